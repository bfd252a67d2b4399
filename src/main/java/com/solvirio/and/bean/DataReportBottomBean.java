/*
 * Holds one dated row of order counts: a createDate string, two int counts and a float count. It
 * only stores and returns values, and each count reads zero until set.
 */
package com.solvirio.and.bean;

public class DataReportBottomBean {

    private String createDate;
    private int beforeFourteenDayOrderCount;
    private int beforeSevenDayOrderCount;
    /**
     * Unlike the two int counts, this is a float. Whole numbers are exact only up to 16,777,216;
     * for example, 16,777,217 is stored as 16,777,216.
     */
    private float todayOrderCount;

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public int getBeforeFourteenDayOrderCount() {
        return beforeFourteenDayOrderCount;
    }

    public void setBeforeFourteenDayOrderCount(int beforeFourteenDayOrderCount) {
        this.beforeFourteenDayOrderCount = beforeFourteenDayOrderCount;
    }

    public int getBeforeSevenDayOrderCount() {
        return beforeSevenDayOrderCount;
    }

    public void setBeforeSevenDayOrderCount(int beforeSevenDayOrderCount) {
        this.beforeSevenDayOrderCount = beforeSevenDayOrderCount;
    }

    public float getTodayOrderCount() {
        return todayOrderCount;
    }

    public void setTodayOrderCount(float todayOrderCount) {
        this.todayOrderCount = todayOrderCount;
    }
}
