package com.allavex.common.event;

import com.allavex.rxbus.IEvent;

/**
 * 用户切换事件
 */
public class UserSwitchEvent implements IEvent {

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
