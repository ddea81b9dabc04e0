// Stand-in (stubs/) for the Google Play services sign-in service connection.
package com.google.android.gms.signin;

import result.SignInResult;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

/**
 * Stand-in for Google Play services' sign-in service connection. A connection asks for sign-in at
 * once and posts the result to the given looper; if that looper has quit, the failure goes to
 * onError. disconnect() ends it: results not yet delivered are dropped.
 */
public final class SignInConnection {
    private final Handler handler;

    public SignInConnection(Looper looper, Consumer<SignInResult> onResult, Consumer<Exception> onError) {
        handler = new Handler(looper);
        if (!handler.post(() -> onResult.accept(new SignInResult()))) {
            onError.accept(new IllegalStateException("sign-in looper has quit"));
        }
    }

    public void disconnect() {
        handler.removeCallbacksAndMessages(null);
    }
}
