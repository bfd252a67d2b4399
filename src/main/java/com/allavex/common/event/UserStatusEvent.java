/*
 * Event reporting a change in the user's session: the flag holds one of the STATUS_ constants, and
 * an optional text travels in content.
 */
package com.allavex.common.event;

import app.events.Event;

public class UserStatusEvent implements Event {
    /**
     * 用户登录成功
     */
    public static final int STATUS_LOGIN = 0;
    /**
     * 用户退出登录
     */
    public static final int STATUS_LOGOUT = 1;
    /**
     * 用户未授权
     */
    public static final int STATUS_UNAUTHORIZED = 2;

    /**
     * 在另一处设备登录
     */
    public static final int STATUS_LOGIN_ANOTHER_DEVICE = 3;

    /**
     * IM 退出通知
     */
    public static final int STATUS_LOGOUT_IM = 4;

    // 事件类型
    int flag = 0;
    String content;

    /**
     * Use this form when the status needs accompanying text; the flag is not checked against the
     * constants.
     */
    public UserStatusEvent(int flag, String content) {
        this.flag = flag;
        this.content = content;
    }

    /**
     * Leaves content null, so getContent returns null for events built this way.
     */
    public UserStatusEvent(int flag) {
        this.flag = flag;
    }

    public int getFlag() {
        return flag;
    }

    public String getContent() {
        return content;
    }
}
