/*
 * Callback receiving the exception a client reports on failure.
 */
package api;

public interface ErrorListener {

    void onError(Exception e);
}
