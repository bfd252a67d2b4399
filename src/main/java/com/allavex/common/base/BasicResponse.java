/*
 * Server response envelope. It holds a status code, a message and a success flag, a generic
 * payload in resultData and resultDataMap, and paging figures from which getNextPageKey works out
 * the following page number.
 */
package com.allavex.common.base;

import qd.BaseBean;

public class BasicResponse<T> extends BaseBean {
    /**
     * 当前页码
     */
    private int currentPageNo;
    /**
     * 房产数量
     */
    private int houseCount;
    /**
     * 每页数量
     */
    private int pageSize;
    /**
     * Total page count, which getNextPageKey compares against currentPageNo.
     */
    private int pages;
    private int resultCode;
    private T resultData;
    private T resultDataMap;
    private String resultMsg;
    private boolean success;
    private int sumCount;

    public int getCurrentPageNo() {
        return this.currentPageNo;
    }
    public int getHouseCount() {
        return houseCount;
    }

    /**
     * Returns the next page number while currentPageNo is below pages, otherwise null to mark the
     * last page. Examples: page 2 of 5 gives 3, page 5 of 5 gives null, and with pages 0 any
     * non-negative page gives null.
     */
    public Integer getNextPageKey() {
        return this.currentPageNo >= this.pages ? null : this.currentPageNo + 1;
    }
    public int getPageSize() {
        return this.pageSize;
    }
    public int getPages() {
        return this.pages;
    }
    public int getResultCode() {
        return this.resultCode;
    }

    public T getResultDataMap() {
        return this.resultDataMap;
    }
    public String getResultMsg() {
        return this.resultMsg;
    }

    /**
     * Returns resultData even though the getter has a different name; setResultData writes the
     * same field.
     */
    public T getResults() {
        return this.resultData;
    }
    public int getSumCount() {
        return this.sumCount;
    }
    public boolean isSuccess() {
        return this.success;
    }
    public void setCurrentPageNo(int currentPageNo) {
        this.currentPageNo = currentPageNo;
    }
    public void setHouseCount(int houseCount) {
        this.houseCount = houseCount;
    }
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
    public void setPages(int pages) {
        this.pages = pages;
    }
    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultData(T results) {
        this.resultData = results;
    }

    public void setResultDataMap(T resultDataMap) {
        this.resultDataMap = resultDataMap;
    }
    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }
    public void setSuccess(boolean success) {
        this.success = success;
    }
    public void setSumCount(int sumCount) {
        this.sumCount = sumCount;
    }
}
