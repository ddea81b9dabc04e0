/*
 * Bridges a SignInConnection to the api listeners. The constructor hands the connection
 * this::onResult and the error listener's onError, so each SignInResult reaches onSuccess
 * unchanged. disconnect only delegates to the connection, and the client keeps no other state.
 */
package app.signin;

import api.ErrorListener;
import api.SuccessListener;

import com.google.android.gms.signin.SignInConnection;

import result.SignInResult;

import android.os.Looper;

/**
 * A SignInClient connected to the sign-in service; results go to the success listener, connection
 * failures to the error listener, both on the given looper.
 */
final class SignInServiceClient implements SignInClient {
    private final SuccessListener successListener;
    private final SignInConnection connection;

    SignInServiceClient(Looper looper, SuccessListener successListener, ErrorListener errorListener) {
        this.successListener = successListener;
        this.connection = new SignInConnection(looper, this::onResult, errorListener::onError);
    }

    @Override
    public void onResult(SignInResult result) {
        successListener.onSuccess(result);
    }

    @Override
    public void disconnect() {
        connection.disconnect();
    }
}
