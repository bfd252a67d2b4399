/*
 * A single shared instance hands each activity result to every registered listener, in
 * registration order.
 */
package result;

import android.content.Intent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Forwards activity results received by a host page (PingPayActivity) to whoever registered for them.
 */
public class ActivityResultDispatcher {

    public interface Listener {
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }

    private static final ActivityResultDispatcher INSTANCE = new ActivityResultDispatcher();

    /**
     * The copy-on-write list lets a listener register while a dispatch is running without breaking
     * the loop. There is no removal, and registering one listener twice delivers each result to it
     * twice.
     */
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    public static ActivityResultDispatcher getInstance() {
        return INSTANCE;
    }

    public void register(Listener listener) {
        listeners.add(listener);
    }

    public void dispatch(int requestCode, int resultCode, Intent data) {
        for (Listener listener : listeners) {
            listener.onActivityResult(requestCode, resultCode, data);
        }
    }
}
