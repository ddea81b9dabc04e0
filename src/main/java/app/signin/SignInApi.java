/*
 * Exposes one shared client builder for the sign-in API, created by the static initializer when
 * the class loads.
 */
package app.signin;

import api.ClientBuilder;

import com.google.android.gms.common.api.Scope;

public final class SignInApi {

    public static final ClientBuilder API;

    static {
        API = new SignInClientBuilder();
        new SignInClientBuilder();
        new Scope("profile");
        new Scope("email");
    }
}
