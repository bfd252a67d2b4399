// Stand-in for the Hyphenate (easemob) chat SDK: one chat message, kept in memory.
package com.hyphenate.chat;

import java.util.HashMap;
import java.util.Map;

public class EMMessage {
    public enum ChatType {
        Chat, GroupChat, ChatRoom
    }

    public enum Direct {
        SEND, RECEIVE
    }

    private String from;
    private String to;
    private Direct direct = Direct.SEND;
    private ChatType chatType = ChatType.Chat;
    private EMTextMessageBody body;
    private long msgTime = System.currentTimeMillis();
    private boolean unread;
    private final Map<String, String> attributes = new HashMap<>();

    public static EMMessage createTxtSendMessage(String content, String username) {
        EMMessage message = new EMMessage();
        message.from = EMClient.getInstance().getCurrentUser();
        message.to = username;
        message.body = new EMTextMessageBody(content);
        return message;
    }

    /** A text message received from another user, unread until its conversation is opened. */
    static EMMessage createReceived(String from, String to, String content, long time) {
        EMMessage message = new EMMessage();
        message.from = from;
        message.to = to;
        message.direct = Direct.RECEIVE;
        message.body = new EMTextMessageBody(content);
        message.msgTime = time;
        message.unread = true;
        return message;
    }

    public void setAttribute(String key, String value) {
        attributes.put(key, value);
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public Direct direct() {
        return direct;
    }

    public ChatType getChatType() {
        return chatType;
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }

    public EMTextMessageBody getBody() {
        return body;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public boolean isUnread() {
        return unread;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }

    /** The other party's id: the receiver for a sent message, the sender for a received one. */
    public String conversationId() {
        return direct == Direct.SEND || chatType != ChatType.Chat ? to : from;
    }
}
