/*
 * Serializable body-type entry: an id, two names, the chosen value, a check flag, an int type and
 * the list of options that can fill value.
 */
package com.solvirio.and.bean;

import java.io.Serializable;
import java.util.List;

public class BodyTypeBean implements Serializable {
    private String bodyTypeName;
    /**
     * Holds the selected text; nothing in this class ties it to one of the values in optionVOList.
     */
    private String value;
    private String bodyTypeId;
    private String name;
    /**
     * Read and written through getIsCheck and setIsCheck, and false until set.
     */
    private boolean isCheck;
    /**
     * An int code, 0 when never set.
     */
    private int type;
    /** The choices of this body type; each option's value is what gets saved. */
    private List<OptionVOListBean> optionVOList;

    public String getBodyTypeName() {
        return bodyTypeName;
    }

    public void setBodyTypeName(String bodyTypeName) {
        this.bodyTypeName = bodyTypeName;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getBodyTypeId() {
        return bodyTypeId;
    }

    public void setBodyTypeId(String bodyTypeId) {
        this.bodyTypeId = bodyTypeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<OptionVOListBean> getOptionVOList() {
        return optionVOList;
    }

    public void setOptionVOList(List<OptionVOListBean> optionVOList) {
        this.optionVOList = optionVOList;
    }

    /**
     * The nested option keeps only a value string and is Serializable, so the whole entry, options
     * included, can be put into an Intent or a Bundle.
     */
    public static class OptionVOListBean implements Serializable {
        private String value;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
