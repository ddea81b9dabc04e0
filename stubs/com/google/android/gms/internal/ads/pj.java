// Stand-in (stubs/) for Google Mobile Ads SDK internal.
package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ad SDK's exception reporter: w(tag, throwable) reports a failure under a tag.
 */
public interface pj {

    void w(String tag, Throwable e);
}
