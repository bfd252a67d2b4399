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

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public int getFlag() {
        return 0;
    }
}
