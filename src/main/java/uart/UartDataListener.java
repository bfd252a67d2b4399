package uart;

/**
 * Receives what the e-ruler reports: a command code (see UartReceiver) and its text.
 */
public interface UartDataListener {
    void handleResponse(String command, String data);
}
