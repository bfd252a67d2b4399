/*
 * Holds one cart line as a Parcelable: identity, store, images, quantity, pricing inputs and the
 * checked and shelf flags. Most fields have a plain getter and setter. The one derived value is
 * the unit price, which getUnitPrice computes on demand from goodsMoney, goodsPriceVOList,
 * priceType and goodsNum through GoodsPriceUtils and caches until setGoodsNum clears it.
 * writeToParcel and the Parcel constructor move the same 23 fields in the same fixed order, and
 * CREATOR rebuilds an instance from that stream, so the two lists of calls must always change
 * together.
 */
package com.solvirio.and.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import util.GoodsPriceUtils;

public class GoodsCartChildBean implements Parcelable {
    /**
     * 商品id
     */
    private  String goodsId;
    /**
     * 进货订单id
     */
    private  String jinhuoOrderId;
    /**
     * 图片(使用 , 分割)
     */
    private  String goodsImgs;
    /**
     * 商品数量
     */
   private   int goodsNum;
    /**
     * 规格信息
     */
   private   String goodsSpec;

    /**
     * 商品标题
     */
   private   String goodsTitle;

    /**
     * goodsSizeName is declared here but written and read last in the parcel, after
     * goodsStockName; writeToParcel sets its place in the stream, not the declaration order.
     */
    private String goodsSizeName;
    /**
     * 0 无阶梯  1 有阶梯
     */
   private   int priceType;
    /**
     * 订单类型 1：零售SKU，2：订货SKU,3、定 制4、 免费样衣5进货
     */
   private   int goodsType;
    /**
     * 店铺Id
     */
   private   String storeId;
    /**
     * 店铺名称
     */
   private   String storeName;
    /**
     * Kept apart from goodsImgs: nothing here splits goodsImgs into this list, so the two are set
     * and parceled independently and can disagree.
     */
    private List<String> goodsImgList;
    /**
     * Tier price entries, passed to GoodsPriceUtils together with priceType and goodsNum. They are
     * parceled with GoodsRankPriceBean.CREATOR, so a null list comes back null and a non-null one
     * comes back as a new ArrayList.
     */
    private List<GoodsRankPriceBean> goodsPriceVOList;

    private double expressCost;//    快递费用, 金额,
    private double goodsMoney; //商品价格,
    private boolean checked;

    /**
     * 分类id
     */
   private   String goodsCategoryId;
    /**
     * 商品状态： 0：已上架，1：待上架，2：已下架，3：已删除，4：审核驳回，5：已锁定，6：待审核
     */
   private   int goodsStatus;

    /**
     * Parceled as an int, not as a byte like checked; the reader turns any nonzero int back into
     * true.
     */
    private  boolean isOffShelf;//是否下架

    private int goodsShopType;//0:大货，1：定制

    /**
     * 商品库存Id
     */
    private String goodsStockId;

    /**
     * 商品库存名称
     */
    private String goodsStockName;


    private int stockStatus;


    public double getExpressCost() {
        return expressCost;
    }

    public String getGoodsCategoryId() {
        return goodsCategoryId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public List<String> getGoodsImgList() {
        return goodsImgList;
    }


    public String getGoodsImgs() {
        return goodsImgs;
    }

    public double getGoodsMoney() {
        return goodsMoney;
    }

    public int getGoodsNum() {
        return goodsNum;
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

    public int getGoodsStatus() {
        return goodsStatus;
    }

    public String getGoodsStockId() {
        return goodsStockId;
    }

    public String getGoodsStockName() {
        return goodsStockName;
    }

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public String getJinhuoOrderId() {
        return jinhuoOrderId;
    }

    public int getPriceType() {
        return priceType;
    }

    public int getStockStatus() {
        return stockStatus;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public GoodsCartChildBean() {
    }

    /**
     * Not written to the parcel; setGoodsNum resets it. A parceled copy starts at 0 and computes
     * again. This instance keeps its first nonzero value until goodsNum is set, even after the price
     * fields change.
     */
    private double  unitPrice;//根据选中的价格 计算后的单价
    /**
     * Uses 0 to mean "not yet computed", so the cache cannot hold a real zero: if GoodsPriceUtils
     * returns 0 for these inputs, every call repeats the lookup. Example: setGoodsNum(5) clears
     * the cache, and the next call passes goodsMoney, the tier list, priceType and 5. Later calls
     * return that stored result without calling the util again.
     */
    public double getUnitPrice() {
        if(unitPrice== 0){
            unitPrice = GoodsPriceUtils.getPriceForQuantity(goodsMoney,goodsPriceVOList,priceType,goodsNum);
        }
        return unitPrice;
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isOffShelf() {
        return isOffShelf;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setExpressCost(double expressCost) {
        this.expressCost = expressCost;
    }

    public void setGoodsCategoryId(String goodsCategoryId) {
        this.goodsCategoryId = goodsCategoryId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsImgList(List<String> goodsImgList) {
        this.goodsImgList = goodsImgList;
    }

    public void setGoodsImgs(String goodsImgs) {
        this.goodsImgs = goodsImgs;
    }

    public void setGoodsMoney(double goodsMoney) {
        this.goodsMoney = goodsMoney;
    }

    /**
     * Resetting unitPrice here is what makes the next getUnitPrice use the new quantity instead of
     * the price worked out for the old one.
     */
    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
        this.unitPrice = 0;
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

    public void setGoodsStatus(int goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    public void setGoodsStockId(String goodsStockId) {
        this.goodsStockId = goodsStockId;
    }

    public void setGoodsStockName(String goodsStockName) {
        this.goodsStockName = goodsStockName;
    }

    public void setGoodsTitle(String goodsTitle) {
        this.goodsTitle = goodsTitle;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public void setJinhuoOrderId(String jinhuoOrderId) {
        this.jinhuoOrderId = jinhuoOrderId;
    }

    public void setOffShelf(boolean offShelf) {
        isOffShelf = offShelf;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }

    public void setStockStatus(int stockStatus) {
        this.stockStatus = stockStatus;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    /**
     * Returns 0 because no field here is a file descriptor or other special object that needs a
     * content flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order is the wire format. The Parcel constructor reads the same 23 fields in exactly
     * this sequence with the matching call for each type. Inserting, removing or swapping a field
     * on one side only shifts every later read. flags is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.goodsId);
        dest.writeString(this.jinhuoOrderId);
        dest.writeString(this.goodsImgs);
        dest.writeInt(this.goodsNum);
        dest.writeString(this.goodsSpec);
        dest.writeString(this.goodsTitle);
        dest.writeInt(this.priceType);
        dest.writeInt(this.goodsType);
        dest.writeString(this.storeId);
        dest.writeString(this.storeName);
        dest.writeStringList(this.goodsImgList);
        dest.writeTypedList(this.goodsPriceVOList);
        dest.writeDouble(this.expressCost);
        dest.writeDouble(this.goodsMoney);
        // checked goes out as the byte 1 or 0. The constructor reads it with readByte and treats
        // any nonzero value as true.
        dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
        dest.writeString(this.goodsCategoryId);
        dest.writeInt(this.goodsStatus);
        dest.writeInt(this.isOffShelf ? 1 : 0);
        dest.writeInt(this.goodsShopType);
        dest.writeInt(this.stockStatus);
        dest.writeString(this.goodsStockId);
        dest.writeString(this.goodsStockName);
        dest.writeString(this.goodsSizeName);
    }

    /**
     * Rebuilds an instance from a parcel written by writeToParcel. Each read must line up with the
     * write at the same position, or later fields get the wrong values.
     */
    public GoodsCartChildBean(Parcel in) {
        this.goodsId = in.readString();
        this.jinhuoOrderId = in.readString();
        this.goodsImgs = in.readString();
        this.goodsNum = in.readInt();
        this.goodsSpec = in.readString();
        this.goodsTitle = in.readString();
        this.priceType = in.readInt();
        this.goodsType = in.readInt();
        this.storeId = in.readString();
        this.storeName = in.readString();
        this.goodsImgList = in.createStringArrayList();
        this.goodsPriceVOList = in.createTypedArrayList(GoodsRankPriceBean.CREATOR);
        this.expressCost = in.readDouble();
        this.goodsMoney = in.readDouble();
        this.checked = in.readByte() != 0;
        this.goodsCategoryId = in.readString();
        this.goodsStatus = in.readInt();
        this.isOffShelf = in.readInt() != 0;
        this.goodsShopType = in.readInt();
        this.stockStatus = in.readInt();
        this.goodsStockId = in.readString();
        this.goodsStockName = in.readString();
        this.goodsSizeName = in.readString();
    }

    /**
     * Android looks up this public static field by name to create instances. createFromParcel
     * delegates to the Parcel constructor, and newArray returns an array of nulls of the requested
     * size.
     */
    public static final Creator<GoodsCartChildBean> CREATOR = new Creator<GoodsCartChildBean>() {
        @Override
        public GoodsCartChildBean createFromParcel(Parcel source) {
            return new GoodsCartChildBean(source);
        }

        @Override
        public GoodsCartChildBean[] newArray(int size) {
            return new GoodsCartChildBean[size];
        }
    };
}
