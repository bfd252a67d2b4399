/*
 * Holds one goods record as plain fields with getters and setters, and implements Parcelable so
 * the record can be written to an Android Parcel and rebuilt from it. writeToParcel flattens the
 * fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in
 * exactly that order. The four nested bean lists are carried as typed lists, so rebuilding depends
 * on ParameListBean, GoodsRankPriceBean, FabricSpecBean and GoodsStockVOBean each exposing its own
 * CREATOR. The accessors neither copy nor validate, so the bean shares whatever list objects it is
 * given.
 */
package com.solvirio.and.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SelfGoodsBean implements Parcelable {

    private int commentCount;
    private String goodsDesc;
    /**
     * The start and end day values are independent ints, and the setters store any pair, including
     * a start later than the end, with no check.
     */
    private int goodsDingzhiEndDay;
    private int goodsDingzhiStartDay;
    private String goodsId;
    private String goodsMaxLengthTitle;
    /**
     * Held as a double while expressCost is a String, so adding price and shipping needs
     * expressCost parsed first, and expressCost may be null because it has no initializer.
     */
    private double goodsMoney;
    private int monthlySales;
    private String storeId;
    /**
     * 是否选用面料 0:不选面料(不用输入米数)  1:必须选择面料(必须输入面料)
     */
    private int goodsUseMaterialStatus;
    /**
     * 商品类型 0:普通商品 1:量衣商品
     */
    private int goodsType;
    /**
     * 运费金额
     */
    private String expressCost;
    /**
     * 商品是否上下架 0:下架 1:上架
     */
    private int goodsShopType;
    private int goodsDiyStatus;
    private String goodsCategoryId;
    private String goodsCategoryName;
    private String goodsOrderby;
    /**
     * imgsList, goodsImageTextList and goodsSpecList are plain string lists that go through
     * writeStringList and createStringArrayList, unlike the four bean lists, which use the
     * typed-list calls.
     */
    private List<String> imgsList;
    private List<ParameListBean> parameList;

    /**
     * Read back with GoodsRankPriceBean.CREATOR, so changing the element type here also means
     * changing the CREATOR used in the Parcel constructor.
     */
    private List<GoodsRankPriceBean> goodsPriceVOList;
    private List<String> goodsImageTextList;
    /**
     * 面料规格
     */
    private List<FabricSpecBean> fabricSpecVOList;

    //手工艺品详情图片
    private List<String> goodsSpecList;

    /**
     * 商品规格说明
     */
    private String goodsSpec;

    private List<GoodsStockVOBean> goodsStockVOList;

    /**
     * Each getter returns the stored value itself, and for list fields that is the same List
     * object, so a caller that adds to or clears it changes this bean and any other holder of that
     * list.
     */
    public int getCommentCount() {
        return commentCount;
    }

    public String getExpressCost() {
        return expressCost;
    }

    public List<FabricSpecBean> getFabricSpecVOList() {
        return fabricSpecVOList;
    }

    public String getGoodsCategoryId() {
        return goodsCategoryId;
    }

    public String getGoodsCategoryName() {
        return goodsCategoryName;
    }

    public String getGoodsDesc() {
        return goodsDesc;
    }

    public int getGoodsDingzhiEndDay() {
        return goodsDingzhiEndDay;
    }

    public int getGoodsDingzhiStartDay() {
        return goodsDingzhiStartDay;
    }

    public int getGoodsDiyStatus() {
        return goodsDiyStatus;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public List<String> getGoodsImageTextList() {
        return goodsImageTextList;
    }

    public String getGoodsMaxLengthTitle() {
        return goodsMaxLengthTitle;
    }

    public double getGoodsMoney() {
        return goodsMoney;
    }

    public String getGoodsOrderby() {
        return goodsOrderby;
    }

    public List<GoodsRankPriceBean> getGoodsPriceVOList() {
        return goodsPriceVOList;
    }

    public int getGoodsShopType() {
        return goodsShopType;
    }

    public String getGoodsSpec() {
        return goodsSpec;
    }

    public List<String> getGoodsSpecList() {
        return goodsSpecList;
    }

    public List<GoodsStockVOBean> getGoodsStockVOList() {
        return goodsStockVOList;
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

    public int getMonthlySales() {
        return monthlySales;
    }

    public List<ParameListBean> getParameList() {
        return parameList;
    }

    public String getStoreId() {
        return storeId;
    }

    /**
     * Setters store the argument as given, with no range check or copy; for example,
     * setGoodsType(5) keeps 5 even though only two codes are listed on the field.
     */
    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setExpressCost(String expressCost) {
        this.expressCost = expressCost;
    }

    public void setFabricSpecVOList(List<FabricSpecBean> fabricSpecVOList) {
        this.fabricSpecVOList = fabricSpecVOList;
    }

    public void setGoodsCategoryId(String goodsCategoryId) {
        this.goodsCategoryId = goodsCategoryId;
    }

    public void setGoodsCategoryName(String goodsCategoryName) {
        this.goodsCategoryName = goodsCategoryName;
    }

    public void setGoodsDesc(String goodsDesc) {
        this.goodsDesc = goodsDesc;
    }

    public void setGoodsDingzhiEndDay(int goodsDingzhiEndDay) {
        this.goodsDingzhiEndDay = goodsDingzhiEndDay;
    }

    public void setGoodsDingzhiStartDay(int goodsDingzhiStartDay) {
        this.goodsDingzhiStartDay = goodsDingzhiStartDay;
    }

    public void setGoodsDiyStatus(int goodsDiyStatus) {
        this.goodsDiyStatus = goodsDiyStatus;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsImageTextList(List<String> goodsImageTextList) {
        this.goodsImageTextList = goodsImageTextList;
    }

    public void setGoodsMaxLengthTitle(String goodsMaxLengthTitle) {
        this.goodsMaxLengthTitle = goodsMaxLengthTitle;
    }

    public void setGoodsMoney(double goodsMoney) {
        this.goodsMoney = goodsMoney;
    }

    public void setGoodsOrderby(String goodsOrderby) {
        this.goodsOrderby = goodsOrderby;
    }

    public void setGoodsPriceVOList(List<GoodsRankPriceBean> goodsPriceVOList) {
        this.goodsPriceVOList = goodsPriceVOList;
    }

    public void setGoodsShopType(int goodsShopType) {
        this.goodsShopType = goodsShopType;
    }

    public void setGoodsSpec(String goodsSpec) {
        this.goodsSpec = goodsSpec;
    }

    public void setGoodsSpecList(List<String> goodsSpecList) {
        this.goodsSpecList = goodsSpecList;
    }

    public void setGoodsStockVOList(List<GoodsStockVOBean> goodsStockVOList) {
        this.goodsStockVOList = goodsStockVOList;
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

    public void setMonthlySales(int monthlySales) {
        this.monthlySales = monthlySales;
    }

    public void setParameList(List<ParameListBean> parameList) {
        this.parameList = parameList;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }


    /**
     * Returns 0 because no field holds a file descriptor, which is the only special content this
     * value reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order differs from the declaration order, and the Parcel constructor must read the
     * same types in the same sequence because a Parcel stores no field names. Adding a field means
     * inserting the matching write here and the matching read there at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.commentCount);
        dest.writeString(this.goodsDesc);
        dest.writeInt(this.goodsDingzhiEndDay);
        dest.writeInt(this.goodsDingzhiStartDay);
        dest.writeString(this.goodsId);
        dest.writeString(this.goodsMaxLengthTitle);
        dest.writeDouble(this.goodsMoney);
        dest.writeInt(this.monthlySales);
        // A null list is written as length -1 and comes back as null, not as an empty list, so a
        // bean sent without parameters arrives with parameList null.
        dest.writeStringList(this.imgsList);
        dest.writeTypedList(this.parameList);
        dest.writeString(this.storeId);
        dest.writeInt(this.goodsUseMaterialStatus);
        dest.writeInt(this.goodsType);
        dest.writeTypedList(this.goodsPriceVOList);
        dest.writeString(this.goodsOrderby);
        dest.writeInt(this.goodsDiyStatus);
        dest.writeString(this.goodsCategoryId);
        dest.writeString(this.goodsCategoryName);
        dest.writeStringList(this.goodsImageTextList);
        dest.writeTypedList(this.fabricSpecVOList);
        dest.writeStringList(this.goodsSpecList);
        dest.writeString(this.goodsSpec);
        dest.writeString(this.expressCost);
        dest.writeInt(this.goodsShopType);
        dest.writeTypedList(this.goodsStockVOList);
    }

    /**
     * Leaves every int at 0, goodsMoney at 0.0, and every String and List at null until the
     * setters fill them.
     */
    public SelfGoodsBean() {
    }

    /**
     * Mirrors writeToParcel step by step. If the goodsType read were moved before
     * goodsUseMaterialStatus, the two values would swap silently, and a readString where an int
     * was written would shift every later field.
     */
    public SelfGoodsBean(Parcel in) {
        this.commentCount = in.readInt();
        this.goodsDesc = in.readString();
        this.goodsDingzhiEndDay = in.readInt();
        this.goodsDingzhiStartDay = in.readInt();
        this.goodsId = in.readString();
        this.goodsMaxLengthTitle = in.readString();
        this.goodsMoney = in.readDouble();
        this.monthlySales = in.readInt();
        // Each create call builds a new ArrayList from the parcel, so the rebuilt bean never
        // shares list objects with the bean that was written.
        this.imgsList = in.createStringArrayList();
        this.parameList = in.createTypedArrayList(ParameListBean.CREATOR);
        this.storeId = in.readString();
        this.goodsUseMaterialStatus = in.readInt();
        this.goodsType = in.readInt();
        this.goodsPriceVOList = in.createTypedArrayList(GoodsRankPriceBean.CREATOR);
        this.goodsOrderby = in.readString();
        this.goodsDiyStatus = in.readInt();
        this.goodsCategoryId = in.readString();
        this.goodsCategoryName = in.readString();
        this.goodsImageTextList = in.createStringArrayList();
        this.fabricSpecVOList = in.createTypedArrayList(FabricSpecBean.CREATOR);
        this.goodsSpecList = in.createStringArrayList();
        this.goodsSpec = in.readString();
        this.expressCost = in.readString();
        this.goodsShopType = in.readInt();
        this.goodsStockVOList = in.createTypedArrayList(GoodsStockVOBean.CREATOR);
    }

    /**
     * Android looks up this static field by name to rebuild instances; createFromParcel delegates
     * to the Parcel constructor, and newArray only allocates an array of nulls of the given size.
     */
    public static final Creator<SelfGoodsBean> CREATOR = new Creator<SelfGoodsBean>() {
        @Override
        public SelfGoodsBean createFromParcel(Parcel source) {
            return new SelfGoodsBean(source);
        }

        @Override
        public SelfGoodsBean[] newArray(int size) {
            return new SelfGoodsBean[size];
        }
    };
}
