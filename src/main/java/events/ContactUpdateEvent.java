package events;

import app.events.Event;

/**
 * Posted when the chat contacts changed.
 */
public class ContactUpdateEvent implements Event {
}
