/*
 * Receives a result as an integer code and a message string.
 */
package callback;

public interface ResultCallback {
    void onResult(int code, String msg);
}
