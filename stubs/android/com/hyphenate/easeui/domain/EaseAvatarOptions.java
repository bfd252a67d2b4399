// Stand-in for EaseUI (com.hyphenate.easeui): how avatars are drawn (shape 1 = round, radius).
package com.hyphenate.easeui.domain;

public class EaseAvatarOptions {
    private int avatarShape;
    private int avatarRadius;

    public void setAvatarShape(int avatarShape) {
        this.avatarShape = avatarShape;
    }

    public void setAvatarRadius(int avatarRadius) {
        this.avatarRadius = avatarRadius;
    }

}
