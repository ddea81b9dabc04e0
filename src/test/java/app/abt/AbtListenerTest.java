/*
 * Tests FailureListener.NO_OP. Its failure callbacks must accept an exception or null without
 * throwing. Its createComponent must return an AbtRegistrar that holds the exact container it was
 * given.
 */
package app.abt;

import static org.junit.Assert.assertSame;

import com.google.firebase.abt.component.AbtRegistrar;

import components.ComponentContainer;

import org.junit.Test;

public class AbtListenerTest {

    @Test
    public void failureCallbacksIgnoreWhatTheyGet() {
        FailureListener.NO_OP.onFailure(new Exception("failure"));
        // The test passes as long as no exception is thrown.
        FailureListener.NO_OP.onError(null);
    }

    @Test
    public void createComponentHandsContainerToAbtRegistrar() {
        ComponentContainer container = new ComponentContainer() { };
        Object component = FailureListener.NO_OP.createComponent(container);
        assertSame(container, ((AbtRegistrar) component).container);
    }
}
