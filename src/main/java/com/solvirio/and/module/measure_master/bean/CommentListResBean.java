/*
 * Holds one comment as a serializable bean: its id, message, date, score and commentDescDu, the
 * commenter's name and image, and the store's name with its storeZhengMianImgs and the comment's
 * images. Every field is read and written through a plain getter and setter that neither copies
 * nor checks.
 */
package com.solvirio.and.module.measure_master.bean;

import java.io.Serializable;
import java.util.List;

public class CommentListResBean implements Serializable {
    private String commentId;
    private String personImg;
    /**
     * The list getters return the held list itself, so changes made through a returned list show
     * in this bean, and an unset list is null rather than empty.
     */
    private List<String> storeZhengMianImgs;
    private String personName;
    /**
     * An int score reads 0 until set, which cannot be told apart from a real score of 0.
     */
    private int commentScore;
    private String storeName;
    private String commentDescDu;
    private String commentDate;
    private String commentMsg;
    private List<String> commentImgs;

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getPersonImg() {
        return personImg;
    }

    public void setPersonImg(String personImg) {
        this.personImg = personImg;
    }

    public List<String> getStoreZhengMianImgs() {
        return storeZhengMianImgs;
    }

    public void setStoreZhengMianImgs(List<String> storeZhengMianImgs) {
        this.storeZhengMianImgs = storeZhengMianImgs;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public int getCommentScore() {
        return commentScore;
    }

    public void setCommentScore(int commentScore) {
        this.commentScore = commentScore;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getCommentDescDu() {
        return commentDescDu;
    }

    public void setCommentDescDu(String commentDescDu) {
        this.commentDescDu = commentDescDu;
    }

    public String getCommentDate() {
        return commentDate;
    }

    public void setCommentDate(String commentDate) {
        this.commentDate = commentDate;
    }

    public String getCommentMsg() {
        return commentMsg;
    }

    public void setCommentMsg(String commentMsg) {
        this.commentMsg = commentMsg;
    }

    public List<String> getCommentImgs() {
        return commentImgs;
    }

    public void setCommentImgs(List<String> commentImgs) {
        this.commentImgs = commentImgs;
    }
}
