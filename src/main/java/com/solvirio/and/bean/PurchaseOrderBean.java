/*
 * Carries the order details confirmed on a purchase page: factory, goods and fabric ids, spec,
 * counts, images, store, title, a price list, costs, stock and size names, and several int
 * statuses. Besides the setters, it implements Parcelable so a whole order can be passed between
 * Android components. writeToParcel and the Parcel constructor serialise the fields in one shared
 * sequence, and CREATOR rebuilds instances from it. The nested goodsPriceVOList needs
 * GoodsRankPriceBean to be Parcelable with its own CREATOR.
 */
package com.solvirio.and.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 申请采购发起页 确认订单的信息
 */
public class PurchaseOrderBean implements Parcelable {
    private String factoryId;
    private String goodsId;
    private String goodsSpec;
    private String fabricSpecId;
    private int goodsType;
    private int goodsUseMaterialStatus;
    private String imgs;
    private int num;
    private String storeName;
    private String title;
    private String personOrderDetailsId;//预约订单ID
    /**
     * Each element is parceled through GoodsRankPriceBean's own writeToParcel and CREATOR, so a
     * change in that class also changes this class's parcel contents.
     */
    private List<GoodsRankPriceBean>goodsPriceVOList;
    private List<String> imgsList;
    /**
     * expressCost and goodsMoney are doubles, so a value such as 0.1 is held as the nearest binary
     * fraction. Totals built from them can pick up small rounding drift.
     */
    private double expressCost;
    private String goodsCategoryId;
    private double goodsMoney;
    private int goodsShopType;
    private String goodsStockId;
    private String goodsStockName;
    private String goodsSizeName;
    private int fabricPurchaseStatus;
    private int purchaseStatus;
    /**
     * Leaves the Strings and lists null and the numbers at 0 until the setters run.
     */
    public PurchaseOrderBean() {
    }

    public double getExpressCost() {
        return expressCost;
    }

    public int getFabricPurchaseStatus() {
        return fabricPurchaseStatus;
    }

    public String getFabricSpecId() {
        return fabricSpecId;
    }

    public String getFactoryId() {
        return factoryId;
    }

    public String getGoodsCategoryId() {
        return goodsCategoryId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public double getGoodsMoney() {
        return goodsMoney;
    }

    public List<GoodsRankPriceBean> getGoodsPriceVOList() {
        return goodsPriceVOList;
    }

    public int getGoodsShopType() {
        return goodsShopType;
    }

    public String getGoodsSizeName() {
        return goodsSizeName;
    }

    public String getGoodsSpec() {
        return goodsSpec;
    }

    public String getGoodsStockId() {
        return goodsStockId;
    }

    public String getGoodsStockName() {
        return goodsStockName;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public int getGoodsUseMaterialStatus() {
        return goodsUseMaterialStatus;
    }

    public String getImgs() {
        return imgs;
    }

    public List<String> getImgsList() {
        return imgsList;
    }

    public int getNum() {
        return num;
    }

    public String getPersonOrderDetailsId() {
        return personOrderDetailsId;
    }

    public int getPurchaseStatus() {
        return purchaseStatus;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getTitle() {
        return title;
    }

    public void setExpressCost(double expressCost) {
        this.expressCost = expressCost;
    }

    public void setFabricPurchaseStatus(int fabricPurchaseStatus) {
        this.fabricPurchaseStatus = fabricPurchaseStatus;
    }

    public void setFabricSpecId(String fabricSpecId) {
        this.fabricSpecId = fabricSpecId;
    }

    public void setFactoryId(String factoryId) {
        this.factoryId = factoryId;
    }

    public void setGoodsCategoryId(String goodsCategoryId) {
        this.goodsCategoryId = goodsCategoryId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsMoney(double goodsMoney) {
        this.goodsMoney = goodsMoney;
    }

    public void setGoodsPriceVOList(List<GoodsRankPriceBean> goodsPriceVOList) {
        this.goodsPriceVOList = goodsPriceVOList;
    }

    public void setGoodsShopType(int goodsShopType) {
        this.goodsShopType = goodsShopType;
    }

    public void setGoodsSizeName(String goodsSizeName) {
        this.goodsSizeName = goodsSizeName;
    }

    public void setGoodsSpec(String goodsSpec) {
        this.goodsSpec = goodsSpec;
    }

    public void setGoodsStockId(String goodsStockId) {
        this.goodsStockId = goodsStockId;
    }

    public void setGoodsStockName(String goodsStockName) {
        this.goodsStockName = goodsStockName;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public void setGoodsUseMaterialStatus(int goodsUseMaterialStatus) {
        this.goodsUseMaterialStatus = goodsUseMaterialStatus;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public void setImgsList(List<String> imgsList) {
        this.imgsList = imgsList;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setPersonOrderDetailsId(String personOrderDetailsId) {
        this.personOrderDetailsId = personOrderDetailsId;
    }

    public void setPurchaseStatus(int purchaseStatus) {
        this.purchaseStatus = purchaseStatus;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the wire format and must match the Parcel constructor:
        // eleven scalars, then the price list, then the image list, then the remaining nine
        // scalars.
        dest.writeString(this.factoryId);
        dest.writeString(this.goodsId);
        dest.writeString(this.goodsSpec);
        dest.writeString(this.fabricSpecId);
        dest.writeInt(this.goodsType);
        dest.writeInt(this.goodsUseMaterialStatus);
        dest.writeString(this.imgs);
        dest.writeInt(this.num);
        dest.writeString(this.storeName);
        dest.writeString(this.title);
        dest.writeString(this.personOrderDetailsId);
        // writeTypedList records a null list as a marker instead of a size, so a null
        // goodsPriceVOList comes back null rather than empty; writeStringList does the same for
        // imgsList.
        dest.writeTypedList(this.goodsPriceVOList);
        dest.writeStringList(this.imgsList);
        dest.writeDouble(this.expressCost);
        dest.writeString(this.goodsCategoryId);
        dest.writeDouble(this.goodsMoney);
        dest.writeInt(this.goodsShopType);
        dest.writeString(this.goodsStockId);
        dest.writeString(this.goodsStockName);
        dest.writeString(this.goodsSizeName);
        dest.writeInt(this.fabricPurchaseStatus);
        dest.writeInt(this.purchaseStatus);
    }

    /**
     * Mirrors writeToParcel step for step. Reading one type where another was written shifts every
     * later value, so both methods must change together.
     */
    public PurchaseOrderBean(Parcel in) {
        this.factoryId = in.readString();
        this.goodsId = in.readString();
        this.goodsSpec = in.readString();
        this.fabricSpecId = in.readString();
        this.goodsType = in.readInt();
        this.goodsUseMaterialStatus = in.readInt();
        this.imgs = in.readString();
        this.num = in.readInt();
        this.storeName = in.readString();
        this.title = in.readString();
        this.personOrderDetailsId = in.readString();
        // createTypedArrayList builds a new ArrayList and calls GoodsRankPriceBean.CREATOR once
        // for each element; an empty list that was written comes back as an empty list.
        this.goodsPriceVOList = in.createTypedArrayList(GoodsRankPriceBean.CREATOR);
        // Reads the image list in the same position it was written, right after the price list and
        // before expressCost.
        this.imgsList = in.createStringArrayList();
        this.expressCost = in.readDouble();
        this.goodsCategoryId = in.readString();
        this.goodsMoney = in.readDouble();
        this.goodsShopType = in.readInt();
        this.goodsStockId = in.readString();
        this.goodsStockName = in.readString();
        this.goodsSizeName = in.readString();
        this.fabricPurchaseStatus = in.readInt();
        this.purchaseStatus = in.readInt();
    }

    /**
     * The framework finds this field by the name CREATOR, so it must stay public static final with
     * that name.
     */
    public static final Parcelable.Creator<PurchaseOrderBean> CREATOR = new Parcelable.Creator<PurchaseOrderBean>() {
        @Override
        public PurchaseOrderBean createFromParcel(Parcel source) {
            return new PurchaseOrderBean(source);
        }

        @Override
        public PurchaseOrderBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null; createFromParcel
            // supplies the elements.
            return new PurchaseOrderBean[size];
        }
    };
}
