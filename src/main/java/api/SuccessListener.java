/*
 * Callback receiving each client result as an untyped Object.
 */
package api;

public interface SuccessListener {

    /**
     * Receives each result a client gets.
     */
    void onSuccess(Object result);
}
