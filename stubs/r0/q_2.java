// Stand-in (stubs/) for Google Mobile Ads SDK internal (exception reporter holder).
package r0;

import android.util.Log;

import com.google.android.gms.internal.ads.pj;

/**
 * Stand-in for the ad SDK's holder of the shared exception reporter; q() gives it. Reports go to the
 * Android log.
 */
public final class q_2 {
    private static final pj a = (tag, e) -> Log.w(tag, e);

    private q_2() {
    }

    public static pj q() {
        return a;
    }
}
