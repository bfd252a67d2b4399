/*
 * Describes one specification entry of a goods category, with identifiers, a display name, an
 * ordering number, input limits, a value and its id, plus free text in etContent. It is a plain
 * holder with paired getters and setters and a debug toString; it does not implement Parcelable,
 * unlike GoodsSpecs, which carries the same guige fields.
 */
package com.solvirio.and.bean;

public class GoodsProperty {

    private String goodsCategoryId;
    private String goodsGuigeCategoryId;
    private String goodsGuigeId;
    private String goodsGuigeName;
    /**
     * goodsGuigeOrderby is only stored here; no method sorts by it, so callers that need ordering
     * have to sort the entries themselves.
     */
    private int goodsGuigeOrderby;
    private String goodsInputType;
    /**
     * goodsIsbiInput and goodsMaxInputLength are stored without range checks, and since an unset
     * int reads as 0, a real 0 cannot be told apart from a missing value.
     */
    private int goodsIsbiInput;
    private int goodsMaxInputLength;
    private String etContent;
    private String goodsGuigeValue;
    private String goodsGuigeValueId;

    public String getEtContent() {
        return etContent;
    }

    public String getGoodsCategoryId() {
        return goodsCategoryId;
    }

    public String getGoodsGuigeCategoryId() {
        return goodsGuigeCategoryId;
    }

    public String getGoodsGuigeId() {
        return goodsGuigeId;
    }

    public String getGoodsGuigeName() {
        return goodsGuigeName;
    }

    public int getGoodsGuigeOrderby() {
        return goodsGuigeOrderby;
    }

    public String getGoodsGuigeValue() {
        return goodsGuigeValue;
    }

    public String getGoodsGuigeValueId() {
        return goodsGuigeValueId;
    }

    public String getGoodsInputType() {
        return goodsInputType;
    }

    public int getGoodsIsbiInput() {
        return goodsIsbiInput;
    }

    public int getGoodsMaxInputLength() {
        return goodsMaxInputLength;
    }

    public void setEtContent(String etContent) {
        this.etContent = etContent;
    }

    public void setGoodsCategoryId(String goodsCategoryId) {
        this.goodsCategoryId = goodsCategoryId;
    }

    public void setGoodsGuigeCategoryId(String goodsGuigeCategoryId) {
        this.goodsGuigeCategoryId = goodsGuigeCategoryId;
    }

    public void setGoodsGuigeId(String goodsGuigeId) {
        this.goodsGuigeId = goodsGuigeId;
    }

    public void setGoodsGuigeName(String goodsGuigeName) {
        this.goodsGuigeName = goodsGuigeName;
    }

    public void setGoodsGuigeOrderby(int goodsGuigeOrderby) {
        this.goodsGuigeOrderby = goodsGuigeOrderby;
    }

    public void setGoodsGuigeValue(String goodsGuigeValue) {
        this.goodsGuigeValue = goodsGuigeValue;
    }

    public void setGoodsGuigeValueId(String goodsGuigeValueId) {
        this.goodsGuigeValueId = goodsGuigeValueId;
    }

    public void setGoodsInputType(String goodsInputType) {
        this.goodsInputType = goodsInputType;
    }

    public void setGoodsIsbiInput(int goodsIsbiInput) {
        this.goodsIsbiInput = goodsIsbiInput;
    }

    public void setGoodsMaxInputLength(int goodsMaxInputLength) {
        this.goodsMaxInputLength = goodsMaxInputLength;
    }

    /**
     * Builds a debug string by concatenation and wraps String fields in single quotes; a null
     * String field prints as the text null inside them, for example goodsGuigeName='null'.
     */
    @Override
    public String toString() {
        return "GoodsProperty{" +
                "goodsCategoryId='" + goodsCategoryId + '\'' +
                ", goodsGuigeCategoryId='" + goodsGuigeCategoryId + '\'' +
                ", goodsGuigeId='" + goodsGuigeId + '\'' +
                ", goodsGuigeName='" + goodsGuigeName + '\'' +
                ", goodsGuigeOrderby=" + goodsGuigeOrderby +
                ", goodsInputType='" + goodsInputType + '\'' +
                ", goodsIsbiInput=" + goodsIsbiInput +
                ", goodsMaxInputLength=" + goodsMaxInputLength +
                ", etContent='" + etContent + '\'' +
                '}';
    }
}
