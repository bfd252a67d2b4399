// Stand-in for EaseUI (com.hyphenate.easeui): a chat user as shown in the UI, its name and avatar.
package com.hyphenate.easeui.domain;

public class EaseUser {
    private final String username;
    private String avatar;

    public EaseUser(String username) {
        this.username = username;
    }

    /** The name shown for the user. */
    public String getNickname() {
        return username;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAvatar() {
        return avatar;
    }
}
