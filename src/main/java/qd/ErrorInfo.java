/*
 * A checked exception that carries a failure kind along with its cause or message. It is passed to
 * NetConfig.handleError.
 */
package qd;

/**
 * 网络错误：原因和类别，交给 NetConfig.handleError。
 */
public class ErrorInfo extends Exception {

    /**
     * The possible values of type, 0 to 5, read back through getType.
     */
    public static final int PARSE_ERROR = 0;
    public static final int NO_CONNECT_ERROR = 1;
    public static final int AUTH_ERROR = 2;
    public static final int NO_DATA_ERROR = 3;
    public static final int BUSINESS_ERROR = 4;
    public static final int OTHER_ERROR = 5;

    private final int type;

    /**
     * With this constructor the message comes from the cause.
     */
    public ErrorInfo(Throwable cause, int type) {
        super(cause);
        this.type = type;
    }

    public ErrorInfo(String message, int type) {
        super(message);
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
