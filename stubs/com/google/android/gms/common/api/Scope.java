// Stand-in (stubs/) for Google Play services' Scope.
package com.google.android.gms.common.api;

/**
 * Stand-in for Google Play services' Scope: the name of an access scope a sign-in asks for.
 */
public final class Scope {
    private final String a;

    public Scope(String scopeUri) {
        this.a = scopeUri;
    }
}
