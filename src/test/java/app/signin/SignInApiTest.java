/*
 * Robolectric tests of SignInApi.API.buildClient covering option equality, result delivery on the
 * main looper, errors from a dead looper, and refusal of other option types. Every client reports
 * into the shared results and errors lists through method references.
 */
package app.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.HandlerThread;
import android.os.Looper;

import api.ApiOptions;
import api.Client;

import common.ClientSettings;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import result.SignInResult;

@RunWith(RobolectricTestRunner.class)
public class SignInApiTest {
    /**
     * These lists start empty for each test, because JUnit creates a new instance for every test
     * method.
     */
    private final List<Object> results = new ArrayList<>();
    private final List<Exception> errors = new ArrayList<>();

    private Client build(ApiOptions options, Looper looper) {
        return SignInApi.API.buildClient(RuntimeEnvironment.getApplication(), looper, new ClientSettings(),
                options, results::add, errors::add);
    }

    @Test
    public void optionsOfOneKindAreEqualWithOneHashCode() {
        assertEquals(NoOptions.INSTANCE, new NoOptions());
        assertEquals(NoOptions.INSTANCE.hashCode(), new NoOptions().hashCode());
        assertEquals(new SignInOptions(), new SignInOptions());
        assertEquals(new SignInOptions().hashCode(), new SignInOptions().hashCode());
        // Equality holds only within one class, so the two option kinds never equal each other.
        assertNotEquals(new SignInOptions(), NoOptions.INSTANCE);
    }

    @Test
    public void clientHandsResultsToListenerUntilDisconnected() {
        // A second client is disconnected before the looper runs, so only this client's result may
        // arrive, giving exactly one result.
        SignInClient client = (SignInClient) build(new SignInOptions(), Looper.getMainLooper());
        ((SignInClient) build(new SignInOptions(), Looper.getMainLooper())).disconnect();
        // idle() runs the queued main-looper work, which is when the result must have arrived.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, results.size());
        assertTrue(results.get(0) instanceof SignInResult);
        assertTrue(errors.isEmpty());
        client.disconnect();
    }

    @Test
    public void connectionFailureGoesToErrorListener() throws InterruptedException {
        HandlerThread thread = new HandlerThread("sign-in");
        thread.start();
        Looper looper = thread.getLooper();
        // After quit and join, the looper's thread is gone. Building on that looper must report
        // exactly one error right away, with no idling.
        thread.quit();
        thread.join();
        build(new SignInOptions(), looper);
        assertEquals(1, errors.size());
        assertTrue(results.isEmpty());
    }

    @Test(expected = ClassCastException.class)
    public void otherOptionsAreRefused() {
        // NoOptions is not SignInOptions, so the build is expected to fail with
        // ClassCastException.
        build(NoOptions.INSTANCE, Looper.getMainLooper());
    }
}
