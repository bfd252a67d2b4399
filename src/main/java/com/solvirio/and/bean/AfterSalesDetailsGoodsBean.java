/*
 * Holds one goods line of an after-sales record as a plain mutable object, with a getter and
 * setter per field and no other logic. Two parallel groups of fields describe the item, one from
 * the personOrderDetail side and one from the storeOrderDetail side: id, goods id, image, title,
 * DanjiaMoney and quantity. Alongside them sit a refund id, a refund status and fabricName.
 * Nothing is validated or derived, so callers read back exactly what was assigned: null for unset
 * Strings and 0 for unset numbers.
 */
package com.solvirio.and.bean;

public class AfterSalesDetailsGoodsBean {

    private String fabricName;
    /**
     * Kept as a raw long with no unit or time zone attached; this class does no conversion to a
     * date.
     */
    private long personOrderDetailCreateDate;
    /**
     * The DanjiaMoney fields are doubles, so amounts carry binary rounding. For example, 19.9 * 3
     * gives 59.699999999999996 rather than 59.7, and totals built from these values inherit that
     * error.
     */
    private double personOrderDetailDanjiaMoney;
    private String personOrderDetailGoodsId;
    /**
     * This field is a single String, like storeOrderDetailGoodsImg on the store side; this class
     * does no splitting of either value.
     */
    private String personOrderDetailGoodsImgs;
    private String personOrderDetailGoodsTitle;
    private String personOrderDetailId;
    /**
     * Quantities are ints and accept any value, including 0 or negatives, because the setters do
     * not check.
     */
    private int personOrderDetailNum;
    private String refundId;
    /**
     * A bare int with no constants defined here; an unset status reads as 0 and cannot be told
     * apart from a status whose real value is 0.
     */
    private int refundStatus;
    private double storeOrderDetailDanjiaMoney;
    private String storeOrderDetailGoodsId;
    private String storeOrderDetailGoodsImg;
    private String storeOrderDetailGoodsTitle;
    private String storeOrderDetailId;
    private int storeOrderDetailNum;
    private String storeOrderId;

    /**
     * Each getter returns the stored value or reference directly, and each setter overwrites it
     * unchecked, so passing null clears a String field.
     */
    public String getFabricName() {
        return fabricName;
    }

    public void setFabricName(String fabricName) {
        this.fabricName = fabricName;
    }

    public long getPersonOrderDetailCreateDate() {
        return personOrderDetailCreateDate;
    }

    public void setPersonOrderDetailCreateDate(long personOrderDetailCreateDate) {
        this.personOrderDetailCreateDate = personOrderDetailCreateDate;
    }

    public double getPersonOrderDetailDanjiaMoney() {
        return personOrderDetailDanjiaMoney;
    }

    public void setPersonOrderDetailDanjiaMoney(double personOrderDetailDanjiaMoney) {
        this.personOrderDetailDanjiaMoney = personOrderDetailDanjiaMoney;
    }

    public String getPersonOrderDetailGoodsId() {
        return personOrderDetailGoodsId;
    }

    public void setPersonOrderDetailGoodsId(String personOrderDetailGoodsId) {
        this.personOrderDetailGoodsId = personOrderDetailGoodsId;
    }

    public String getPersonOrderDetailGoodsImgs() {
        return personOrderDetailGoodsImgs;
    }

    public void setPersonOrderDetailGoodsImgs(String personOrderDetailGoodsImgs) {
        this.personOrderDetailGoodsImgs = personOrderDetailGoodsImgs;
    }

    public String getPersonOrderDetailGoodsTitle() {
        return personOrderDetailGoodsTitle;
    }

    public void setPersonOrderDetailGoodsTitle(String personOrderDetailGoodsTitle) {
        this.personOrderDetailGoodsTitle = personOrderDetailGoodsTitle;
    }

    public String getPersonOrderDetailId() {
        return personOrderDetailId;
    }

    public void setPersonOrderDetailId(String personOrderDetailId) {
        this.personOrderDetailId = personOrderDetailId;
    }

    public int getPersonOrderDetailNum() {
        return personOrderDetailNum;
    }

    public void setPersonOrderDetailNum(int personOrderDetailNum) {
        this.personOrderDetailNum = personOrderDetailNum;
    }

    public String getRefundId() {
        return refundId;
    }

    public void setRefundId(String refundId) {
        this.refundId = refundId;
    }

    public int getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(int refundStatus) {
        this.refundStatus = refundStatus;
    }

    public double getStoreOrderDetailDanjiaMoney() {
        return storeOrderDetailDanjiaMoney;
    }

    public void setStoreOrderDetailDanjiaMoney(double storeOrderDetailDanjiaMoney) {
        this.storeOrderDetailDanjiaMoney = storeOrderDetailDanjiaMoney;
    }

    public String getStoreOrderDetailGoodsId() {
        return storeOrderDetailGoodsId;
    }

    public void setStoreOrderDetailGoodsId(String storeOrderDetailGoodsId) {
        this.storeOrderDetailGoodsId = storeOrderDetailGoodsId;
    }

    public String getStoreOrderDetailGoodsImg() {
        return storeOrderDetailGoodsImg;
    }

    public void setStoreOrderDetailGoodsImg(String storeOrderDetailGoodsImg) {
        this.storeOrderDetailGoodsImg = storeOrderDetailGoodsImg;
    }

    public String getStoreOrderDetailGoodsTitle() {
        return storeOrderDetailGoodsTitle;
    }

    public void setStoreOrderDetailGoodsTitle(String storeOrderDetailGoodsTitle) {
        this.storeOrderDetailGoodsTitle = storeOrderDetailGoodsTitle;
    }

    public String getStoreOrderDetailId() {
        return storeOrderDetailId;
    }

    public void setStoreOrderDetailId(String storeOrderDetailId) {
        this.storeOrderDetailId = storeOrderDetailId;
    }

    public int getStoreOrderDetailNum() {
        return storeOrderDetailNum;
    }

    public void setStoreOrderDetailNum(int storeOrderDetailNum) {
        this.storeOrderDetailNum = storeOrderDetailNum;
    }

    public String getStoreOrderId() {
        return storeOrderId;
    }

    public void setStoreOrderId(String storeOrderId) {
        this.storeOrderId = storeOrderId;
    }
}
