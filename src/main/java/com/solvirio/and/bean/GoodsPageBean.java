/*
 * Holds one page of goods results: the outer bean keeps only a list of ResultData records, and
 * each record stores per-item values through paired getters and setters. No method computes or
 * checks anything; each setter stores its argument as given, so the code that fills these beans
 * decides nulls, ranges and units.
 */
package com.solvirio.and.bean;

import java.math.BigDecimal;
import java.util.List;

public class GoodsPageBean {
    /**
     * Null until setResultData is called; the getter returns this same list reference, so changes
     * made through it change this bean's contents.
     */
    private List<ResultData> resultData;

    public List<ResultData> getResultData() {
        return resultData;
    }

    public void setResultData(List<ResultData> resultData) {
        this.resultData = resultData;
    }

    /**
     * ResultData is a non-static inner class, so every instance is tied to an enclosing
     * GoodsPageBean and, from outside, must be created as outer.new ResultData().
     */
    public class ResultData {
        /**
         * lulanliang  浏览人数
         * shoucangliang  收藏数量
         * xiaoliang  销量
         */

        private long dingzhiEndDay;
        /**
         * Start and end day values are kept as long with no check that start comes before end;
         * both read as 0 when never set.
         */
        private long dingzhiStartDay;
        private int dingzhiType;
        private int goodNum;
        private String goodsCategoryId;
        private String goodsFengMianImg;
        private String goodsId;
        private String goodsMaxLengthTitle;
        private String goodsMobileImgs;
        /**
         * goodsMoney uses BigDecimal, which keeps exact decimal amounts, while goodsZhekou is a
         * double, so any arithmetic that mixes the two needs an explicit conversion.
         */
        private BigDecimal goodsMoney;
        private double goodsZhekou;
        private long goods_no;
        /**
         * guaulian and shangJia default to false, so a flag that was never set reads the same as
         * an explicit false.
         */
        private boolean guaulian;
        /**
         * lulanliang is a String, unlike the int counters shoucangliang and xiaoliang, so it
         * cannot be summed or compared numerically without parsing, and it is null rather than 0
         * when absent.
         */
        private String lulanliang;
        private boolean shangJia;
        private int shoucangliang;
        private int status;
        private String storeId;
        private String threeCategoryName;
        private int xiaoliang;

        public long getDingzhiEndDay() {
            return dingzhiEndDay;
        }

        public long getDingzhiStartDay() {
            return dingzhiStartDay;
        }

        public int getDingzhiType() {
            return dingzhiType;
        }

        public int getGoodNum() {
            return goodNum;
        }

        public String getGoodsCategoryId() {
            return goodsCategoryId;
        }

        public String getGoodsFengMianImg() {
            return goodsFengMianImg;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public String getGoodsMaxLengthTitle() {
            return goodsMaxLengthTitle;
        }

        public String getGoodsMobileImgs() {
            return goodsMobileImgs;
        }

        public BigDecimal getGoodsMoney() {
            return goodsMoney;
        }

        public double getGoodsZhekou() {
            return goodsZhekou;
        }

        public long getGoods_no() {
            return goods_no;
        }

        public String getLulanliang() {
            return lulanliang;
        }

        public int getShoucangliang() {
            return shoucangliang;
        }

        public int getStatus() {
            return status;
        }

        public String getStoreId() {
            return storeId;
        }

        public String getThreeCategoryName() {
            return threeCategoryName;
        }

        public int getXiaoliang() {
            return xiaoliang;
        }

        /**
         * Boolean getters use the is-prefix, so JavaBeans-style property lookup sees these
         * properties as guaulian and shangJia.
         */
        public boolean isGuaulian() {
            return guaulian;
        }

        public boolean isShangJia() {
            return shangJia;
        }

        public void setDingzhiEndDay(long dingzhiEndDay) {
            this.dingzhiEndDay = dingzhiEndDay;
        }

        public void setDingzhiStartDay(long dingzhiStartDay) {
            this.dingzhiStartDay = dingzhiStartDay;
        }

        public void setDingzhiType(int dingzhiType) {
            this.dingzhiType = dingzhiType;
        }

        public void setGoodNum(int goodNum) {
            this.goodNum = goodNum;
        }

        public void setGoodsCategoryId(String goodsCategoryId) {
            this.goodsCategoryId = goodsCategoryId;
        }

        public void setGoodsFengMianImg(String goodsFengMianImg) {
            this.goodsFengMianImg = goodsFengMianImg;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public void setGoodsMaxLengthTitle(String goodsMaxLengthTitle) {
            this.goodsMaxLengthTitle = goodsMaxLengthTitle;
        }

        public void setGoodsMobileImgs(String goodsMobileImgs) {
            this.goodsMobileImgs = goodsMobileImgs;
        }

        public void setGoodsMoney(BigDecimal goodsMoney) {
            this.goodsMoney = goodsMoney;
        }

        public void setGoodsZhekou(double goodsZhekou) {
            this.goodsZhekou = goodsZhekou;
        }

        public void setGoods_no(long goods_no) {
            this.goods_no = goods_no;
        }

        public void setGuaulian(boolean guaulian) {
            this.guaulian = guaulian;
        }

        public void setLulanliang(String lulanliang) {
            this.lulanliang = lulanliang;
        }

        public void setShangJia(boolean shangJia) {
            this.shangJia = shangJia;
        }

        public void setShoucangliang(int shoucangliang) {
            this.shoucangliang = shoucangliang;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public void setThreeCategoryName(String threeCategoryName) {
            this.threeCategoryName = threeCategoryName;
        }

        public void setXiaoliang(int xiaoliang) {
            this.xiaoliang = xiaoliang;
        }
    }
}
