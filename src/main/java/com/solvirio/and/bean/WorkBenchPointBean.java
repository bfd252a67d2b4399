/*
 * Carries counters and flags for a workbench summary as mutable fields with plain getters and
 * setters. The only logic is isCustomizedGoods, which turns the raw storeIsCustomizedGoods code
 * into a yes/no answer. Every other getter returns its field unchanged, so unset ints read 0, the
 * float reads 0.0 and strings read null.
 */
package com.solvirio.and.bean;

public class WorkBenchPointBean {

    private int commentCount;
    private int daiFahuoCount;
    private int factoryHeZuoCount;
    /**
     * The invitation code stays a string, so leading zeros or letters in it are kept exactly as
     * received.
     */
    private String invitationCode;
    private int invitedNum;
    private int jinhuoOrderCount;
    /**
     * Held as an unparsed string, separate from the int memberIsOverdue and memberStatus codes, so
     * nothing here keeps the date and those flags consistent.
     */
    private String memberDate;
    private int memberIsOverdue;
    private int memberStatus;
    private int orderCountSum;
    private int physicistCommentCount;
    private int physicistCount;
    private int refundCount;
    /**
     * Raw status code; read isCustomizedGoods rather than comparing this field directly, so the
     * single enabled value stays defined in one place.
     */
    private int storeIsCustomizedGoods;
    /**
     * A float keeps about seven significant digits, so larger totals round: 123456.78 is stored as
     * 123456.78125, and summing many floats drifts further.
     */
    private float totalRevenue;
    private int yuyuePersonCount;

    public int getCommentCount() {
        return commentCount;
    }

    public int getDaiFahuoCount() {
        return daiFahuoCount;
    }

    public int getFactoryHeZuoCount() {
        return factoryHeZuoCount;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public int getInvitedNum() {
        return invitedNum;
    }

    public int getJinhuoOrderCount() {
        return jinhuoOrderCount;
    }

    public String getMemberDate() {
        return memberDate;
    }

    public int getMemberIsOverdue() {
        return memberIsOverdue;
    }

    public int getMemberStatus() {
        return memberStatus;
    }

    public int getOrderCountSum() {
        return orderCountSum;
    }

    public int getPhysicistCommentCount() {
        return physicistCommentCount;
    }

    public int getPhysicistCount() {
        return physicistCount;
    }

    public int getRefundCount() {
        return refundCount;
    }

    public int getStoreIsCustomizedGoods() {
        return storeIsCustomizedGoods;
    }

    public float getTotalRevenue() {
        return totalRevenue;
    }

    public int getYuyuePersonCount() {
        return yuyuePersonCount;
    }
    //0未开通定制商品，1审核中，2已开通，3审核未通过 (as AppDataUtils.setStoreCustomizedGoods reads it)
    public boolean isCustomizedGoods(){
        // Any value other than exactly 2 gives false. That includes the default 0 when the field
        // was never set.
        return storeIsCustomizedGoods == 2;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setDaiFahuoCount(int daiFahuoCount) {
        this.daiFahuoCount = daiFahuoCount;
    }

    public void setFactoryHeZuoCount(int factoryHeZuoCount) {
        this.factoryHeZuoCount = factoryHeZuoCount;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public void setInvitedNum(int invitedNum) {
        this.invitedNum = invitedNum;
    }

    public void setJinhuoOrderCount(int jinhuoOrderCount) {
        this.jinhuoOrderCount = jinhuoOrderCount;
    }

    public void setMemberDate(String memberDate) {
        this.memberDate = memberDate;
    }

    public void setMemberIsOverdue(int memberIsOverdue) {
        this.memberIsOverdue = memberIsOverdue;
    }

    public void setMemberStatus(int memberStatus) {
        this.memberStatus = memberStatus;
    }

    public void setOrderCountSum(int orderCountSum) {
        this.orderCountSum = orderCountSum;
    }

    public void setPhysicistCommentCount(int physicistCommentCount) {
        this.physicistCommentCount = physicistCommentCount;
    }

    public void setPhysicistCount(int physicistCount) {
        this.physicistCount = physicistCount;
    }

    public void setRefundCount(int refundCount) {
        this.refundCount = refundCount;
    }

    /**
     * Stores the code unchecked; setting 3 or any out-of-range number simply makes
     * isCustomizedGoods return false.
     */
    public void setStoreIsCustomizedGoods(int storeIsCustomizedGoods) {
        this.storeIsCustomizedGoods = storeIsCustomizedGoods;
    }

    /**
     * A double amount must be cast to float to pass here, losing precision before it is even
     * stored.
     */
    public void setTotalRevenue(float totalRevenue) {
        this.totalRevenue = totalRevenue;
    }

    public void setYuyuePersonCount(int yuyuePersonCount) {
        this.yuyuePersonCount = yuyuePersonCount;
    }
}
