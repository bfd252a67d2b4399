/*
 * Carries a set of shop figures: view, goods and order counts as int, sales as double, and a list
 * of GoodsLookBean entries. The class is final and has only getters and setters, so nothing is
 * computed here, and fields read zero or null until set.
 */
package com.solvirio.and.bean;

import java.util.List;

public final class DataReportTopBean {

    /**
     * This is an int, while DataReportBottomBean uses a float for the field of the same name.
     * Converting that float back to int needs an explicit cast, which drops any fraction.
     */
    private int todayOrderCount;
    private int nearSevenDayViews;
    /**
     * offlineGoodsCount, onlineGoodsCount, beLinkGoodsCount and totalGoodsCount are set
     * independently; nothing here checks that they add up.
     */
    private int offlineGoodsCount;
    private int beLinkGoodsCount;
    private int todayGoodsViews;
    /**
     * Sales are binary doubles, so 0.1 + 0.2 gives 0.30000000000000004. Round or format them
     * before display or comparison.
     */
    private double todaySales;
    private int totalGoodsCount;
    private int todayStoreViews;
    private double nearSevenDaySales;
    private double yesterdaySales;
    private int onlineGoodsCount;
    /**
     * The setter keeps the caller's list and the getter returns that same instance, so changes
     * through either reference are shared.
     */
    private List<GoodsLookBean> goodsLookLogList;

    public int getTodayOrderCount() {
        return todayOrderCount;
    }

    public void setTodayOrderCount(int todayOrderCount) {
        this.todayOrderCount = todayOrderCount;
    }

    public int getNearSevenDayViews() {
        return nearSevenDayViews;
    }

    public void setNearSevenDayViews(int nearSevenDayViews) {
        this.nearSevenDayViews = nearSevenDayViews;
    }

    public int getOfflineGoodsCount() {
        return offlineGoodsCount;
    }

    public void setOfflineGoodsCount(int offlineGoodsCount) {
        this.offlineGoodsCount = offlineGoodsCount;
    }

    public int getBeLinkGoodsCount() {
        return beLinkGoodsCount;
    }

    public void setBeLinkGoodsCount(int beLinkGoodsCount) {
        this.beLinkGoodsCount = beLinkGoodsCount;
    }

    public int getTodayGoodsViews() {
        return todayGoodsViews;
    }

    public void setTodayGoodsViews(int todayGoodsViews) {
        this.todayGoodsViews = todayGoodsViews;
    }

    public double getTodaySales() {
        return todaySales;
    }

    public void setTodaySales(double todaySales) {
        this.todaySales = todaySales;
    }

    public int getTotalGoodsCount() {
        return totalGoodsCount;
    }

    public void setTotalGoodsCount(int totalGoodsCount) {
        this.totalGoodsCount = totalGoodsCount;
    }

    public int getTodayStoreViews() {
        return todayStoreViews;
    }

    public void setTodayStoreViews(int todayStoreViews) {
        this.todayStoreViews = todayStoreViews;
    }

    public double getNearSevenDaySales() {
        return nearSevenDaySales;
    }

    public void setNearSevenDaySales(double nearSevenDaySales) {
        this.nearSevenDaySales = nearSevenDaySales;
    }

    public double getYesterdaySales() {
        return yesterdaySales;
    }

    public void setYesterdaySales(double yesterdaySales) {
        this.yesterdaySales = yesterdaySales;
    }

    public int getOnlineGoodsCount() {
        return onlineGoodsCount;
    }

    public void setOnlineGoodsCount(int onlineGoodsCount) {
        this.onlineGoodsCount = onlineGoodsCount;
    }

    public List<GoodsLookBean> getGoodsLookLogList() {
        return goodsLookLogList;
    }

    public void setGoodsLookLogList(List<GoodsLookBean> goodsLookLogList) {
        this.goodsLookLogList = goodsLookLogList;
    }
}
