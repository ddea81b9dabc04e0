/*
 * Applies one of three functions to b, chosen by the index a given at construction.
 */
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import r0.q_2;

public final class lI implements rP {
    public final int a;
    public final Object b;

    public lI(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final Object apply(Object args) {
        int i = this.a;
        Object obj = this.b;
        // With a equal to 1, the argument is a Throwable. It is logged only when the eb.i flag is
        // true, and b is returned as the fallback string.
        switch (i) {
            case 0:
                return ((nI) obj).a((AdvertisingIdClient.Info) args);
            case 1:
                Throwable th = (Throwable) args;
                if (((Boolean) eb.i.d()).booleanValue()) {
                    q_2.q().w("prepareClickUrl.attestation2", th);
                }
                return (String) obj;
            default:
                return ((ep) obj).x();
        }
    }
}
