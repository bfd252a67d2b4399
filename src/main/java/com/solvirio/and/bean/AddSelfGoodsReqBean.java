/*
 * Holds one goods entry (titles, images, category, custom-order days, prices and several lists) as
 * a mutable object and lets it travel between Android components inside a Parcel. writeToParcel
 * writes all nineteen fields in a fixed sequence. The Parcel constructor, reached through CREATOR,
 * reads them back in that same sequence, so the two methods must be edited together. Lists of
 * nested objects are written and read by each element type's own Parcelable code, including the
 * nested FabricBeanFact. Setters store the caller's reference, so a list passed in and later
 * changed by the caller changes here too.
 */
package com.solvirio.and.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * <pre>
 * 自己店铺需要的实体
 * </pre>
 */

public class AddSelfGoodsReqBean implements Parcelable {

    /**
     * Text and day values are kept as Strings exactly as set, with no parsing or range check, so a
     * malformed day passes through parcelling unchanged.
     */
    private String goodsMaxLengthTitle;
    private List<String> goodsImgs;
    private String goodsDesc;
    private String goodsCategoryId;
    private String goodsOrderby;
    private String goodsDingzhiStartDay;
    private String goodsDingzhiEndDay;
    private int goodsDiyStatus;
    private int goodsUseMaterialStatus;

    /**
     * Leaves every reference field null and the int and double fields 0 until setters run;
     * writeToParcel accepts null Strings and lists, and they come back as null.
     */
    public AddSelfGoodsReqBean() {

    }

    /**
     * A Parcel carries no field names, so values must be read strictly in the order writeToParcel
     * wrote them. Reading goodsMaxLengthTitle before goodsImgs, for example, would read the list's
     * bytes as a string and misalign every later field.
     */
    public AddSelfGoodsReqBean(Parcel in) {
        // goodsImgs comes first even though goodsMaxLengthTitle is declared first, because
        // writeToParcel writes the image list first.
        goodsImgs = in.createStringArrayList();
        goodsMaxLengthTitle = in.readString();
        goodsDesc = in.readString();
        goodsCategoryId = in.readString();
        // Each typed list needs its element type's CREATOR here to mirror writeTypedList on the
        // write side.
        goodsParame = in.createTypedArrayList(ParameListBean.CREATOR);
        goodsOrderby = in.readString();
        goodsDingzhiStartDay = in.readString();
        goodsDingzhiEndDay = in.readString();
        goodsDiyStatus = in.readInt();
        goodsUseMaterialStatus = in.readInt();
        goodsMoney = in.readDouble();
        fabricSpecVOs = in.createTypedArrayList(FabricBean.CREATOR);
        // This list uses the nested FabricBeanFact.CREATOR, so any change to FabricBeanFact's
        // parcel layout also changes this object's layout.
        fabricSpecVOs2 = in.createTypedArrayList(FabricBeanFact.CREATOR);
        goodsId = in.readString();
        goodsImageText = in.createStringArrayList();
        expressCost = in.readString();
        goodsSpec = in.createStringArrayList();
        goodsShopType = in.readInt();
        goodsStockParame = in.createTypedArrayList(GoodsStockParam.CREATOR);
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild instances when
     * unparceling; createFromParcel just delegates to the Parcel constructor.
     */
    public static final Creator<AddSelfGoodsReqBean> CREATOR = new Creator<AddSelfGoodsReqBean>() {
        @Override
        public AddSelfGoodsReqBean createFromParcel(Parcel in) {
            return new AddSelfGoodsReqBean(in);
        }

        @Override
        public AddSelfGoodsReqBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new AddSelfGoodsReqBean[size];
        }
    };

    public List<String> getGoodsImgs() {
        return goodsImgs;
    }

    public void setGoodsImgs(List<String> goodsImgs) {
        this.goodsImgs = goodsImgs;
    }

    public String getGoodsMaxLengthTitle() {
        return goodsMaxLengthTitle;
    }

    public void setGoodsMaxLengthTitle(String goodsMaxLengthTitle) {
        this.goodsMaxLengthTitle = goodsMaxLengthTitle;
    }

    public String getGoodsDesc() {
        return goodsDesc;
    }

    public void setGoodsDesc(String goodsDesc) {
        this.goodsDesc = goodsDesc;
    }

    public String getGoodsCategoryId() {
        return goodsCategoryId;
    }

    public void setGoodsCategoryId(String goodsCategoryId) {
        this.goodsCategoryId = goodsCategoryId;
    }

    public String getGoodsOrderby() {
        return goodsOrderby;
    }

    public void setGoodsOrderby(String goodsOrderby) {
        this.goodsOrderby = goodsOrderby;
    }

    public String getGoodsDingzhiStartDay() {
        return goodsDingzhiStartDay;
    }

    public void setGoodsDingzhiStartDay(String goodsDingzhiStartDay) {
        this.goodsDingzhiStartDay = goodsDingzhiStartDay;
    }

    public String getGoodsDingzhiEndDay() {
        return goodsDingzhiEndDay;
    }

    public void setGoodsDingzhiEndDay(String goodsDingzhiEndDay) {
        this.goodsDingzhiEndDay = goodsDingzhiEndDay;
    }

    public int getGoodsDiyStatus() {
        return goodsDiyStatus;
    }

    public void setGoodsDiyStatus(int goodsDiyStatus) {
        this.goodsDiyStatus = goodsDiyStatus;
    }

    public int getGoodsUseMaterialStatus() {
        return goodsUseMaterialStatus;
    }

    public void setGoodsUseMaterialStatus(int goodsUseMaterialStatus) {
        this.goodsUseMaterialStatus = goodsUseMaterialStatus;
    }

    public List<FabricBean> getFabricSpecVOs() {
        return fabricSpecVOs;
    }

    public void setFabricSpecVOs(List<FabricBean> fabricSpecVOs) {
        this.fabricSpecVOs = fabricSpecVOs;
    }

    public List<FabricBeanFact> getFabricSpecVOs2() {
        return fabricSpecVOs2;
    }

    public void setFabricSpecVOs2(List<FabricBeanFact> fabricSpecVOs2) {
        this.fabricSpecVOs2 = fabricSpecVOs2;
    }

    /**
     * These fields belong to the same parcel layout as those at the top. Their place in the class
     * does not matter, only their position in writeToParcel and the Parcel constructor.
     */
    private List<ParameListBean> goodsParame;
    private List<FabricBean> fabricSpecVOs;
    private List<FabricBeanFact> fabricSpecVOs2;
    /**
     * As a double, a sum such as 0.1 + 0.2 is stored as 0.30000000000000004; writeDouble and
     * readDouble carry the exact bits across.
     */
    private double goodsMoney;

    public double getGoodsMoney() {
        return goodsMoney;
    }

    public void setGoodsMoney(double goodsMoney) {
        this.goodsMoney = goodsMoney;
    }

    public List<ParameListBean> getGoodsParame() {
        return goodsParame;
    }

    public void setGoodsParame(List<ParameListBean> goodsParame) {
        this.goodsParame = goodsParame;
    }

    private String goodsId;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    private List<String> goodsImageText;

    public List<String> getGoodsImageText() {
        return goodsImageText;
    }

    public void setGoodsImageText(List<String> goodsImageText) {
        this.goodsImageText = goodsImageText;
    }

    private String expressCost;

    public String getExpressCost() {
        return expressCost;
    }

    public void setExpressCost(String expressCost) {
        this.expressCost = expressCost;
    }

    private List<String> goodsSpec;

    public List<String> getGoodsSpec() {
        return goodsSpec;
    }

    public void setGoodsSpec(List<String> goodsSpec) {
        this.goodsSpec = goodsSpec;
    }

    private int goodsShopType;

    public int getGoodsShopType() {
        return goodsShopType;
    }

    public void setGoodsShopType(int goodsShopType) {
        this.goodsShopType = goodsShopType;
    }

    private List<GoodsStockParam> goodsStockParame;

    public List<GoodsStockParam> getGoodsStockParame() {
        return goodsStockParame;
    }

    public void setGoodsStockParame(List<GoodsStockParam> goodsStockParame) {
        this.goodsStockParame = goodsStockParame;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor, the only content flag this method
        // reports.
        return 0;
    }

    /**
     * flags is ignored. Each value goes out in the sequence the Parcel constructor expects, so a
     * new field must be inserted at the same position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(this.goodsImgs);
        dest.writeString(this.goodsMaxLengthTitle);
        dest.writeString(this.goodsDesc);
        dest.writeString(this.goodsCategoryId);
        // writeTypedList writes the element count and then each element through its own
        // writeToParcel, or a -1 marker when the list is null.
        dest.writeTypedList(this.goodsParame);
        dest.writeString(this.goodsOrderby);
        dest.writeString(this.goodsDingzhiStartDay);
        dest.writeString(this.goodsDingzhiEndDay);
        dest.writeInt(this.goodsDiyStatus);
        dest.writeInt(this.goodsUseMaterialStatus);
        dest.writeDouble(this.goodsMoney);
        dest.writeTypedList(this.fabricSpecVOs);
        dest.writeTypedList(this.fabricSpecVOs2);
        dest.writeString(this.goodsId);
        dest.writeStringList(this.goodsImageText);
        dest.writeString(this.expressCost);
        dest.writeStringList(this.goodsSpec);
        dest.writeInt(this.goodsShopType);
        dest.writeTypedList(this.goodsStockParame);
    }


    /**
     * Element type of fabricSpecVOs2, holding num and price as Strings and an int type, and
     * parcelling them as num, type, price on both sides.
     */
    public static class FabricBeanFact implements Parcelable {

        private String num;//数量

        private int type;

        /**
         * Reads price third to match writeToParcel at the bottom of this class, even though price
         * is declared further down.
         */
        public FabricBeanFact(Parcel in) {
            num = in.readString();
            type = in.readInt();
            price = in.readString();
        }

        /**
         * Used by createTypedArrayList in the outer Parcel constructor to rebuild each list
         * element.
         */
        public static final Creator<FabricBeanFact> CREATOR = new Creator<FabricBeanFact>() {
            @Override
            public FabricBeanFact createFromParcel(Parcel in) {
                return new FabricBeanFact(in);
            }

            @Override
            public FabricBeanFact[] newArray(int size) {
                return new FabricBeanFact[size];
            }
        };

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        private String price;//单价

        public FabricBeanFact() {
        }

        /**
         * Fills all three fields at once; num and price stay Strings, so their numeric content is
         * not checked here.
         */
        public FabricBeanFact(String num, int type, String price) {
            this.num = num;
            this.type = type;
            this.price = price;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * flags is ignored, and the three values go out in the same order the Parcel constructor
         * reads them.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {

            dest.writeString(this.num);
            dest.writeInt(this.type);
            dest.writeString(this.price);
        }
    }


}
