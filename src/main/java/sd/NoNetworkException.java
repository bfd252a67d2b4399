/*
 * Unchecked exception signalling that no network connection is available.
 */
package sd;

/**
 * 没有网络连接。
 */
public class NoNetworkException extends RuntimeException {

    public NoNetworkException() {
        super("网络不可用");
    }
}
