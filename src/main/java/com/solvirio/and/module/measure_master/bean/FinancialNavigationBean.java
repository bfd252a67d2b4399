package com.solvirio.and.module.measure_master.bean;

import android.content.Context;

/**
 * One cell of the finance page's navigation row: icon, label, badge count and what a tap opens.
 */
public class FinancialNavigationBean {

    //图标id
    public int res;

    public String text;

    //数字徽标
    public int num;

    //跳转实现
    public Jumper jumper;

    /**
     * num is left at its default of 0.
     */
    public FinancialNavigationBean(int res, String text, Jumper jumper) {
        this.res = res;
        this.text = text;
        this.jumper = jumper;
    }

    public int getRes() {
        return res;
    }

    public String getText() {
        return text;
    }

    public int getNum() {
        return num;
    }

    public Jumper getJumper() {
        return jumper;
    }

    /**
     * The implementation receives the bean itself, so one Jumper can serve several cells.
     */
    public interface Jumper {
        void jump(Context context, FinancialNavigationBean bean);
    }
}
