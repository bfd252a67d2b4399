/*
 * Carries a full product record as a Parcelable: description, category, price, sales counts,
 * images, spec and parameter lists, fabric, tier prices and stock entries. Beyond getters and
 * setters, its only behaviour is the parcel round trip. writeToParcel emits 23 fields in a fixed
 * order, and the Parcel constructor, reached through CREATOR, reads them back in that same order.
 * Four lists hold typed Parcelable elements, each restored with its own element CREATOR, and four
 * are String lists that use the string-list calls.
 */
package com.solvirio.and.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GoodsDetailsBean implements Parcelable {


    /**
     * 评价数量
     */
    private   int commentCount;
    /**
     * 商品描述
     */
    private String goodsDesc;
    /**
     * 商品分类id
     */
    private String goodsCategoryId;
    /**
     * 定制商品结束日期
     */
    private int goodsDingzhiEndDay;
    /**
     * 定制商品开始日期
     */
   private  int goodsDingzhiStartDay;
    /**
     *商品详情id
     */
    private String goodsId;
    /**
     * 商品存储标题
     */
    private String goodsMaxLengthTitle;


    /**
     * 商品默认价格
     */
    private double goodsMoney;
    /**
     * 商品销量
     */
    private  int sales;
    /**
     *图片列表
     */
    private  List<String> imgsList;
    /**
     * 属性名称列表
     */
    private List<String>   goodsSpecList;
    /**
     *图文详情图片列表
     */
    private List<String> goodsImageTextList;
    /**
     * 参数名称列表
     */
    private List<ParameListBean> parameList;
    /**
     * 店铺门脸图片列表
     */
    private List<String> storeMenmianImgList;
    /**
     * 月销量
     */
    private int monthlySales;
    /**
     * 快递费用, 金额
     */
    private double expressCost;
    /**
     * 订单类型 1：零售SKU，2：订货SKU,3、定 制4、 免费样衣5进货
     */
    private int  goodsType;
    /**
     * 0不选择面料，1必须选择
     */
    private int  goodsUseMaterialStatus;

    /**
     * 设计偏爱面料
     */
    private List<FabricSpecBean> fabricSpecVOList;

    /**
     *阶梯价格
     */
    private List<GoodsRankPriceBean> goodsPriceVOList;

    /**
     *店铺id
     */
    private String storeId;

    /**
     * 主营类型0大货、1：定制
     */
    private int goodsShopType;

    /**
     * Stock entries, with no javadoc of their own. They are parceled last, after goodsShopType,
     * and restored with GoodsStockVOBean.CREATOR.
     */
    private List<GoodsStockVOBean> goodsStockVOList;


    public int getCommentCount() {
        return commentCount;
    }

    public double getExpressCost() {
        return expressCost;
    }

    public List<FabricSpecBean> getFabricSpecVOList() {
        return fabricSpecVOList;
    }

    public String getGoodsCategoryId() {
        return goodsCategoryId;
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

    public List<GoodsRankPriceBean> getGoodsPriceVOList() {
        return goodsPriceVOList;
    }

    public int getGoodsShopType() {
        return goodsShopType;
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

    public int getSales() {
        return sales;
    }

    public String getStoreId() {
        return storeId;
    }

    public List<String> getStoreMenmianImgList() {
        return storeMenmianImgList;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setExpressCost(double expressCost) {
        this.expressCost = expressCost;
    }

    public void setFabricSpecVOList(List<FabricSpecBean> fabricSpecVOList) {
        this.fabricSpecVOList = fabricSpecVOList;
    }

    public void setGoodsCategoryId(String goodsCategoryId) {
        this.goodsCategoryId = goodsCategoryId;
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

    public void setGoodsPriceVOList(List<GoodsRankPriceBean> goodsPriceVOList) {
        this.goodsPriceVOList = goodsPriceVOList;
    }

    public void setGoodsShopType(int goodsShopType) {
        this.goodsShopType = goodsShopType;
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

    public void setSales(int sales) {
        this.sales = sales;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setStoreMenmianImgList(List<String> storeMenmianImgList) {
        this.storeMenmianImgList = storeMenmianImgList;
    }

    public GoodsDetailsBean() {
    }


    /**
     * Returns 0 because no field holds a file descriptor, so no content flags are needed.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in declaration order, which the Parcel constructor mirrors one for one; flags
     * is ignored. Ints, doubles and strings each use their own call. The reader must use the
     * matching read for each slot, or every later field shifts.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.commentCount);
        dest.writeString(this.goodsDesc);
        dest.writeString(this.goodsCategoryId);
        // The end day is written before the start day, matching the field order. Both are ints, so
        // swapping the order on only one side would exchange the two values without any error.
        dest.writeInt(this.goodsDingzhiEndDay);
        dest.writeInt(this.goodsDingzhiStartDay);
        dest.writeString(this.goodsId);
        dest.writeString(this.goodsMaxLengthTitle);
        dest.writeDouble(this.goodsMoney);
        dest.writeInt(this.sales);
        // String lists go through writeStringList. A null list is written as a -1 length and comes
        // back null, and an empty list comes back as an empty ArrayList.
        dest.writeStringList(this.imgsList);
        dest.writeStringList(this.goodsSpecList);
        dest.writeStringList(this.goodsImageTextList);
        // Typed lists use writeTypedList, which writes each element with its own writeToParcel.
        // The element class must match the CREATOR the constructor passes for this slot.
        dest.writeTypedList(this.parameList);
        dest.writeStringList(this.storeMenmianImgList);
        dest.writeInt(this.monthlySales);
        dest.writeDouble(this.expressCost);
        dest.writeInt(this.goodsType);
        dest.writeInt(this.goodsUseMaterialStatus);
        dest.writeTypedList(this.fabricSpecVOList);
        // Uses the same tier-price element type as the cart item's goodsPriceVOList, and is read
        // back with GoodsRankPriceBean.CREATOR.
        dest.writeTypedList(this.goodsPriceVOList);
        dest.writeString(this.storeId);
        dest.writeInt(this.goodsShopType);
        dest.writeTypedList(this.goodsStockVOList);
    }

    /**
     * Restores a bean written by writeToParcel. Each list comes back as a new ArrayList built from
     * the parcel, not the sender's list object. Later changes to a list on one side are therefore
     * not seen on the other.
     */
    public GoodsDetailsBean(Parcel in) {
        this.commentCount = in.readInt();
        this.goodsDesc = in.readString();
        this.goodsCategoryId = in.readString();
        this.goodsDingzhiEndDay = in.readInt();
        this.goodsDingzhiStartDay = in.readInt();
        this.goodsId = in.readString();
        this.goodsMaxLengthTitle = in.readString();
        this.goodsMoney = in.readDouble();
        this.sales = in.readInt();
        this.imgsList = in.createStringArrayList();
        this.goodsSpecList = in.createStringArrayList();
        this.goodsImageTextList = in.createStringArrayList();
        // Each typed list needs the CREATOR of its own element class. Passing another class's
        // CREATOR here would read the element data with the wrong layout.
        this.parameList = in.createTypedArrayList(ParameListBean.CREATOR);
        this.storeMenmianImgList = in.createStringArrayList();
        this.monthlySales = in.readInt();
        this.expressCost = in.readDouble();
        this.goodsType = in.readInt();
        this.goodsUseMaterialStatus = in.readInt();
        // Fabric entries are read before tier prices, the same order in which writeToParcel writes
        // them.
        this.fabricSpecVOList = in.createTypedArrayList(FabricSpecBean.CREATOR);
        this.goodsPriceVOList = in.createTypedArrayList(GoodsRankPriceBean.CREATOR);
        this.storeId = in.readString();
        this.goodsShopType = in.readInt();
        // This is the last read. A new field must be appended at the end of both writeToParcel and
        // this constructor.
        this.goodsStockVOList = in.createTypedArrayList(GoodsStockVOBean.CREATOR);
    }

    /**
     * Android reads this public static field by name when unparceling. createFromParcel forwards
     * to the Parcel constructor, and newArray returns an array of the given size filled with
     * nulls.
     */
    public static final Creator<GoodsDetailsBean> CREATOR = new Creator<GoodsDetailsBean>() {
        @Override
        public GoodsDetailsBean createFromParcel(Parcel source) {
            return new GoodsDetailsBean(source);
        }

        @Override
        public GoodsDetailsBean[] newArray(int size) {
            return new GoodsDetailsBean[size];
        }
    };
}
