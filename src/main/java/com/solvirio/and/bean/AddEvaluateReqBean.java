/*
 * Serializable request data for evaluating one order line: an int score, text content, a list of
 * image strings and the StoreOrderDetailVOSBean being evaluated.
 */
package com.solvirio.and.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AddEvaluateReqBean implements Serializable {
    private int score;
    /**
     * Starts as an empty list so callers can add images without a null check; setImgs can still
     * replace it with null.
     */
    private List<String> imgs = new ArrayList<>();
    private String content;
    private StoreOrderDetailVOSBean storeOrderDetailVOSBean;

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public StoreOrderDetailVOSBean getStoreOrderDetailVOSBean() {
        return storeOrderDetailVOSBean;
    }

    public void setStoreOrderDetailVOSBean(StoreOrderDetailVOSBean storeOrderDetailVOSBean) {
        this.storeOrderDetailVOSBean = storeOrderDetailVOSBean;
    }
}
