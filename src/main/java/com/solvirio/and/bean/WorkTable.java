/*
 * Holds workbench totals as fields read through getters; only two of the thirteen fields can be
 * changed from outside the class.
 */
package com.solvirio.and.bean;

public class WorkTable {

    private int daiFahuoCount;
    private int daiFukuanCount;
    private int jinhuoOrderCount;
    private int laituCustomCount;
    private int lookRenshuCount;
    private int personOrderCount;
    private int stockOrderCount;
    /**
     * The version is a plain string; no comparison or parsing of it happens here.
     */
    private String storeAppVersion;
    private int storeHeZuoCount;
    /**
     * Both money totals are doubles, so sums such as 0.1 plus 0.2 give 0.30000000000000004 and
     * need rounding before display.
     */
    private double sumJiaoYiMoney;
    private double toDayJiaoYiMoney;
    private int toDayOrderCount;
    private int yuyuePersonCount;

    public int getDaiFahuoCount() {
        return daiFahuoCount;
    }

    public int getDaiFukuanCount() {
        return daiFukuanCount;
    }

    public int getJinhuoOrderCount() {
        return jinhuoOrderCount;
    }

    public int getLaituCustomCount() {
        return laituCustomCount;
    }

    public int getLookRenshuCount() {
        return lookRenshuCount;
    }

    public int getPersonOrderCount() {
        return personOrderCount;
    }

    public int getStockOrderCount() {
        return stockOrderCount;
    }

    public String getStoreAppVersion() {
        return storeAppVersion;
    }

    public int getStoreHeZuoCount() {
        return storeHeZuoCount;
    }

    public double getSumJiaoYiMoney() {
        return sumJiaoYiMoney;
    }

    public double getToDayJiaoYiMoney() {
        return toDayJiaoYiMoney;
    }

    public int getToDayOrderCount() {
        return toDayOrderCount;
    }

    public int getYuyuePersonCount() {
        return yuyuePersonCount;
    }

    /**
     * Only jinhuoOrderCount and personOrderCount have setters. The other eleven fields are private
     * without setters, so no shown method writes them and they read as 0, 0.0 or null unless
     * assigned by other means.
     */
    public void setJinhuoOrderCount(int jinhuoOrderCount) {
        this.jinhuoOrderCount = jinhuoOrderCount;
    }

    public void setPersonOrderCount(int personOrderCount) {
        this.personOrderCount = personOrderCount;
    }
}
