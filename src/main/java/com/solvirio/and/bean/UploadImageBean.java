/*
 * Bundles three image-related Strings in a Serializable bean. The four constructors fill the first
 * three, first two, first one or none of imgSource, imgType and url, in that order. Any field a
 * constructor does not fill stays null until a setter runs.
 */
package com.solvirio.and.bean;

import java.io.Serializable;

public class UploadImageBean implements Serializable {

    private String imgSource;
    private String imgType;
    private String url;

    public UploadImageBean(String imgSource, String imgType, String url) {
        this.imgSource = imgSource;
        this.imgType = imgType;
        this.url = url;
    }

    public String getImgSource() {
        return imgSource;
    }

    public String getImgType() {
        return imgType;
    }

    public String getUrl() {
        return url;
    }

    public void setImgSource(String imgSource) {
        this.imgSource = imgSource;
    }

    public void setImgType(String imgType) {
        this.imgType = imgType;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public UploadImageBean() {
    }

    /**
     * Leaves url null, so a caller that needs it must call setUrl afterwards.
     */
    public UploadImageBean(String imgSource, String imgType) {
        this.imgSource = imgSource;
        this.imgType = imgType;
    }

    public UploadImageBean(String imgSource) {
        this.imgSource = imgSource;
    }
}
