/*
 * Data holder for one bill line: status and type codes, the amount changed, a creation time, a
 * bill number and two after-change amounts. Setters and getters only store and return fields, so
 * nothing here checks that the change agrees with the balances.
 */
package com.solvirio.and.module.measure_master.bean;

import java.io.Serializable;

public class GetBillDetailResBean implements Serializable {
    private int status;
    /**
     * This amount is an int while the two after-change amounts are Strings, so comparing or adding
     * them needs a conversion by the caller.
     */
    private int changeMoney;
    private String createTime;
    private String billNumber;
    private int type;
    private String changeAfterBalance;
    private String changeAfterWaitingMoney;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getChangeMoney() {
        return changeMoney;
    }

    public void setChangeMoney(int changeMoney) {
        this.changeMoney = changeMoney;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getBillNumber() {
        return billNumber;
    }

    public void setBillNumber(String billNumber) {
        this.billNumber = billNumber;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getChangeAfterBalance() {
        return changeAfterBalance;
    }

    public void setChangeAfterBalance(String changeAfterBalance) {
        this.changeAfterBalance = changeAfterBalance;
    }

    public String getChangeAfterWaitingMoney() {
        return changeAfterWaitingMoney;
    }

    public void setChangeAfterWaitingMoney(String changeAfterWaitingMoney) {
        this.changeAfterWaitingMoney = changeAfterWaitingMoney;
    }
}
