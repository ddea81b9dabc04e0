// Stand-in (stubs/) for Google Mobile Ads SDK internal.
package com.google.android.gms.internal.ads;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the ad SDK's shaded protobuf-lite message base. Each message answers method codes in
 * y(arg, method); t registers a type's default instance, h makes a builder (code 5), q makes a
 * modifiable copy of a list.
 */
public abstract class UY {
    private static final Map<Class<?>, UY> a = new ConcurrentHashMap<>();

    protected abstract Object y(UY arg, int method);

    protected static void t(Class<?> type, UY defaultInstance) {
        a.put(type, defaultInstance);
    }

    protected final Object h() {
        return y(null, 5);
    }

    protected static cZ q(cZ list) {
        return new JZ(list, true);
    }
}
