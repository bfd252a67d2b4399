package events;

import app.events.Event;

/**
 * Posted when the chat conversations changed, so lists and unread counts reload.
 */
public class ConversationUpdateEvent implements Event {
}
