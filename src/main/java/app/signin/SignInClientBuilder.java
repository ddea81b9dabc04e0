package app.signin;

import api.ApiOptions;
import api.Client;
import api.ClientBuilder;
import api.ErrorListener;
import api.SuccessListener;

import common.ClientSettings;

import android.content.Context;
import android.os.Looper;

final class SignInClientBuilder extends ClientBuilder {

    @Override
    public final Client buildClient(Context context, Looper looper, ClientSettings settings, ApiOptions api,
                                           SuccessListener successListener, ErrorListener errorListener) {

        // The cast throws ClassCastException when the options passed are not SignInOptions.
        final SignInOptions signInOptions = (SignInOptions) api;

        // The client connects to the sign-in service and hands its results to the listeners.
        return new SignInServiceClient(looper, successListener, errorListener);
    }
}
