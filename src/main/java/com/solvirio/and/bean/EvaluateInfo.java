/*
 * Holds the data of one comment: its text, dates, two integer scores, an image list and the store
 * it refers to. The data is reached only through plain getters and setters. It has no parceling or
 * validation logic, so whatever fills it decides every value.
 */
package com.solvirio.and.bean;

import java.util.List;

/**
 * No constructor is declared, so the default one leaves each String and the list null and both int
 * scores at 0 until they are set.
 */
public class EvaluateInfo {

    private String commentDate;
    /**
     * The scores are ints, so an unset score reads as 0 and cannot be told apart from a real score
     * of 0.
     */
    private int commentFuwuDu;
    private String commentId;
    private String commentMsg;
    private String commentStoreReplyDate;
    private String commentToStore;
    private int commentWuliuDu;
    private String storeName;
    private String storeOrderDetailId;
    /**
     * Held as one String, unlike commentImgs, which is a list; this class neither splits nor joins
     * it.
     */
    private String storeZhengMianImgs;
    private List<String> commentImgs;

    public String getCommentDate() {
        return commentDate;
    }

    public void setCommentDate(String commentDate) {
        this.commentDate = commentDate;
    }

    public int getCommentFuwuDu() {
        return commentFuwuDu;
    }

    public void setCommentFuwuDu(int commentFuwuDu) {
        this.commentFuwuDu = commentFuwuDu;
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getCommentMsg() {
        return commentMsg;
    }

    public void setCommentMsg(String commentMsg) {
        this.commentMsg = commentMsg;
    }

    public String getCommentStoreReplyDate() {
        return commentStoreReplyDate;
    }

    public void setCommentStoreReplyDate(String commentStoreReplyDate) {
        this.commentStoreReplyDate = commentStoreReplyDate;
    }

    public String getCommentToStore() {
        return commentToStore;
    }

    public void setCommentToStore(String commentToStore) {
        this.commentToStore = commentToStore;
    }

    public int getCommentWuliuDu() {
        return commentWuliuDu;
    }

    public void setCommentWuliuDu(int commentWuliuDu) {
        this.commentWuliuDu = commentWuliuDu;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreOrderDetailId() {
        return storeOrderDetailId;
    }

    public void setStoreOrderDetailId(String storeOrderDetailId) {
        this.storeOrderDetailId = storeOrderDetailId;
    }

    public String getStoreZhengMianImgs() {
        return storeZhengMianImgs;
    }

    public void setStoreZhengMianImgs(String storeZhengMianImgs) {
        this.storeZhengMianImgs = storeZhengMianImgs;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made through it show up in
     * this object.
     */
    public List<String> getCommentImgs() {
        return commentImgs;
    }

    public void setCommentImgs(List<String> commentImgs) {
        this.commentImgs = commentImgs;
    }
}
