package app.signin;

import api.ApiOptions;

public final class SignInOptions implements ApiOptions {

    @Override
    public final boolean equals(Object other) {
        // Stateless, so every instance is equal to every other.
        return other instanceof SignInOptions;
    }

    @Override
    public final int hashCode() {
        return SignInOptions.class.getName().hashCode();
    }
}
