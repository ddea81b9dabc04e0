// Stand-in (stubs/) for Google Mobile Ads SDK internal.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Stand-in for the ad SDK's shaded protobuf-lite list: f() is the shared empty one, which may not be
 * changed.
 */
public final class JZ extends ArrayList<Object> implements cZ {
    private static final JZ a = new JZ(new ArrayList<>(), false);
    private final boolean b;

    JZ(Collection<?> items, boolean modifiable) {
        super(items);
        this.b = modifiable;
    }

    public static JZ f() {
        return a;
    }

    @Override
    public boolean A() {
        return b;
    }

    @Override
    public boolean add(Object item) {
        if (!b) {
            throw new UnsupportedOperationException();
        }
        return super.add(item);
    }
}
