/*
 * Holds payout details as a serializable bean: an alipay account and real name, a bank account
 * with bank and subbranch names, a store balance and a person phone. Every field is read and
 * written through a plain getter and setter that does no checking.
 */
package com.solvirio.and.module.measure_master.bean;

import java.io.Serializable;

public class ApplyWithdrawResBean implements Serializable {
    private String alipayAccount;
    private String bankAccount;
    private String bankName;
    private String subbranchName;
    /**
     * A double, so a sum of amounts such as 0.1 and 0.2 may not come out exactly 0.3; it reads 0.0
     * until set.
     */
    private double storeBalance;
    private String alipayRealName;
    private String personPhone;

    public String getAlipayAccount() {
        return alipayAccount;
    }

    public void setAlipayAccount(String alipayAccount) {
        this.alipayAccount = alipayAccount;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getSubbranchName() {
        return subbranchName;
    }

    public void setSubbranchName(String subbranchName) {
        this.subbranchName = subbranchName;
    }

    public double getStoreBalance() {
        return storeBalance;
    }

    public void setStoreBalance(double storeBalance) {
        this.storeBalance = storeBalance;
    }

    public String getAlipayRealName() {
        return alipayRealName;
    }

    public void setAlipayRealName(String alipayRealName) {
        this.alipayRealName = alipayRealName;
    }

    public String getPersonPhone() {
        return personPhone;
    }

    public void setPersonPhone(String personPhone) {
        this.personPhone = personPhone;
    }
}
