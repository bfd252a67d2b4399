package hub;

import app.events.Event;
import app.events.RxBus;

/**
 * App-wide listeners of the RxBus events, registered once at start and kept for the life of the
 * process.
 */
public class EventHub {
    private static final EventHub INSTANCE = new EventHub();

    public static EventHub getInstance() {
        return INSTANCE;
    }

    public interface Listener {
        void onEvent(Event event) throws Exception;
    }

    public void register(Listener listener) {
        RxBus.getInstance().with(this).ofType(Event.class).subscribe(event -> {
            try {
                listener.onEvent(event);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }
}
