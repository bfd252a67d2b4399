/*
 * Holds one consumption record as plain mutable fields. Each field is read and written through a
 * matching getter and setter, with no checks or conversion. Unlike UserVoucherBean and
 * VoucherUserBuyRecordBean, it does not implement Parcelable, so it cannot be put into an Intent
 * or Bundle as a Parcelable.
 */
package com.solvirio.and.bean;

/**
 * 消费记录
 *
 */
public class VoucherConsumeDetailsBean {

    private String buyingCardId;
    /**
     * This is the only money field kept as a double; rechargeAmount, rechargeMoney and returnAmout
     * are ints, so fractional values do not fit there.
     */
    private double consumeMoney;
    private String consumeRecordId;
    /**
     * Stored as a bare int code with no meaning attached in this class; an unset status reads as
     * 0.
     */
    private int consumeStatus;
    /**
     * The three date fields are kept as raw strings; nothing here parses or validates them, and an
     * unset one stays null.
     */
    private String createDate;
    private String effectiveDate;
    private String orderNo;
    private String personId;
    private String purchaseDate;
    private int rechargeAmount;
    private int rechargeMoney;
    private int returnAmout;
    private String storeId;

    public String getBuyingCardId() {
        return buyingCardId;
    }

    public double getConsumeMoney() {
        return consumeMoney;
    }

    public String getConsumeRecordId() {
        return consumeRecordId;
    }

    public int getConsumeStatus() {
        return consumeStatus;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPersonId() {
        return personId;
    }

    public String getPurchaseDate() {
        return purchaseDate;
    }

    public int getRechargeAmount() {
        return rechargeAmount;
    }

    public int getRechargeMoney() {
        return rechargeMoney;
    }

    public int getReturnAmout() {
        return returnAmout;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setBuyingCardId(String buyingCardId) {
        this.buyingCardId = buyingCardId;
    }

    public void setConsumeMoney(double consumeMoney) {
        this.consumeMoney = consumeMoney;
    }

    public void setConsumeRecordId(String consumeRecordId) {
        this.consumeRecordId = consumeRecordId;
    }

    /**
     * Accepts any int, so callers must keep the status within the codes that readers of this
     * record expect.
     */
    public void setConsumeStatus(int consumeStatus) {
        this.consumeStatus = consumeStatus;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public void setPurchaseDate(String purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    public void setRechargeAmount(int rechargeAmount) {
        this.rechargeAmount = rechargeAmount;
    }

    public void setRechargeMoney(int rechargeMoney) {
        this.rechargeMoney = rechargeMoney;
    }

    public void setReturnAmout(int returnAmout) {
        this.returnAmout = returnAmout;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }
}
