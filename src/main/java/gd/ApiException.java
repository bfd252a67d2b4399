/*
 * Unchecked, so callers need not declare it; the code is optional and is read back through
 * getCode.
 */
package gd;

/**
 * 接口调用失败：服务端返回的错误码和提示信息。
 */
public class ApiException extends RuntimeException {

    /**
     * Left at 0 when the message-only constructor is used.
     */
    private int code;

    public ApiException(String message) {
        super(message);
    }

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
