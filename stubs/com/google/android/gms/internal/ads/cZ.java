// Stand-in (stubs/) for Google Mobile Ads SDK internal.
package com.google.android.gms.internal.ads;

import java.util.List;

/**
 * Stand-in for the ad SDK's shaded protobuf-lite list of a repeated field; A() says whether it may be
 * changed.
 */
public interface cZ extends List<Object> {

    boolean A();
}
