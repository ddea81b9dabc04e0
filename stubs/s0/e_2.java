// Stand-in (stubs/) for Google Mobile Ads SDK internal (flag reader).
package s0;

import com.google.android.gms.internal.ads.na;

/**
 * Stand-in for the ad SDK's configuration flag store; c() gives the shared store, a(flag) the flag's
 * value. No server sends values to this host, so each flag has its default.
 */
public final class e_2 {
    private static final e_2 a = new e_2();

    private e_2() {
    }

    public static e_2 c() {
        return a;
    }

    public Object a(na flag) {
        return flag.b;
    }
}
