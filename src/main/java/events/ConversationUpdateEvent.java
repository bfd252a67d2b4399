package events;

import app.events.Event;

/**
 * Posted when the chat conversations changed, so lists and unread counts reload. A push carries
 * one as its extra: type names what it is about (36 a consultation, 37 a course, others a
 * business message of the class in classify), busId the record it concerns.
 */
public class ConversationUpdateEvent implements Event {
    private int type;
    private int classify;
    private String busId;

    public int getType() {
        return type;
    }

    public int getClassify() {
        return classify;
    }

    public String getBusId() {
        return busId;
    }
}
