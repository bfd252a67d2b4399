/*
 * Groups comment fields with store order fields in one plain holder of twenty-three fields, each
 * with a getter and setter and no logic. Every value stays exactly as the caller set it.
 * References that were never set are null and numbers are 0.
 */
package com.solvirio.and.module.measure_master.bean;

import java.util.List;

public class CommentDetailResBean {

    private String commentContent;
    private String commentCreateDate;
    private String commentId;
    /**
     * The four commentReply fields are independent: nothing here requires them to be set together,
     * so any of them may be null while the others hold values.
     */
    private String commentReplyDate;
    private String commentReplyImg;
    private String commentReplyMsg;
    private String commentReplyName;
    /**
     * No range check is applied to commentScore or commentShow; any int is accepted, and an unset
     * one reads as 0.
     */
    private int commentScore;
    private int commentShow;
    /**
     * commentType is a String, unlike the int commentScore and commentShow, so it is compared as
     * text.
     */
    private String commentType;
    private String personStoreName;
    private String personStorezhengmianImg;
    private String storeOrderCreateDate;
    /**
     * storeOrderDetailDanjiaMoney and storeOrderPayMoney are separate doubles. Nothing here
     * derives one from the other or checks that they agree.
     */
    private double storeOrderDetailDanjiaMoney;
    private String storeOrderDetailGoodsDesc;
    private String storeOrderDetailGoodsId;
    private String storeOrderDetailGoodsTitle;
    private String storeOrderDetailId;
    private String storeOrderId;
    /**
     * A long holds order numbers up to 9223372036854775807. A 13-digit value such as 1234567890123
     * would overflow an int, whose limit is 2147483647.
     */
    private long storeOrderNo;
    private double storeOrderPayMoney;
    /**
     * commentImgList is a list of Strings while storeOrderDetailGoodsImgs is a single String, so
     * the two image fields must be read differently.
     */
    private List<String> commentImgList;
    private String storeOrderDetailGoodsImgs;

    public String getCommentContent() {
        return commentContent;
    }

    public String getCommentCreateDate() {
        return commentCreateDate;
    }

    public String getCommentId() {
        return commentId;
    }

    /**
     * Returns the same List instance that was set, so changes made through it show through this
     * bean; it is null if never set.
     */
    public List<String> getCommentImgList() {
        return commentImgList;
    }

    public String getCommentReplyDate() {
        return commentReplyDate;
    }

    public String getCommentReplyImg() {
        return commentReplyImg;
    }

    public String getCommentReplyMsg() {
        return commentReplyMsg;
    }

    public String getCommentReplyName() {
        return commentReplyName;
    }

    public int getCommentScore() {
        return commentScore;
    }

    public int getCommentShow() {
        return commentShow;
    }

    public String getCommentType() {
        return commentType;
    }

    public String getPersonStoreName() {
        return personStoreName;
    }

    public String getPersonStorezhengmianImg() {
        return personStorezhengmianImg;
    }

    public String getStoreOrderCreateDate() {
        return storeOrderCreateDate;
    }

    public double getStoreOrderDetailDanjiaMoney() {
        return storeOrderDetailDanjiaMoney;
    }

    public String getStoreOrderDetailGoodsDesc() {
        return storeOrderDetailGoodsDesc;
    }

    public String getStoreOrderDetailGoodsId() {
        return storeOrderDetailGoodsId;
    }

    public String getStoreOrderDetailGoodsImgs() {
        return storeOrderDetailGoodsImgs;
    }

    public String getStoreOrderDetailGoodsTitle() {
        return storeOrderDetailGoodsTitle;
    }

    public String getStoreOrderDetailId() {
        return storeOrderDetailId;
    }

    public String getStoreOrderId() {
        return storeOrderId;
    }

    public long getStoreOrderNo() {
        return storeOrderNo;
    }

    public double getStoreOrderPayMoney() {
        return storeOrderPayMoney;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public void setCommentCreateDate(String commentCreateDate) {
        this.commentCreateDate = commentCreateDate;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    /**
     * Keeps the reference as given, so the caller and this bean share one list afterwards.
     */
    public void setCommentImgList(List<String> commentImgList) {
        this.commentImgList = commentImgList;
    }

    public void setCommentReplyDate(String commentReplyDate) {
        this.commentReplyDate = commentReplyDate;
    }

    public void setCommentReplyImg(String commentReplyImg) {
        this.commentReplyImg = commentReplyImg;
    }

    public void setCommentReplyMsg(String commentReplyMsg) {
        this.commentReplyMsg = commentReplyMsg;
    }

    public void setCommentReplyName(String commentReplyName) {
        this.commentReplyName = commentReplyName;
    }

    public void setCommentScore(int commentScore) {
        this.commentScore = commentScore;
    }

    public void setCommentShow(int commentShow) {
        this.commentShow = commentShow;
    }

    public void setCommentType(String commentType) {
        this.commentType = commentType;
    }

    public void setPersonStoreName(String personStoreName) {
        this.personStoreName = personStoreName;
    }

    public void setPersonStorezhengmianImg(String personStorezhengmianImg) {
        this.personStorezhengmianImg = personStorezhengmianImg;
    }

    public void setStoreOrderCreateDate(String storeOrderCreateDate) {
        this.storeOrderCreateDate = storeOrderCreateDate;
    }

    public void setStoreOrderDetailDanjiaMoney(double storeOrderDetailDanjiaMoney) {
        this.storeOrderDetailDanjiaMoney = storeOrderDetailDanjiaMoney;
    }

    public void setStoreOrderDetailGoodsDesc(String storeOrderDetailGoodsDesc) {
        this.storeOrderDetailGoodsDesc = storeOrderDetailGoodsDesc;
    }

    public void setStoreOrderDetailGoodsId(String storeOrderDetailGoodsId) {
        this.storeOrderDetailGoodsId = storeOrderDetailGoodsId;
    }

    public void setStoreOrderDetailGoodsImgs(String storeOrderDetailGoodsImgs) {
        this.storeOrderDetailGoodsImgs = storeOrderDetailGoodsImgs;
    }

    public void setStoreOrderDetailGoodsTitle(String storeOrderDetailGoodsTitle) {
        this.storeOrderDetailGoodsTitle = storeOrderDetailGoodsTitle;
    }

    public void setStoreOrderDetailId(String storeOrderDetailId) {
        this.storeOrderDetailId = storeOrderDetailId;
    }

    public void setStoreOrderId(String storeOrderId) {
        this.storeOrderId = storeOrderId;
    }

    public void setStoreOrderNo(long storeOrderNo) {
        this.storeOrderNo = storeOrderNo;
    }

    public void setStoreOrderPayMoney(double storeOrderPayMoney) {
        this.storeOrderPayMoney = storeOrderPayMoney;
    }
}
