/*
 * Event that carries a text for a user switch; getFlag is always 0, so listeners tell it apart by
 * its class alone.
 */
package com.allavex.common.event;

import app.events.Event;

/**
 * 用户切换事件
 */
public class UserSwitchEvent implements Event {

    private String content;

    public UserSwitchEvent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public int getFlag() {
        return 0;
    }
}
