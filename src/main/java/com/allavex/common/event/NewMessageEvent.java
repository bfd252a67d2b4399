/*
 * Event with no payload: getFlag returns 0 and getContent returns null, so listeners can only
 * react to its type.
 */
package com.allavex.common.event;

import app.events.Event;

public class NewMessageEvent implements Event {
    /**
     * 获取事件携带的内容
     */
    public <T> T getContent() {
        return null;
    }

    /**
     * 获取当前事件的唯一表示
     */
    public int getFlag() {
        return 0;
    }
}
