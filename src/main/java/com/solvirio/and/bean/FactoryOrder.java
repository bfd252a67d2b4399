/*
 * Mutable data holder for an order record and its detail lines: the outer class keeps order-level
 * scalars and a list of StoreOrderDetailVOSBean, one per line. No field carries @SerializedName,
 * so under reflective binding such as Gson each Java field name is also its JSON key, and renaming
 * a field silently breaks the mapping. Money fields use BigDecimal at both levels, while
 * identifiers, dates and counts mix String, int and long. No method validates, derives or copies
 * anything; getters and setters pass values and list references straight through.
 */
package com.solvirio.and.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * Without initializers, an absent key leaves String, BigDecimal and List fields null and numeric
 * primitives at 0, so a missing count cannot be told apart from a real zero.
 */
public class FactoryOrder {

    private String storeOrderBeizhu;
    /**
     * The creation date is kept as text while storeShouhuoDate is a long, so the two need
     * different parsing before they can be compared or sorted.
     */
    private String storeOrderCreateDate;
    /**
     * An int, so under Gson a JSON value with a fractional part such as 5.5 fails parsing instead
     * of being rounded.
     */
    private int storeOrderDixiaoJifen;
    private String storeOrderFromDevice;
    private String storeOrderFromIp;
    private String storeOrderId;
    /**
     * A long holds at most 19 digits; a larger or non-numeric value fails binding. It is numeric
     * while storeOrderId is a String, so the two are not interchangeable.
     */
    private long storeOrderNo;
    /**
     * BigDecimal keeps decimal amounts exact, e.g. 0.10 + 0.20 gives 0.30 with no binary drift;
     * compare amounts with compareTo, because equals also checks scale and treats 2.0 and 2.00 as
     * different.
     */
    private BigDecimal storeOrderPayMoney;
    private String storeOrderPayType;
    /**
     * A second BigDecimal amount; nothing here ties it to storeOrderPayMoney, so any relation
     * between the two must be checked by the caller.
     */
    private BigDecimal storeOrderShijiPayMoney;
    private String storeOrderShouhuorenName;
    /**
     * Held as a long, so the value must be a number that fits 64 bits, and formatting such as
     * spaces or a leading plus sign cannot be kept.
     */
    private long storeOrderShouhuorenPhone;
    /**
     * A bare int with no constants or checks here.
     */
    private int storeOrderStatus;
    /**
     * Nothing keeps this count equal to the sum of storeOrderDetailNum across the detail list, so
     * the two can disagree.
     */
    private int storeOrderSumNum;
    private String storeOrderToAddress;
    /**
     * The id and name pairs here and below are independent fields; setting an id does not update
     * its matching name.
     */
    private String storeOrderToStoreId;
    private String storeOrderToStoreName;
    private String storePayStoreId;
    private String storePayStoreName;
    /**
     * A long that stays 0 when the key is absent, so 0 cannot be told apart from a missing value.
     */
    private long storeShouhuoDate;
    /**
     * Typed list, so Gson builds StoreOrderDetailVOSBean items; null when the key is missing and
     * empty for an empty array.
     */
    private List<StoreOrderDetailVOSBean> storeOrderDetailVOS;

    public String getStoreOrderBeizhu() {
        return storeOrderBeizhu;
    }

    public String getStoreOrderCreateDate() {
        return storeOrderCreateDate;
    }

    /**
     * Returns the stored list, so changes made through it alter this order.
     */
    public List<StoreOrderDetailVOSBean> getStoreOrderDetailVOS() {
        return storeOrderDetailVOS;
    }

    public int getStoreOrderDixiaoJifen() {
        return storeOrderDixiaoJifen;
    }

    public String getStoreOrderFromDevice() {
        return storeOrderFromDevice;
    }

    public String getStoreOrderFromIp() {
        return storeOrderFromIp;
    }

    public String getStoreOrderId() {
        return storeOrderId;
    }

    public long getStoreOrderNo() {
        return storeOrderNo;
    }

    public BigDecimal getStoreOrderPayMoney() {
        return storeOrderPayMoney;
    }

    public String getStoreOrderPayType() {
        return storeOrderPayType;
    }

    public BigDecimal getStoreOrderShijiPayMoney() {
        return storeOrderShijiPayMoney;
    }

    public String getStoreOrderShouhuorenName() {
        return storeOrderShouhuorenName;
    }

    public long getStoreOrderShouhuorenPhone() {
        return storeOrderShouhuorenPhone;
    }

    public int getStoreOrderStatus() {
        return storeOrderStatus;
    }

    public int getStoreOrderSumNum() {
        return storeOrderSumNum;
    }

    public String getStoreOrderToAddress() {
        return storeOrderToAddress;
    }

    public String getStoreOrderToStoreId() {
        return storeOrderToStoreId;
    }

    public String getStoreOrderToStoreName() {
        return storeOrderToStoreName;
    }

    public String getStorePayStoreId() {
        return storePayStoreId;
    }

    public String getStorePayStoreName() {
        return storePayStoreName;
    }

    public long getStoreShouhuoDate() {
        return storeShouhuoDate;
    }

    public void setStoreOrderBeizhu(String storeOrderBeizhu) {
        this.storeOrderBeizhu = storeOrderBeizhu;
    }

    public void setStoreOrderCreateDate(String storeOrderCreateDate) {
        this.storeOrderCreateDate = storeOrderCreateDate;
    }

    /**
     * Keeps the caller's list reference without copying, so later edits by the caller show up
     * here.
     */
    public void setStoreOrderDetailVOS(List<StoreOrderDetailVOSBean> storeOrderDetailVOS) {
        this.storeOrderDetailVOS = storeOrderDetailVOS;
    }

    public void setStoreOrderDixiaoJifen(int storeOrderDixiaoJifen) {
        this.storeOrderDixiaoJifen = storeOrderDixiaoJifen;
    }

    public void setStoreOrderFromDevice(String storeOrderFromDevice) {
        this.storeOrderFromDevice = storeOrderFromDevice;
    }

    public void setStoreOrderFromIp(String storeOrderFromIp) {
        this.storeOrderFromIp = storeOrderFromIp;
    }

    public void setStoreOrderId(String storeOrderId) {
        this.storeOrderId = storeOrderId;
    }

    public void setStoreOrderNo(long storeOrderNo) {
        this.storeOrderNo = storeOrderNo;
    }

    public void setStoreOrderPayMoney(BigDecimal storeOrderPayMoney) {
        this.storeOrderPayMoney = storeOrderPayMoney;
    }

    public void setStoreOrderPayType(String storeOrderPayType) {
        this.storeOrderPayType = storeOrderPayType;
    }

    public void setStoreOrderShijiPayMoney(BigDecimal storeOrderShijiPayMoney) {
        this.storeOrderShijiPayMoney = storeOrderShijiPayMoney;
    }

    public void setStoreOrderShouhuorenName(String storeOrderShouhuorenName) {
        this.storeOrderShouhuorenName = storeOrderShouhuorenName;
    }

    public void setStoreOrderShouhuorenPhone(long storeOrderShouhuorenPhone) {
        this.storeOrderShouhuorenPhone = storeOrderShouhuorenPhone;
    }

    public void setStoreOrderStatus(int storeOrderStatus) {
        this.storeOrderStatus = storeOrderStatus;
    }

    public void setStoreOrderSumNum(int storeOrderSumNum) {
        this.storeOrderSumNum = storeOrderSumNum;
    }

    public void setStoreOrderToAddress(String storeOrderToAddress) {
        this.storeOrderToAddress = storeOrderToAddress;
    }

    public void setStoreOrderToStoreId(String storeOrderToStoreId) {
        this.storeOrderToStoreId = storeOrderToStoreId;
    }

    public void setStoreOrderToStoreName(String storeOrderToStoreName) {
        this.storeOrderToStoreName = storeOrderToStoreName;
    }

    public void setStorePayStoreId(String storePayStoreId) {
        this.storePayStoreId = storePayStoreId;
    }

    public void setStorePayStoreName(String storePayStoreName) {
        this.storePayStoreName = storePayStoreName;
    }

    public void setStoreShouhuoDate(long storeShouhuoDate) {
        this.storeShouhuoDate = storeShouhuoDate;
    }

    /**
     * Static nested, so it can be built without an enclosing FactoryOrder; each instance holds one
     * detail line with its own amount, quantity and person fields.
     */
    public static class StoreOrderDetailVOSBean {

        /**
         * Single strings, unlike the List<String> imgsList in FactoryListBean, so any multiple
         * values must be encoded and split by the code that reads them.
         */
        private String bodyImgs;
        private String footImgs;
        private String haveId;
        private String liangtiData;
        private String liangtiFootStatus;
        private String liangtiGroupStatus;
        /**
         * Height, weight and sex are strings, so arithmetic or range checks need parsing first,
         * and a malformed value passes through unchecked.
         */
        private String personHeight;
        private String personSex;
        private String personWeight;
        private String storeHavePersonName;
        private String storeHavePersonPhone;
        private String storeOrderDetailCreateDate;
        /**
         * To combine this amount with the int storeOrderDetailNum, wrap the count with
         * BigDecimal.valueOf; e.g. 12.50 multiplied by 3 gives 37.50, keeping the scale.
         */
        private BigDecimal storeOrderDetailDanjiaMoney;
        private String storeOrderDetailGoodsId;
        private String storeOrderDetailGoodsImg;
        private String storeOrderDetailGoodsNo;
        private String storeOrderDetailGoodsTitle;
        private String storeOrderDetailId;
        /**
         * An int that defaults to 0 when absent; no lower bound is enforced, so negative values
         * are accepted.
         */
        private int storeOrderDetailNum;
        /**
         * Repeats the parent's order id; nothing links the two, so a detail line placed under
         * another order keeps its own value.
         */
        private String storeOrderId;

        public String getBodyImgs() {
            return bodyImgs;
        }

        public String getFootImgs() {
            return footImgs;
        }

        public String getHaveId() {
            return haveId;
        }

        public String getLiangtiData() {
            return liangtiData;
        }

        public String getLiangtiFootStatus() {
            return liangtiFootStatus;
        }

        public String getLiangtiGroupStatus() {
            return liangtiGroupStatus;
        }

        public String getPersonHeight() {
            return personHeight;
        }

        public String getPersonSex() {
            return personSex;
        }

        public String getPersonWeight() {
            return personWeight;
        }

        public String getStoreHavePersonName() {
            return storeHavePersonName;
        }

        public String getStoreHavePersonPhone() {
            return storeHavePersonPhone;
        }

        public String getStoreOrderDetailCreateDate() {
            return storeOrderDetailCreateDate;
        }

        public BigDecimal getStoreOrderDetailDanjiaMoney() {
            return storeOrderDetailDanjiaMoney;
        }

        public String getStoreOrderDetailGoodsId() {
            return storeOrderDetailGoodsId;
        }

        public String getStoreOrderDetailGoodsImg() {
            return storeOrderDetailGoodsImg;
        }

        public String getStoreOrderDetailGoodsNo() {
            return storeOrderDetailGoodsNo;
        }

        public String getStoreOrderDetailGoodsTitle() {
            return storeOrderDetailGoodsTitle;
        }

        public String getStoreOrderDetailId() {
            return storeOrderDetailId;
        }

        public int getStoreOrderDetailNum() {
            return storeOrderDetailNum;
        }

        public String getStoreOrderId() {
            return storeOrderId;
        }

        public void setBodyImgs(String bodyImgs) {
            this.bodyImgs = bodyImgs;
        }

        public void setFootImgs(String footImgs) {
            this.footImgs = footImgs;
        }

        public void setHaveId(String haveId) {
            this.haveId = haveId;
        }

        public void setLiangtiData(String liangtiData) {
            this.liangtiData = liangtiData;
        }

        public void setLiangtiFootStatus(String liangtiFootStatus) {
            this.liangtiFootStatus = liangtiFootStatus;
        }

        public void setLiangtiGroupStatus(String liangtiGroupStatus) {
            this.liangtiGroupStatus = liangtiGroupStatus;
        }

        public void setPersonHeight(String personHeight) {
            this.personHeight = personHeight;
        }

        public void setPersonSex(String personSex) {
            this.personSex = personSex;
        }

        public void setPersonWeight(String personWeight) {
            this.personWeight = personWeight;
        }

        public void setStoreHavePersonName(String storeHavePersonName) {
            this.storeHavePersonName = storeHavePersonName;
        }

        public void setStoreHavePersonPhone(String storeHavePersonPhone) {
            this.storeHavePersonPhone = storeHavePersonPhone;
        }

        public void setStoreOrderDetailCreateDate(String storeOrderDetailCreateDate) {
            this.storeOrderDetailCreateDate = storeOrderDetailCreateDate;
        }

        public void setStoreOrderDetailDanjiaMoney(BigDecimal storeOrderDetailDanjiaMoney) {
            this.storeOrderDetailDanjiaMoney = storeOrderDetailDanjiaMoney;
        }

        public void setStoreOrderDetailGoodsId(String storeOrderDetailGoodsId) {
            this.storeOrderDetailGoodsId = storeOrderDetailGoodsId;
        }

        public void setStoreOrderDetailGoodsImg(String storeOrderDetailGoodsImg) {
            this.storeOrderDetailGoodsImg = storeOrderDetailGoodsImg;
        }

        public void setStoreOrderDetailGoodsNo(String storeOrderDetailGoodsNo) {
            this.storeOrderDetailGoodsNo = storeOrderDetailGoodsNo;
        }

        public void setStoreOrderDetailGoodsTitle(String storeOrderDetailGoodsTitle) {
            this.storeOrderDetailGoodsTitle = storeOrderDetailGoodsTitle;
        }

        public void setStoreOrderDetailId(String storeOrderDetailId) {
            this.storeOrderDetailId = storeOrderDetailId;
        }

        public void setStoreOrderDetailNum(int storeOrderDetailNum) {
            this.storeOrderDetailNum = storeOrderDetailNum;
        }

        public void setStoreOrderId(String storeOrderId) {
            this.storeOrderId = storeOrderId;
        }
    }
}
