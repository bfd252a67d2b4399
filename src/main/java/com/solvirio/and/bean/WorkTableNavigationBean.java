/*
 * Describes one workbench navigation entry: an icon resource id, a label, a badge number and a
 * Jumper callback that performs the jump. The entry itself is passed back to the callback, so the
 * callback can read its fields.
 */
package com.solvirio.and.bean;

import android.content.Context;

public class WorkTableNavigationBean {

    //数字徽标
    public int badgeCount;

    /**
     * Fields are public, so code may assign them directly as well as through the setters; both
     * paths change the same value.
     */
    public String text;
    //图标id
    public int res;

    //跳转实现
    public Jumper jumper;

    public WorkTableNavigationBean(int res, int badgeCount, String text, Jumper jumper) {
        this.res = res;
        this.badgeCount = badgeCount;
        this.text = text;
        this.jumper = jumper;
    }

    public int getBadgeCount() {
        return badgeCount;
    }

    public Jumper getJumper() {
        return jumper;
    }

    public int getRes() {
        return res;
    }

    public String getText() {
        return text;
    }

    public void setBadgeCount(int badgeCount) {
        this.badgeCount = badgeCount;
    }

    public void setJumper(Jumper jumper) {
        this.jumper = jumper;
    }

    public void setRes(int res) {
        this.res = res;
    }

    public void setText(String text) {
        this.text = text;
    }

    public interface Jumper {
        void jump(Context context, WorkTableNavigationBean bean);
    }

    /**
     * This constructor leaves badgeCount at 0; use the four-argument one when a badge number is
     * needed.
     */
    public WorkTableNavigationBean(int res, String text, Jumper jumper) {
        this.res = res;
        this.text = text;
        this.jumper = jumper;
    }
}
