package global;

import com.hyphenate.chat.EMClient;

import app.events.Event;
import chat.ChatStateEvent;
import hub.EventHub;

/**
 * The app's own listener: code 4 follows a logout or a login elsewhere once the account is
 * cleared, and signs the chat account out whether or not a screen is open.
 */
public class AppEvent implements EventHub.Listener {
    @Override
    public void onEvent(Event event) {
        if (event instanceof ChatStateEvent && ((ChatStateEvent) event).getCode() == 4) {
            EMClient.getInstance().logout(true);
        }
    }
}
