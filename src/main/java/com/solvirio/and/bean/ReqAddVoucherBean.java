/*
 * Carries the inputs of one voucher request as seven public fields with matching getters and
 * setters and no logic of its own.
 */
package com.solvirio.and.bean;

import java.util.List;

public class ReqAddVoucherBean {


    public String getDescri() {
        return descri;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public int getGeneralIssueNum() {
        return generalIssueNum;
    }

    public List<String> getGoodsIds() {
        return goodsIds;
    }

    public String getRechargeAmount() {
        return rechargeAmount;
    }

    public String getReturnAmout() {
        return returnAmout;
    }

    public int getUseGoods() {
        return useGoods;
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

    /**
     * Keeps the caller's list reference itself, so later changes to that list show up here and
     * getGoodsIds hands back the same list. A null list is accepted.
     */
    public void setGoodsIds(List<String> goodsIds) {
        this.goodsIds = goodsIds;
    }

    public void setRechargeAmount(String rechargeAmount) {
        this.rechargeAmount = rechargeAmount;
    }

    public void setReturnAmout(String returnAmout) {
        this.returnAmout = returnAmout;
    }

    public void setUseGoods(int useGoods) {
        this.useGoods = useGoods;
    }

    /**
     * The fields are public, so code can read or write them directly and bypass the accessors. The
     * amounts are Strings and are never parsed here.
     */
    public String descri; //描述
    public String effectiveDate;//有效期
    public int generalIssueNum;// 一般代金券发行数量
    public List<String> goodsIds ;// 商品id
    public String rechargeAmount ;// 充值金额
    public String returnAmout ;// 返现金额
    public int useGoods;// 代金券是否可以在全部商品上使用

}
