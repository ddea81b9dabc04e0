// Stand-in for Yandex Mobile Ads' AdError: why a show failed.
package com.yandex.mobile.ads.common;

public class AdError {
}
