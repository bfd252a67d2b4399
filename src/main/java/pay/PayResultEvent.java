package pay;

/**
 * Outcome of one payment: 200 paid, 1 cancelled, 2 still being processed, -1 failed.
 */
public class PayResultEvent {
    private final int code;
    private final String msg;

    public PayResultEvent(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
