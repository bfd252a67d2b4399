/*
 * Data holder for one comment on a store: the store's name and image list, the commenter's name
 * and image, the date, the text, an int score, the comment's own images and its commentId. Getters
 * return the stored lists themselves, so a caller that changes a returned list changes this bean's
 * list too.
 */
package com.solvirio.and.module.measure_master.bean;

import java.io.Serializable;
import java.util.List;

public class GetCommentResBean implements Serializable {
    /**
     * This list and commentImgs are separate fields; either one is null until its setter runs.
     */
    private List<String> storeZhengMianImgs;
    private String personImg;
    private String storeName;
    private String personName;
    private String commentDate;
    private String commentMsg;
    /**
     * No range check; any int given to the setter is stored as it is.
     */
    private int commentScore;
    private List<String> commentImgs;
    private String commentId;

    public List<String> getStoreZhengMianImgs() {
        return storeZhengMianImgs;
    }

    public void setStoreZhengMianImgs(List<String> storeZhengMianImgs) {
        this.storeZhengMianImgs = storeZhengMianImgs;
    }

    public String getPersonImg() {
        return personImg;
    }

    public void setPersonImg(String personImg) {
        this.personImg = personImg;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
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

    public int getCommentScore() {
        return commentScore;
    }

    public void setCommentScore(int commentScore) {
        this.commentScore = commentScore;
    }

    public List<String> getCommentImgs() {
        return commentImgs;
    }

    public void setCommentImgs(List<String> commentImgs) {
        this.commentImgs = commentImgs;
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }
}
