/*
 * Carries the same voucher fields as StoreVoucherBean plus personId, as a plain mutable bean with
 * no logic; each setter stores its argument unchanged, and null strings are accepted. It does not
 * implement Parcelable and has no CREATOR, so it cannot be written to or rebuilt from a Parcel the
 * way StoreVoucherBean can.
 */
package com.solvirio.and.bean;

public class StoreVoucherDetailsBean {

    private String cardTicketId;
    private String createDate;
    private String descri;
    private String effectiveDate;
    private int generalIssueNum;
    /**
     * personId is the one field StoreVoucherBean lacks; the other eleven match it in name and
     * type.
     */
    private String personId;
    /**
     * As in StoreVoucherBean, amounts and status codes are plain ints, so only whole values fit
     * and no range or code is checked.
     */
    private int rechargeAmount;
    private int releaseStatus;
    private int releaseStoreType;
    private int returnAmout;
    private String storeId;
    private int useGoods;

    public String getCardTicketId() {
        return cardTicketId;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getDescri() {
        return descri;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public int getGeneralIssueNum() {
        return generalIssueNum;
    }

    public String getPersonId() {
        return personId;
    }

    public int getRechargeAmount() {
        return rechargeAmount;
    }

    public int getReleaseStatus() {
        return releaseStatus;
    }

    public int getReleaseStoreType() {
        return releaseStoreType;
    }

    public int getReturnAmout() {
        return returnAmout;
    }

    public String getStoreId() {
        return storeId;
    }

    public int getUseGoods() {
        return useGoods;
    }

    /**
     * The setters perform no validation, so ids and dates may be null or empty, and every read
     * returns exactly what was last stored.
     */
    public void setCardTicketId(String cardTicketId) {
        this.cardTicketId = cardTicketId;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setDescri(String descri) {
        this.descri = descri;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public void setGeneralIssueNum(int generalIssueNum) {
        this.generalIssueNum = generalIssueNum;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public void setRechargeAmount(int rechargeAmount) {
        this.rechargeAmount = rechargeAmount;
    }

    public void setReleaseStatus(int releaseStatus) {
        this.releaseStatus = releaseStatus;
    }

    public void setReleaseStoreType(int releaseStoreType) {
        this.releaseStoreType = releaseStoreType;
    }

    public void setReturnAmout(int returnAmout) {
        this.returnAmout = returnAmout;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setUseGoods(int useGoods) {
        this.useGoods = useGoods;
    }
}
