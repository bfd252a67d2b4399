package com.solvirio.and.bean;

/**
 * One entry of the measuring rules and steps lists: a title, its explanation and the picture shown
 * when the entry is expanded.
 */
public class Bespoke {
    private String title;
    private String content;
    private int resId;

    public Bespoke(String title, String content, int resId) {
        this.title = title;
        this.content = content;
        this.resId = resId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getResId() {
        return resId;
    }
}
