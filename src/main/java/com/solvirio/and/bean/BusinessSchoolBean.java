/*
 * Holds one published entry's id, title, description, image and link strings, an int type code and
 * two time strings, through plain getters and setters with no checks. Every String is null and
 * publishType is 0 until set.
 */
package com.solvirio.and.bean;

public class BusinessSchoolBean {

    /**
     * createTime : string
     * publishDesc : string
     * publishId : string
     * publishImgUrl : string
     * publishTitle : string
     * publishType : 0
     * publishUrl : string
     * updateTime : string
     */

    private String createTime;
    private String publishDesc;
    private String publishId;
    private String publishImgUrl;
    private String publishTitle;
    /**
     * The sample shows 0; since the field also defaults to 0, an unset type reads the same as type
     * 0.
     */
    private int publishType;
    /**
     * Stored as given; no URL format is checked.
     */
    private String publishUrl;
    /**
     * createTime and updateTime are kept as text; nothing here parses or orders them.
     */
    private String updateTime;

    public String getCreateTime() {
        return createTime;
    }

    public String getPublishDesc() {
        return publishDesc;
    }

    public String getPublishId() {
        return publishId;
    }

    public String getPublishImgUrl() {
        return publishImgUrl;
    }

    public String getPublishTitle() {
        return publishTitle;
    }

    public int getPublishType() {
        return publishType;
    }

    public String getPublishUrl() {
        return publishUrl;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setPublishDesc(String publishDesc) {
        this.publishDesc = publishDesc;
    }

    public void setPublishId(String publishId) {
        this.publishId = publishId;
    }

    public void setPublishImgUrl(String publishImgUrl) {
        this.publishImgUrl = publishImgUrl;
    }

    public void setPublishTitle(String publishTitle) {
        this.publishTitle = publishTitle;
    }

    public void setPublishType(int publishType) {
        this.publishType = publishType;
    }

    public void setPublishUrl(String publishUrl) {
        this.publishUrl = publishUrl;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
