// Stand-in for the Hyphenate (easemob) chat client (com.hyphenate.chat.EMClient). The served SDK
// needs its native library, which can't run here, and the chat server can't be had: login succeeds
// for any non-empty user name and then receives what was written to the user from the chat server's
// stand-in in the backend stand-in (its /im/receive, at the app's api.url); conversations and
// messages are kept in memory for this process, each user's across logins.
package com.hyphenate.chat;

import android.content.Context;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;

import java.util.ArrayList;
import java.util.List;

public class EMClient {
    private static final EMClient INSTANCE = new EMClient();

    private final EMChatManager chatManager = new EMChatManager();
    private final EMContactManager contactManager = new EMContactManager();
    private final EMGroupManager groupManager = new EMGroupManager();
    private final List<EMConnectionListener> connectionListeners = new ArrayList<>();
    private Context context;
    private EMOptions options;
    private String currentUser;
    private boolean debugMode;

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public void init(Context context, EMOptions options) {
        this.context = context;
        this.options = options;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public void login(String username, String password, EMCallBack callback) {
        if (username == null || username.isEmpty()) {
            callback.onError(EMError.USER_NOT_FOUND, "User dosn't exist");
            return;
        }
        chatManager.switchTo(username);   // each user has only their own conversations
        currentUser = username;
        callback.onSuccess();
        chatManager.receive(username);
        for (EMConnectionListener listener : new ArrayList<>(connectionListeners)) {
            listener.onConnected();
        }
    }

    public int logout(boolean unbindToken) {
        currentUser = null;
        chatManager.switchTo(null);
        return EMError.EM_NO_ERROR;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public void addConnectionListener(EMConnectionListener listener) {
        connectionListeners.add(listener);
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMContactManager contactManager() {
        return contactManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }
}
