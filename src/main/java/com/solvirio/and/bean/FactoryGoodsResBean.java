/*
 * Carries one goods item with its text, counts, fabric specs, price entries and image list, and
 * lets it travel in an Android Parcel. writeToParcel writes the fields in a fixed order and the
 * Parcel constructor reads them back in that same order, with CREATOR handing the Parcel to that
 * constructor; the two sequences must change together, or values land in the wrong fields.
 */
package com.solvirio.and.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class FactoryGoodsResBean implements Parcelable {

    private String descri;
    private String goodsId;
    private int money;
    private int sales;
    private String storeName;
    private String title;
    private List<FabricBean> fabricSpecVOList;
    private List<GoodsRankPriceBean> goodsPriceVOList;
    private int goodsUseMaterialStatus;

    public int getGoodsUseMaterialStatus() {
        return goodsUseMaterialStatus;
    }


    public void setGoodsUseMaterialStatus(int goodsUseMaterialStatus) {
        this.goodsUseMaterialStatus = goodsUseMaterialStatus;
    }

    private List<String> imgsList;

    public List<GoodsRankPriceBean> getGoodsPriceVOList() {
        return goodsPriceVOList;
    }

    public void setGoodsPriceVOList(List<GoodsRankPriceBean> goodsPriceVOList) {
        this.goodsPriceVOList = goodsPriceVOList;
    }

    public List<String> getImgsList() {
        return imgsList;
    }

    public void setImgsList(List<String> imgsList) {
        this.imgsList = imgsList;
    }

    public String getDescri() {
        return descri;
    }

    public void setDescri(String descri) {
        this.descri = descri;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public int getSales() {
        return sales;
    }

    public void setSales(int sales) {
        this.sales = sales;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    public List<FabricBean> getFabricSpecVOList() {
        return fabricSpecVOList;
    }

    public void setFabricSpecVOList(List<FabricBean> fabricSpecVOList) {
        this.fabricSpecVOList = fabricSpecVOList;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the reads in FactoryGoodsResBean(Parcel): for example
        // goodsUseMaterialStatus is written third, before money and sales, and is read third there
        // too.
        dest.writeString(this.descri);
        dest.writeString(this.goodsId);
        dest.writeInt(this.goodsUseMaterialStatus);
        dest.writeInt(this.money);
        dest.writeInt(this.sales);
        dest.writeString(this.storeName);
        dest.writeString(this.title);
        // writeList writes each element through Parcel.writeValue, so FabricBean and
        // GoodsRankPriceBean items must be types a Parcel can write, or writing fails with a
        // RuntimeException.
        dest.writeList(this.fabricSpecVOList);
        dest.writeList(this.goodsPriceVOList);
        dest.writeStringList(this.imgsList);
    }

    public FactoryGoodsResBean() {
    }

    /**
     * Sets only the fabric list; every other field stays null or 0.
     */
    public FactoryGoodsResBean(List<FabricBean> result) {
        this.fabricSpecVOList = result;
    }

    public FactoryGoodsResBean(Parcel in) {
        this.descri = in.readString();
        this.goodsId = in.readString();
        this.goodsUseMaterialStatus = in.readInt();
        this.money = in.readInt();
        this.sales = in.readInt();
        this.storeName = in.readString();
        this.title = in.readString();
        // A null list written by writeList comes back here as an empty ArrayList, not null,
        // because the list is created before readList fills it; the element class's loader lets
        // readList rebuild those elements.
        this.fabricSpecVOList = new ArrayList<FabricBean>();
        in.readList(this.fabricSpecVOList, FabricBean.class.getClassLoader());
        this.goodsPriceVOList = new ArrayList<GoodsRankPriceBean>();
        in.readList(this.goodsPriceVOList, GoodsRankPriceBean.class.getClassLoader());
        // Unlike the two lists above, imgsList comes back as null when null was written, since
        // createStringArrayList returns null for a negative count.
        this.imgsList = in.createStringArrayList();
    }

    /**
     * Parcelable types must expose a static CREATOR; createFromParcel delegates to the Parcel
     * constructor and newArray returns an array of nulls of the requested size.
     */
    public static final Creator<FactoryGoodsResBean> CREATOR = new Creator<FactoryGoodsResBean>() {
        @Override
        public FactoryGoodsResBean createFromParcel(Parcel source) {
            return new FactoryGoodsResBean(source);
        }

        @Override
        public FactoryGoodsResBean[] newArray(int size) {
            return new FactoryGoodsResBean[size];
        }
    };
}
