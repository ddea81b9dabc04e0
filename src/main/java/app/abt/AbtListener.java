/*
 * Ignores both failure callbacks, which makes it usable as the shared do-nothing listener, and
 * builds a component by returning whatever AbtRegistrar.a gives for the container.
 */
package app.abt;

import com.google.firebase.abt.component.AbtRegistrar;

import components.ComponentContainer;
import components.ComponentFactory;

public final class AbtListener implements FailureListener, ComponentFactory {

    @Override public void onFailure(Exception e) {

    }

    @Override
    public void onError(Exception e) {

    }

    @Override
    public Object createComponent(ComponentContainer container) {
        return AbtRegistrar.a(container);
    }
}
