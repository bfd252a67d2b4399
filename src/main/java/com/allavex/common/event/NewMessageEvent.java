package com.allavex.common.event;

import com.allavex.rxbus.IEvent;

public class NewMessageEvent implements IEvent {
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
