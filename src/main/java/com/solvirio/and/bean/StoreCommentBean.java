/*
 * Holds one store comment together with order and person fields, as plain fields with getters and
 * setters and no logic of its own. Unlike SelfGoodsBean and SpecialGoodsBean, it does not
 * implement Parcelable, so it cannot be written to a Parcel as it stands.
 */
package com.solvirio.and.bean;

import java.util.List;

public class StoreCommentBean {

    /**
     * commentDate is a String while commentReplyDate and commentVdReplyDate are longs, so
     * formatting code has to handle both forms, and the long dates read 0 when unset.
     */
    private String commentDate;
    private String commentId;
    private String commentMsg;
    /**
     * commentMsgIsShow, commentMsgType and commentScore are bare ints with no range enforced here,
     * so a setter keeps any value, and a new instance holds 0.
     */
    private int commentMsgIsShow;
    private int commentMsgType;
    private long commentReplyDate;
    /**
     * The three reply texts are kept separately: commentReplyMsg with commentReplyDate,
     * commentStoreReplyMsg with no date of its own, and commentVdReplyMsg with commentVdReplyDate.
     * Setting one leaves the others untouched.
     */
    private String commentReplyMsg;
    private int commentScore;
    private String commentStoreReplyMsg;
    private String commentToStore;
    private String commentToVd;
    private long commentVdReplyDate;
    private String commentVdReplyMsg;
    private String goodsId;
    private String personCreateOrderDate;
    private String personId;
    private String personImg;
    private String personName;
    /**
     * Both money amounts are doubles, so decimal values may not be stored exactly, and nothing
     * here rounds them.
     */
    private double personOrderDetailDanjiaMoney;
    /**
     * A single String, unlike commentImgList, which is already a list, so any conversion to
     * several images is left to callers.
     */
    private String personOrderDetailGoodsImgs;
    private String personOrderDetailGoodsTitle;
    private String personOrderDetailId;
    private String personOrderId;
    private double personOrderMoney;
    /**
     * personOrderNo is a long while personOrderId is a String, and neither is derived from the
     * other.
     */
    private long personOrderNo;
    /**
     * The getter returns this List object itself, so a caller that modifies it changes the bean's
     * comment images, and the field is null until set, not empty.
     */
    private List<String> commentImgList;

    /**
     * Getters and setters pass values straight through, with no copying, trimming or null
     * handling.
     */
    public String getCommentDate() {
        return commentDate;
    }

    public String getCommentId() {
        return commentId;
    }

    public List<String> getCommentImgList() {
        return commentImgList;
    }

    public String getCommentMsg() {
        return commentMsg;
    }

    public int getCommentMsgIsShow() {
        return commentMsgIsShow;
    }

    public int getCommentMsgType() {
        return commentMsgType;
    }

    public long getCommentReplyDate() {
        return commentReplyDate;
    }

    public String getCommentReplyMsg() {
        return commentReplyMsg;
    }

    public int getCommentScore() {
        return commentScore;
    }

    public String getCommentStoreReplyMsg() {
        return commentStoreReplyMsg;
    }

    public String getCommentToStore() {
        return commentToStore;
    }

    public String getCommentToVd() {
        return commentToVd;
    }

    public long getCommentVdReplyDate() {
        return commentVdReplyDate;
    }

    public String getCommentVdReplyMsg() {
        return commentVdReplyMsg;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getPersonCreateOrderDate() {
        return personCreateOrderDate;
    }

    public String getPersonId() {
        return personId;
    }

    public String getPersonImg() {
        return personImg;
    }

    public String getPersonName() {
        return personName;
    }

    public double getPersonOrderDetailDanjiaMoney() {
        return personOrderDetailDanjiaMoney;
    }

    public String getPersonOrderDetailGoodsImgs() {
        return personOrderDetailGoodsImgs;
    }

    public String getPersonOrderDetailGoodsTitle() {
        return personOrderDetailGoodsTitle;
    }

    public String getPersonOrderDetailId() {
        return personOrderDetailId;
    }

    public String getPersonOrderId() {
        return personOrderId;
    }

    public double getPersonOrderMoney() {
        return personOrderMoney;
    }

    public long getPersonOrderNo() {
        return personOrderNo;
    }

    public void setCommentDate(String commentDate) {
        this.commentDate = commentDate;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setCommentImgList(List<String> commentImgList) {
        this.commentImgList = commentImgList;
    }

    public void setCommentMsg(String commentMsg) {
        this.commentMsg = commentMsg;
    }

    public void setCommentMsgIsShow(int commentMsgIsShow) {
        this.commentMsgIsShow = commentMsgIsShow;
    }

    public void setCommentMsgType(int commentMsgType) {
        this.commentMsgType = commentMsgType;
    }

    public void setCommentReplyDate(long commentReplyDate) {
        this.commentReplyDate = commentReplyDate;
    }

    public void setCommentReplyMsg(String commentReplyMsg) {
        this.commentReplyMsg = commentReplyMsg;
    }

    public void setCommentScore(int commentScore) {
        this.commentScore = commentScore;
    }

    public void setCommentStoreReplyMsg(String commentStoreReplyMsg) {
        this.commentStoreReplyMsg = commentStoreReplyMsg;
    }

    public void setCommentToStore(String commentToStore) {
        this.commentToStore = commentToStore;
    }

    public void setCommentToVd(String commentToVd) {
        this.commentToVd = commentToVd;
    }

    public void setCommentVdReplyDate(long commentVdReplyDate) {
        this.commentVdReplyDate = commentVdReplyDate;
    }

    public void setCommentVdReplyMsg(String commentVdReplyMsg) {
        this.commentVdReplyMsg = commentVdReplyMsg;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setPersonCreateOrderDate(String personCreateOrderDate) {
        this.personCreateOrderDate = personCreateOrderDate;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public void setPersonImg(String personImg) {
        this.personImg = personImg;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public void setPersonOrderDetailDanjiaMoney(double personOrderDetailDanjiaMoney) {
        this.personOrderDetailDanjiaMoney = personOrderDetailDanjiaMoney;
    }

    public void setPersonOrderDetailGoodsImgs(String personOrderDetailGoodsImgs) {
        this.personOrderDetailGoodsImgs = personOrderDetailGoodsImgs;
    }

    public void setPersonOrderDetailGoodsTitle(String personOrderDetailGoodsTitle) {
        this.personOrderDetailGoodsTitle = personOrderDetailGoodsTitle;
    }

    public void setPersonOrderDetailId(String personOrderDetailId) {
        this.personOrderDetailId = personOrderDetailId;
    }

    public void setPersonOrderId(String personOrderId) {
        this.personOrderId = personOrderId;
    }

    public void setPersonOrderMoney(double personOrderMoney) {
        this.personOrderMoney = personOrderMoney;
    }

    public void setPersonOrderNo(long personOrderNo) {
        this.personOrderNo = personOrderNo;
    }
}
