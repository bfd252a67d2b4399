/*
 * Keeps sticky events in per-class lists keyed by each event's exact runtime class, shared through
 * one instance created when Holder is first loaded. register and unregister change the lists while
 * holding the registry's lock; getSubscribers returns the stored list itself without locking.
 */
package app.events;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Registry of posted events, grouped by their class.
 */
public class SubscriberRegistry {

    /** All registered events, indexed by event class. */
    public final Map<Class, List<Event>> subscriptions = new ConcurrentHashMap<>();

    public SubscriberRegistry() {
    }

    public static SubscriberRegistry getInstance() {
        return Holder.getInstance();
    }

    public List<Event> getSubscribers(Class clazz) {
        return subscriptions.get(clazz);
    }

    public void register(Event subscriber) {
        synchronized (this) {
            List<Event> eventSubscribers = subscriptions.get(subscriber.getClass());
            if (eventSubscribers == null) {
                eventSubscribers = new ArrayList<>();
                subscriptions.put(subscriber.getClass(), eventSubscribers);
            }
            // Equal events are ignored, so posting an equal sticky event twice keeps one copy.
            if (eventSubscribers.indexOf(subscriber) == -1)
                eventSubscribers.add(subscriber);
        }
    }

    public void unregister(Event subscriber) {
        synchronized (this) {
            List<Event> eventSubscribers = subscriptions.get(subscriber.getClass());
            if (eventSubscribers == null) {
                return;
            }
            eventSubscribers.remove(subscriber);
            // Empty lists are removed, so getSubscribers returns null rather than an empty list
            // for a class with no events.
            if (eventSubscribers.isEmpty())
                subscriptions.remove(subscriber.getClass());
        }
    }

    public static class Holder {
        public final static SubscriberRegistry instance = new SubscriberRegistry();

        public static SubscriberRegistry getInstance() {
            return instance;
        }
    }
}
