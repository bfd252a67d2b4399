// Stand-in for the Hyphenate (easemob) chat SDK's chat manager: conversations live in memory; a
// sent message is stored in its conversation at once (no chat server delivers it); the messages
// written to the user are fetched from the backend stand-in's chat part on login and handed to the
// message listeners, as the SDK hands on what the server pushes.
package com.hyphenate.chat;

import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hyphenate.EMMessageListener;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EMChatManager {
    private final Map<String, Map<String, EMConversation>> kept = new LinkedHashMap<>();
    private Map<String, EMConversation> conversations = new LinkedHashMap<>();
    private final List<EMMessageListener> listeners = new ArrayList<>();

    public synchronized Map<String, EMConversation> getAllConversations() {
        return new LinkedHashMap<>(conversations);
    }

    public void loadAllConversations() {
    }

    public synchronized EMConversation getConversation(String id, EMConversation.EMConversationType type,
                                                       boolean createIfNotExists) {
        EMConversation conversation = conversations.get(id);
        if (conversation == null && createIfNotExists && id != null) {
            conversation = new EMConversation(id, type);
            conversations.put(id, conversation);
        }
        return conversation;
    }

    public EMConversation getConversation(String id) {
        return getConversation(id, EMConversation.EMConversationType.Chat, false);
    }

    public void sendMessage(EMMessage message) {
        EMConversation.EMConversationType type = message.getChatType() == EMMessage.ChatType.GroupChat
                ? EMConversation.EMConversationType.GroupChat : EMConversation.EMConversationType.Chat;
        getConversation(message.conversationId(), type, true).appendMessage(message);
    }

    /** Fetches the messages the chat server holds for the user (from, fromName, text, time) and receives them. */
    void receive(String user) {
        List<EMMessage> received = new ArrayList<>();
        try {
            URL url = new URL(System.getProperty("api.url", "http://127.0.0.1:8080/") + "im/receive?user=" + URLEncoder.encode(user, "UTF-8"));
            HttpURLConnection c = (HttpURLConnection) url.openConnection();
            try (Reader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
                JsonElement data = JsonParser.parseReader(in).getAsJsonObject().get("resultData");
                if (data == null || !data.isJsonArray()) return;
                for (JsonElement e : data.getAsJsonArray()) {
                    JsonObject m = e.getAsJsonObject();
                    received.add(EMMessage.createReceived(m.get("from").getAsString(), user, m.get("text").getAsString(), m.get("time").getAsLong()));
                }
            }
        } catch (IOException | RuntimeException e) {
            Log.e("easemob", "chat server: " + e);
            return;
        }
        if (received.isEmpty()) return;
        for (EMMessage message : received) getConversation(message.conversationId(), EMConversation.EMConversationType.Chat, true).appendMessage(message);
        List<EMMessageListener> now;
        synchronized (this) {
            now = new ArrayList<>(listeners);
        }
        for (EMMessageListener listener : now) listener.onMessageReceived(received);
    }

    public synchronized void addMessageListener(EMMessageListener listener) {
        listeners.add(listener);
    }

    /** Shows the user's own conversations, kept across logins as a device keeps them; none when logged out (null). */
    synchronized void switchTo(String user) {
        conversations = user == null ? new LinkedHashMap<>() : kept.computeIfAbsent(user, k -> new LinkedHashMap<>());
    }
}
