/*
 * Client contract for sign-in: it takes a sign-in result and can disconnect.
 */
package app.signin;

import api.Client;

import result.SignInResult;

public interface SignInClient extends Client {

    public void onResult(SignInResult result);

    void disconnect();


}
