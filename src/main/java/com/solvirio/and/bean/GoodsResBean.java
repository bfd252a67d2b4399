/*
 * Describes one goods item in a selection list: its identity, title, images, price, sales, several
 * status codes, disable reasons and nested lists of price tiers, fabric specs and stock entries.
 * It implements Parcelable, so a whole item and its nested GoodsRankPriceBean, FabricSpecBean and
 * GoodsStockVOBean lists can be passed between Android components. The Parcel constructor and
 * writeToParcel must keep one shared field order. The selection flag and the two public fields are
 * in-memory state that callers set and read directly.
 */
package com.solvirio.and.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GoodsResBean implements Parcelable {
    /**
     * This field is public and starts as true; it is not written to the parcel, so a copy rebuilt
     * through CREATOR also starts as true rather than carrying the sender's value.
     */
    public boolean isNotOtherOut = true;
    private String descri;
    //不可选原因说明
    private String goodsDisableDesc;
    private String goodsId;
    /**
     * These status and type ints read as 0 when never set, so a real 0 cannot be told apart from a
     * missing value.
     */
    private int goodsShopType;
    private int goodsType;
    private int goodsUseMaterialStatus;
    /**
     * money is a double, so a decimal amount such as 0.1 is stored approximately, whereas
     * GoodsPageBean keeps its amount in a BigDecimal.
     */
    private double money;
    private int sales;
    private String cyverioToolId;
    private int managerStatus;
    //是否可编辑
    private int goodsStatus;
    private int status;
    private String title;
    private String storeName;
    private List<String> imgsList;
    private String parentGoodsDisableDesc;
    /**
     * uiRanks is public and not part of the parcel order, so it is null in a copy read from a
     * Parcel; goodsPriceVOList is the tier list that gets parceled.
     */
    public List<GoodsRankPriceBean> uiRanks;
    private List<String> goodsSpecList;
    private int parentGoodsStatus;
    private int parentManagerStatus;
    //质检要求
    private List<FabricSpecBean> fabricSpecVOList;
    //是否可选中
    private boolean isChoices;
    private List<GoodsRankPriceBean> goodsPriceVOList;
    /**
     * goodsStockVOList has no getter or setter here; it is filled only by the Parcel constructor
     * and written back by writeToParcel.
     */
    private List<GoodsStockVOBean> goodsStockVOList;

    /**
     * Leaves every list null and every number 0; isNotOtherOut is still true from its initialiser.
     */
    public GoodsResBean() {
    }

    /**
     * Builds a minimal item with only title, id and images set; every other field keeps its
     * default.
     */
    public GoodsResBean(String title, String goodsId, List<String> imgsList) {
        this.title = title;
        this.goodsId = goodsId;
        this.imgsList = imgsList;
    }

    /**
     * Reads the fields in the order writeToParcel writes them; each typed list is rebuilt through
     * its element type's CREATOR, and a list that was written as null comes back as null.
     */
    public GoodsResBean(Parcel in) {
        descri = in.readString();
        goodsDisableDesc = in.readString();
        goodsId = in.readString();
        goodsType = in.readInt();
        goodsUseMaterialStatus = in.readInt();
        money = in.readDouble();
        sales = in.readInt();
        cyverioToolId = in.readString();
        goodsStatus = in.readInt();
        managerStatus = in.readInt();
        parentGoodsStatus = in.readInt();
        parentManagerStatus = in.readInt();
        status = in.readInt();
        title = in.readString();
        goodsPriceVOList = in.createTypedArrayList(GoodsRankPriceBean.CREATOR);
        imgsList = in.createStringArrayList();
        goodsSpecList = in.createStringArrayList();
        storeName = in.readString();
        fabricSpecVOList = in.createTypedArrayList(FabricSpecBean.CREATOR);
        parentGoodsDisableDesc = in.readString();
        goodsShopType = in.readInt();
        goodsStockVOList = in.createTypedArrayList(GoodsStockVOBean.CREATOR);
    }

    public static final Creator<GoodsResBean> CREATOR = new Creator<GoodsResBean>() {
        @Override
        public GoodsResBean createFromParcel(Parcel in) {
            return new GoodsResBean(in);
        }

        @Override
        public GoodsResBean[] newArray(int size) {
            return new GoodsResBean[size];
        }
    };

    public String getDescri() {
        return descri;
    }

    public List<FabricSpecBean> getFabricSpecVOList() {
        return fabricSpecVOList;
    }

    public String getGoodsDisableDesc() {
        return goodsDisableDesc;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public List<GoodsRankPriceBean> getGoodsPriceVOList() {
        return goodsPriceVOList;
    }

    public int getGoodsShopType() {
        return goodsShopType;
    }

    public List<String> getGoodsSpecList() {
        return goodsSpecList;
    }

    public int getGoodsStatus() {
        return goodsStatus;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public int getGoodsUseMaterialStatus() {
        return goodsUseMaterialStatus;
    }

    public List<String> getImgsList() {
        return imgsList;
    }

    public int getManagerStatus() {
        return managerStatus;
    }

    public String getCyverioToolId() {
        return cyverioToolId;
    }

    public double getMoney() {
        return money;
    }

    public String getParentGoodsDisableDesc() {
        return parentGoodsDisableDesc;
    }

    public int getParentGoodsStatus() {
        return parentGoodsStatus;
    }

    public int getParentManagerStatus() {
        return parentManagerStatus;
    }

    public int getSales() {
        return sales;
    }

    public int getStatus() {
        return status;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The getter is named after the field isChoices, and setChoices writes that same field.
     */
    public boolean isChoices() {
        return isChoices;
    }

    public void setChoices(boolean choices) {
        isChoices = choices;
    }

    public void setDescri(String descri) {
        this.descri = descri;
    }

    public void setFabricSpecVOList(List<FabricSpecBean> fabricSpecVOList) {
        this.fabricSpecVOList = fabricSpecVOList;
    }

    public void setGoodsDisableDesc(String goodsDisableDesc) {
        this.goodsDisableDesc = goodsDisableDesc;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsPriceVOList(List<GoodsRankPriceBean> goodsPriceVOList) {
        this.goodsPriceVOList = goodsPriceVOList;
    }

    public void setGoodsShopType(int goodsShopType) {
        this.goodsShopType = goodsShopType;
    }

    public void setGoodsSpecList(List<String> goodsSpecList) {
        this.goodsSpecList = goodsSpecList;
    }

    public void setGoodsStatus(int goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public void setGoodsUseMaterialStatus(int goodsUseMaterialStatus) {
        this.goodsUseMaterialStatus = goodsUseMaterialStatus;
    }

    public void setImgsList(List<String> imgsList) {
        this.imgsList = imgsList;
    }

    public void setManagerStatus(int managerStatus) {
        this.managerStatus = managerStatus;
    }

    public void setCyverioToolId(String cyverioToolId) {
        this.cyverioToolId = cyverioToolId;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setParentGoodsDisableDesc(String parentGoodsDisableDesc) {
        this.parentGoodsDisableDesc = parentGoodsDisableDesc;
    }

    public void setParentGoodsStatus(int parentGoodsStatus) {
        this.parentGoodsStatus = parentGoodsStatus;
    }

    public void setParentManagerStatus(int parentManagerStatus) {
        this.parentManagerStatus = parentManagerStatus;
    }

    public void setSales(int sales) {
        this.sales = sales;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 22 values; any field added here must also be read at the same position in the Parcel
     * constructor, because inserting one int before title on one side only would shift title and
     * every field after it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(descri);
        dest.writeString(goodsDisableDesc);
        dest.writeString(goodsId);
        dest.writeInt(goodsType);
        dest.writeInt(goodsUseMaterialStatus);
        dest.writeDouble(money);
        dest.writeInt(sales);
        dest.writeString(cyverioToolId);
        dest.writeInt(goodsStatus);
        dest.writeInt(managerStatus);
        dest.writeInt(parentGoodsStatus);
        dest.writeInt(parentManagerStatus);
        dest.writeInt(status);
        dest.writeString(title);
        // Typed lists are written element by element through each element's own writeToParcel, so
        // FabricSpecBean and GoodsStockVOBean have to stay Parcelable.
        dest.writeTypedList(goodsPriceVOList);
        dest.writeStringList(imgsList);
        dest.writeStringList(goodsSpecList);
        dest.writeString(storeName);
        dest.writeTypedList(fabricSpecVOList);
        dest.writeString(parentGoodsDisableDesc);
        dest.writeInt(goodsShopType);
        dest.writeTypedList(goodsStockVOList);
    }
}
