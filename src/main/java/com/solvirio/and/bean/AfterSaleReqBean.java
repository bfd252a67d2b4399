/*
 * Serializable request data for an after-sale application on one store order detail, identified by
 * storeOrderDetailId. It carries an int type code, an otherReason text, an int dealWay code, a
 * description and a list of image strings.
 */
package com.solvirio.and.bean;

import java.io.Serializable;
import java.util.List;

public class AfterSaleReqBean implements Serializable {
    private String storeOrderDetailId;
    /**
     * type and dealWay are ints and default to 0 when never set.
     */
    private int type;
    private String otherReason;
    private int dealWay;
    private String descri;
    /**
     * Unlike the evaluation request, this list has no default, so images is null until setImages
     * is called.
     */
    private List<String> images;

    public String getStoreOrderDetailId() {
        return storeOrderDetailId;
    }

    public void setStoreOrderDetailId(String storeOrderDetailId) {
        this.storeOrderDetailId = storeOrderDetailId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getOtherReason() {
        return otherReason;
    }

    public void setOtherReason(String otherReason) {
        this.otherReason = otherReason;
    }

    public int getDealWay() {
        return dealWay;
    }

    public void setDealWay(int dealWay) {
        this.dealWay = dealWay;
    }

    public String getDescri() {
        return descri;
    }

    public void setDescri(String descri) {
        this.descri = descri;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }
}
