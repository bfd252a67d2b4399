package app.events;

/**
 * Anything posted on the RxBus.
 */
public interface Event {
}
