package app.signin;

import api.ApiOptions;

public final class SignInOptions implements ApiOptions {

    @Override
    public final boolean equals(Object other) {
        // Always throws NullPointerException, so instances cannot be compared or used as map keys.
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
