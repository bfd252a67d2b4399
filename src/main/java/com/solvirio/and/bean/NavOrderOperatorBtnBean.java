/*
 * Describes one operation button: its label, a style code from the TYPE_ constants, and a Jumper
 * callback that performs the button's action given a Context and this bean.
 */
package com.solvirio.and.bean;

import android.content.Context;

public class NavOrderOperatorBtnBean {

    public NavOrderOperatorBtnBean(String text, int resType, Jumper jumper) {
        this.jumper = jumper;
        this.text = text;
        this.resType = resType;
    }

    /**
     * Style codes for resType; the constructor and setResType accept any int, so values outside 0
     * to 4 are not rejected here.
     */
    public static final int TYPE_HIGH_LIGHT = 0;
    public static final int TYPE_DARK = 1;
    public static final int TYPE_HIGH_LIGHT_ROUND = 2;
    public static final int TYPE_DARK_ROUND = 3;
    public static final int TYPE_HIGH_DARK = 4;

    private Jumper jumper;

    public Jumper getJumper() {
        return jumper;
    }

    public void setJumper(Jumper jumper) {
        this.jumper = jumper;
    }

    private String text;
    private int resType;

    public int getResType() {
        return resType;
    }

    public String getText() {
        return text;
    }

    public void setResType(int resType) {
        this.resType = resType;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * The callback receives the bean itself, so one implementation can read the text or style of
     * whichever button fired it.
     */
    public interface Jumper {
        void jump(Context context, NavOrderOperatorBtnBean nav);
    }
}
