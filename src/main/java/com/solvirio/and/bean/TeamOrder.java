/*
 * Carries one team order as independent fields with plain getters and setters and no logic.
 * Nothing checks that goodsNum, teamNum, teamCommitDayNum or teamSubMoney agree with one another.
 */
package com.solvirio.and.bean;

import java.math.BigDecimal;

/**
 * Description:我的拼团订单
 */
public class TeamOrder {

    /**
     * teamType	拼团状态
     * teamNum	拼团人数
     * teamSubMoney	拼团需要金额
     * teamStoreId	拼团店铺id
     * teamStoreEmpId	拼团人id
     * goodsNum	订单中商品总个数
     * teamStoreToStoreId	拼团店铺id
     * teamCreateDate	拼团发起时间
     * teamId	拼团id
     * goodsNo	订单编号
     * teamCommitDayNum	拼团开始时间到订单提交时间间隔
     */

    private int teamNum;
    private String teamStoreId;
    private String teamStoreEmpId;
    private int goodsNum;
    private String teamStoreToStoreId;
    /**
     * teamCreateDate is a long rather than a date type, so its unit and epoch are whatever the
     * caller used when setting it. If never set, it reads as 0.
     */
    private long teamCreateDate;
    private String teamId;
    /**
     * goodsNo is a long, so it defaults to 0 and holds digits only; a value with letters or
     * leading zeros cannot be kept in it.
     */
    private long goodsNo;
    private int teamCommitDayNum;
    /**
     * BigDecimal keeps the amount as an exact decimal. It is the only numeric field here that can
     * be null, so callers must check it before doing arithmetic; for example, teamSubMoney.add(x)
     * throws NullPointerException when the field was never set.
     */
    private BigDecimal teamSubMoney;
    /**
     * teamType is an int code with no constants defined in this class, so 0 is both the default
     * and a value a setter could store.
     */
    private int teamType;

    public long getGoodsNo() {
        return goodsNo;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public int getTeamCommitDayNum() {
        return teamCommitDayNum;
    }

    public long getTeamCreateDate() {
        return teamCreateDate;
    }

    public String getTeamId() {
        return teamId;
    }

    public int getTeamNum() {
        return teamNum;
    }

    public String getTeamStoreEmpId() {
        return teamStoreEmpId;
    }

    public String getTeamStoreId() {
        return teamStoreId;
    }

    public String getTeamStoreToStoreId() {
        return teamStoreToStoreId;
    }

    public BigDecimal getTeamSubMoney() {
        return teamSubMoney;
    }

    public int getTeamType() {
        return teamType;
    }

    public void setGoodsNo(long goodsNo) {
        this.goodsNo = goodsNo;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public void setTeamCommitDayNum(int teamCommitDayNum) {
        this.teamCommitDayNum = teamCommitDayNum;
    }

    public void setTeamCreateDate(long teamCreateDate) {
        this.teamCreateDate = teamCreateDate;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public void setTeamNum(int teamNum) {
        this.teamNum = teamNum;
    }

    public void setTeamStoreEmpId(String teamStoreEmpId) {
        this.teamStoreEmpId = teamStoreEmpId;
    }

    public void setTeamStoreId(String teamStoreId) {
        this.teamStoreId = teamStoreId;
    }

    public void setTeamStoreToStoreId(String teamStoreToStoreId) {
        this.teamStoreToStoreId = teamStoreToStoreId;
    }

    public void setTeamSubMoney(BigDecimal teamSubMoney) {
        this.teamSubMoney = teamSubMoney;
    }

    public void setTeamType(int teamType) {
        this.teamType = teamType;
    }
}
