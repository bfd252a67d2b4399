/*
 * Holds three amounts as doubles with a getter and setter each. The class neither sums nor checks
 * them, so any relation between the three values is left to the code that fills it.
 */
package com.solvirio.and.module.measure_master.bean;

public class FinanceManagerResBean {

    private double historyWithdraw;
    private double storeBalance;
    private double storeWaitingMoney;

    public double getHistoryWithdraw() {
        return historyWithdraw;
    }

    public double getStoreBalance() {
        return storeBalance;
    }

    public double getStoreWaitingMoney() {
        return storeWaitingMoney;
    }

    public void setHistoryWithdraw(double historyWithdraw) {
        this.historyWithdraw = historyWithdraw;
    }

    public void setStoreBalance(double storeBalance) {
        this.storeBalance = storeBalance;
    }

    public void setStoreWaitingMoney(double storeWaitingMoney) {
        this.storeWaitingMoney = storeWaitingMoney;
    }
}
