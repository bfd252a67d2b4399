package uart;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands the e-ruler's reports (decoded by UartReceiver) to the screens listening for them.
 * register/unregister are the same as addListener/removeListener.
 */
public final class UartManager {
    private static final UartManager INSTANCE = new UartManager();

    private final List<UartDataListener> listeners = new CopyOnWriteArrayList<>();

    private UartManager() {
    }

    public static UartManager getInstance() {
        return INSTANCE;
    }

    public void addListener(UartDataListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(UartDataListener listener) {
        listeners.remove(listener);
    }

    public void register(UartDataListener listener) {
        addListener(listener);
    }

    public void unregister(UartDataListener listener) {
        removeListener(listener);
    }

    /** Sends one report to every listener, in the order they were added. */
    public void update(String command, String data) {
        for (UartDataListener listener : listeners) {
            listener.handleResponse(command, data);
        }
    }
}
