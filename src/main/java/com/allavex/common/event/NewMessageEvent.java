package com.allavex.common.event;

import app.events.Event;

public class NewMessageEvent implements Event {
    /**
     * 获取事件携带的内容
     */
    @Override
    public <T> T getContent() {
        return null;
    }

    /**
     * 获取当前事件的唯一表示
     */
    @Override
    public int getFlag() {
        return 0;
    }
}
