/*
 * Calls classes of this package directly under Robolectric and checks only what they return.
 * Failures passed to II's reporter are recorded as tags in reported. The single-thread scheduler
 * shared by the tests is shut down after each one. The other tests give Il a positive button
 * click, add items to a new O00 and read back y for each code, and call lI with each case index.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;
import android.widget.EditText;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdsInternalsTest {
    /**
     * Tags handed to the reporter lambda, in call order; the tests check how many arrived.
     */
    private final List<String> reported = new ArrayList<>();
    private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();

    @After
    public void stopScheduler() {
        // shutdownNow drops any task still scheduled, so nothing queued during one test runs
        // during the next.
        scheduler.shutdownNow();
    }

    @Test
    public void attestationSignalFallsBackThroughHiOnFailure() throws Exception {
        // The third argument runs each task inline. With it, the test expects y() to give 44 and
        // z() to complete with an empty string, with one tag reported.
        II signal = new II((tag, e) -> reported.add(tag), scheduler, Runnable::run);
        assertEquals(44, signal.y());
        assertEquals("", signal.z().get(5, TimeUnit.SECONDS));
        assertEquals(List.of("AttestationTokenSignal"), reported);
    }

    @Test
    public void attestationSignalFallsBackAfterConfiguredTimeout() throws Exception {
        // Here the third argument discards every task. The test then requires get to wait at least
        // as long as s0.e_2.c().a(ta.K0) returns before it yields the empty string, with exactly
        // one report.
        II signal = new II((tag, e) -> reported.add(tag), scheduler, task -> { });
        long start = System.nanoTime();
        assertEquals("", signal.z().get(5, TimeUnit.SECONDS));
        long waitedMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
        assertTrue(waitedMs >= (Long) s0.e_2.c().a(ta.K0));
        assertEquals(1, reported.size());
    }

    @Test
    public void promptIsConfirmedWithEditTextsText() {
        EditText input = new EditText(RuntimeEnvironment.getApplication());
        input.setText("ring");
        JsPromptResult result = new JsPromptResult(r -> { });
        // The test expects a positive click to give the prompt result the EditText's current text,
        // which getStringResult reads back.
        new Il(result, input).onClick(null, DialogInterface.BUTTON_POSITIVE);
        assertEquals("ring", result.getStringResult());
    }

    @Test
    public void messageBuilderItemsAndMethodCodes() {
        assertNotNull(O00.B());
        // Code 4 must give a new object distinct from zzb, and the later calls use that object.
        O00 message = (O00) O00.zzb.y(null, 4);
        assertNotSame(O00.zzb, message);
        L00 first = new L00();
        L00 second = new L00();
        // Each call appends, so the list holds both items in insertion order.
        O00.access$1000(message, first);
        O00.access$1000(message, second);
        assertEquals(List.of(first, second), message.zzf);
        assertTrue(JZ.f().isEmpty());

        // Code 1 first answers 2, then answers 1 after code 2 has been called with the message
        // itself as its first argument. These three calls must stay in this order.
        assertEquals((byte) 2, message.y(null, 1));
        assertNull(message.y(message, 2));
        assertEquals((byte) 1, message.y(null, 1));
        assertTrue(message.y(null, 3) instanceof KZ);
        assertTrue(message.y(null, 5) instanceof M00);
        assertSame(O00.zzb, message.y(null, 6));
    }

    @Test
    public void lIAppliesEachCase() {
        AdvertisingIdClient.Info info = new AdvertisingIdClient.Info();
        // Case 0 returns what its nI lambda returns, here the input itself. Case 1 returns the
        // stored string whatever the input is. Case 2 returns the ep supplier's value and ignores
        // the null input.
        assertSame(info, new lI((nI) i -> i, 0).apply(info));
        assertEquals("url", new lI("url", 1).apply(new IllegalStateException()));
        assertEquals("value", new lI((ep) () -> "value", 2).apply(null));
    }
}
