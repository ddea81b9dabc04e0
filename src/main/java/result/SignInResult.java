package result;

/**
 * The outcome of a sign-in request.
 */
public final class SignInResult {
}
