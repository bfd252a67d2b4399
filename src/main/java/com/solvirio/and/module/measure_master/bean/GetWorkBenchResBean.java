/*
 * Plain holder of six dashboard figures, counts as int and sales as double, with one getter and
 * setter each. No method computes or compares them, so for example no difference between
 * todaySales and yesterdaySales is derived here, and every field reads 0 until its setter is
 * called.
 */
package com.solvirio.and.module.measure_master.bean;

public class GetWorkBenchResBean {

    private int payCount;
    private double sevenBeforeSales;
    private int todayOrderCount;
    private double todaySales;
    private int todayViews;
    private double yesterdaySales;

    public int getPayCount() {
        return payCount;
    }

    public double getSevenBeforeSales() {
        return sevenBeforeSales;
    }

    public int getTodayOrderCount() {
        return todayOrderCount;
    }

    public double getTodaySales() {
        return todaySales;
    }

    public int getTodayViews() {
        return todayViews;
    }

    public double getYesterdaySales() {
        return yesterdaySales;
    }

    public void setPayCount(int payCount) {
        this.payCount = payCount;
    }

    public void setSevenBeforeSales(double sevenBeforeSales) {
        this.sevenBeforeSales = sevenBeforeSales;
    }

    public void setTodayOrderCount(int todayOrderCount) {
        this.todayOrderCount = todayOrderCount;
    }

    public void setTodaySales(double todaySales) {
        this.todaySales = todaySales;
    }

    public void setTodayViews(int todayViews) {
        this.todayViews = todayViews;
    }

    public void setYesterdaySales(double yesterdaySales) {
        this.yesterdaySales = yesterdaySales;
    }
}
