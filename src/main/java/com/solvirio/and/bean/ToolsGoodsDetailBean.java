/*
 * Holds a tool goods detail and lets Android pass it between components as a Parcelable.
 * writeToParcel flattens all seventeen fields into a Parcel, and the Parcel constructor, reached
 * through CREATOR, reads them back in the same order. The two sequences must stay in lockstep
 * because a Parcel stores values by position, not by name. Getters and setters do no copying or
 * validation.
 */
package com.solvirio.and.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ToolsGoodsDetailBean implements Parcelable {

    private int commentCount;
    private String descri;
    private String imageText;
    private String cyverioToolId;
    /**
     * money is a double and travels through the Parcel by writeDouble and readDouble, so the value
     * read back is the same value that was written.
     */
    private double money;
    private String shoucangId;
    private String storeId;
    private int storeMonthlySales;
    private String title;
    private int expressCost;
    private String orderby;
    private String categoryName;
    private String categoryId;
    /**
     * Each list is parcelled as a list. A null list is written as a marker and comes back as null,
     * not as an empty list, so readers must still null-check after a round trip.
     */
    private List<String> imgsList;
    private List<String> specList;
    /**
     * parameList elements are written with writeTypedList and rebuilt with ParameListBean.CREATOR,
     * so ParameListBean must remain a Parcelable with a CREATOR for this class to compile and
     * round-trip.
     */
    private List<ParameListBean> parameList;
    private List<String> imageTextList;

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public String getDescri() {
        return descri;
    }

    public int getExpressCost() {
        return expressCost;
    }

    public String getImageText() {
        return imageText;
    }

    public List<String> getImageTextList() {
        return imageTextList;
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes this bean.
     */
    public List<String> getImgsList() {
        return imgsList;
    }

    public String getCyverioToolId() {
        return cyverioToolId;
    }

    public double getMoney() {
        return money;
    }

    public String getOrderby() {
        return orderby;
    }

    public List<ParameListBean> getParameList() {
        return parameList;
    }

    public String getShoucangId() {
        return shoucangId;
    }

    public List<String> getSpecList() {
        return specList;
    }

    public String getStoreId() {
        return storeId;
    }

    public int getStoreMonthlySales() {
        return storeMonthlySales;
    }

    public String getTitle() {
        return title;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setDescri(String descri) {
        this.descri = descri;
    }

    public void setExpressCost(int expressCost) {
        this.expressCost = expressCost;
    }

    public void setImageText(String imageText) {
        this.imageText = imageText;
    }

    public void setImageTextList(List<String> imageTextList) {
        this.imageTextList = imageTextList;
    }

    public void setImgsList(List<String> imgsList) {
        this.imgsList = imgsList;
    }

    public void setCyverioToolId(String cyverioToolId) {
        this.cyverioToolId = cyverioToolId;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setOrderby(String orderby) {
        this.orderby = orderby;
    }

    public void setParameList(List<ParameListBean> parameList) {
        this.parameList = parameList;
    }

    public void setShoucangId(String shoucangId) {
        this.shoucangId = shoucangId;
    }

    public void setSpecList(List<String> specList) {
        this.specList = specList;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setStoreMonthlySales(int storeMonthlySales) {
        this.storeMonthlySales = storeMonthlySales;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns 0 because no field holds a file descriptor, which is the only content kind this
     * bitmask reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here, not the declaration order, is the wire format. It starts with
     * commentCount, descri and imageText and ends with categoryId, and the Parcel constructor must
     * read exactly this sequence with matching types. Moving one field in only one of the two
     * methods shifts every later read. For example, reading expressCost before imageTextList would
     * make that int read consume the list's size prefix.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.commentCount);
        dest.writeString(this.descri);
        dest.writeString(this.imageText);
        dest.writeString(this.cyverioToolId);
        dest.writeDouble(this.money);
        dest.writeInt(this.storeMonthlySales);
        dest.writeString(this.title);
        dest.writeString(this.shoucangId);
        dest.writeString(this.storeId);
        dest.writeStringList(this.imgsList);
        dest.writeStringList(this.specList);
        dest.writeTypedList(this.parameList);
        dest.writeStringList(this.imageTextList);
        dest.writeInt(this.expressCost);
        dest.writeString(this.orderby);
        dest.writeString(this.categoryName);
        dest.writeString(this.categoryId);
    }

    /**
     * Leaves every reference field null and every number 0 until setters run. A bean parcelled in
     * this state writes those nulls and zeros and reads them back unchanged.
     */
    public ToolsGoodsDetailBean() {
    }

    /**
     * Reads the fields in the exact order writeToParcel wrote them. The Parcel's read position
     * advances with each call, so these statements cannot be reordered.
     */
    public ToolsGoodsDetailBean(Parcel in) {
        this.commentCount = in.readInt();
        this.descri = in.readString();
        this.imageText = in.readString();
        this.cyverioToolId = in.readString();
        this.money = in.readDouble();
        this.storeMonthlySales = in.readInt();
        this.title = in.readString();
        this.shoucangId = in.readString();
        this.storeId = in.readString();
        this.imgsList = in.createStringArrayList();
        this.specList = in.createStringArrayList();
        this.parameList = in.createTypedArrayList(ParameListBean.CREATOR);
        this.imageTextList = in.createStringArrayList();
        this.expressCost = in.readInt();
        this.orderby = in.readString();
        this.categoryName = in.readString();
        this.categoryId = in.readString();
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild instances,
     * including the elements of a typed list, so its name and modifiers must stay as they are.
     */
    public static final Parcelable.Creator<ToolsGoodsDetailBean> CREATOR = new Parcelable.Creator<ToolsGoodsDetailBean>() {
        @Override
        public ToolsGoodsDetailBean createFromParcel(Parcel source) {
            return new ToolsGoodsDetailBean(source);
        }

        @Override
        public ToolsGoodsDetailBean[] newArray(int size) {
            return new ToolsGoodsDetailBean[size];
        }
    };
}
