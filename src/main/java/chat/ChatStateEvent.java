package chat;

import app.events.Event;

/**
 * State of the chat account posted on the RxBus. The screens treat code 1 as a forced logout and
 * codes 2 and 3 as a login elsewhere whose message is data.
 */
public class ChatStateEvent implements Event {
    private final int code;
    private final String data;

    public ChatStateEvent(int code) {
        this(code, null);
    }

    public ChatStateEvent(int code, String data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }
}
