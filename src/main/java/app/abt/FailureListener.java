/*
 * Two exception callbacks, plus NO_OP, a shared listener that ignores both.
 */
package app.abt;

public interface FailureListener {

    public static final AbtListener NO_OP = new AbtListener();

    void onFailure(Exception e);

    void onError(Exception e);

}
