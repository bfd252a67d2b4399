/*
 * Holds one goods record as a Parcelable so it can be passed between Android components. The
 * record holds scalar values, an image list and three nested lists. It is filled through the
 * setters or from a Parcel, and read back through the getters. writeToParcel and the Parcel
 * constructor work as a pair: the constructor must read each value with the matching type and in
 * exactly the order writeToParcel wrote it, so the two sequences must always change together. The
 * nested GuigeVOListBean follows the same pattern, and its CREATOR is what lets the outer
 * constructor rebuild guigeVOList.
 */
package com.solvirio.and.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.allavex.common.base.BasicResponse;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Extends BasicResponse, but only the fields declared in this class are parceled; any state the
 * superclass holds is neither written nor read here.
 */
public class EditGoodBean extends BasicResponse implements Parcelable {

    private String goodsMinLengthTitle;
    private String goodsMaxLengthTitle;
    private String goodsDesc;
    private String goodsCategoryId;
    private String goodsCategoryName;
    private String storeId;
    private int dingzhiStartDay;
    private int dingzhiEndDay;
    private int dingzhiType;
    private String dingzhiTypeStr;
    private int xiaoliang;
    private int liulanliang;
    private int shoucangliang;
    private boolean shangJia;
    private String shangjiaDate;
    private int status;
    private String statusStr;
    /**
     * Money amounts are BigDecimal, so they cross a Parcel as Serializable objects rather than as
     * primitive numbers.
     */
    private BigDecimal goodsMoney;
    private int goodsTeamOrderNum;
    private BigDecimal goodsTeamOrderMoney;
    private int goodsZhekou;
    private String goodsId;
    private String shouhous;
    private long goods_no;
    private boolean guanlian;
    private String kuncun;
    private int goodNum;
    private String createDate;
    private String createStoreEmpId;
    /**
     * The setters store the four list fields as given, and the getters return them without
     * copying, so a caller that changes a returned list changes this bean.
     */
    private List<String> goodsImgs;
    private List<GuigeVOListBean> guigeVOList;
    private List<GoodsSpecs> skuVOList;
    private List<AttrVOList> attrVOList;

    public List<AttrVOList> getAttrVOList() {
        return attrVOList;
    }

    public void setAttrVOList(List<AttrVOList> attrVOList) {
        this.attrVOList = attrVOList;
    }

    public String getGoodsMinLengthTitle() {
        return goodsMinLengthTitle;
    }

    public void setGoodsMinLengthTitle(String goodsMinLengthTitle) {
        this.goodsMinLengthTitle = goodsMinLengthTitle;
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

    public String getGoodsCategoryName() {
        return goodsCategoryName;
    }

    public void setGoodsCategoryName(String goodsCategoryName) {
        this.goodsCategoryName = goodsCategoryName;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public int getDingzhiStartDay() {
        return dingzhiStartDay;
    }

    public void setDingzhiStartDay(int dingzhiStartDay) {
        this.dingzhiStartDay = dingzhiStartDay;
    }

    public int getDingzhiEndDay() {
        return dingzhiEndDay;
    }

    public void setDingzhiEndDay(int dingzhiEndDay) {
        this.dingzhiEndDay = dingzhiEndDay;
    }

    public int getDingzhiType() {
        return dingzhiType;
    }

    public void setDingzhiType(int dingzhiType) {
        this.dingzhiType = dingzhiType;
    }

    public String getDingzhiTypeStr() {
        return dingzhiTypeStr;
    }

    public void setDingzhiTypeStr(String dingzhiTypeStr) {
        this.dingzhiTypeStr = dingzhiTypeStr;
    }

    public int getXiaoliang() {
        return xiaoliang;
    }

    public void setXiaoliang(int xiaoliang) {
        this.xiaoliang = xiaoliang;
    }

    public int getLiulanliang() {
        return liulanliang;
    }

    public void setLiulanliang(int liulanliang) {
        this.liulanliang = liulanliang;
    }

    public int getShoucangliang() {
        return shoucangliang;
    }

    public void setShoucangliang(int shoucangliang) {
        this.shoucangliang = shoucangliang;
    }

    public boolean isShangJia() {
        return shangJia;
    }

    public void setShangJia(boolean shangJia) {
        this.shangJia = shangJia;
    }

    public String getShangjiaDate() {
        return shangjiaDate;
    }

    public void setShangjiaDate(String shangjiaDate) {
        this.shangjiaDate = shangjiaDate;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public BigDecimal getGoodsMoney() {
        return goodsMoney;
    }

    public void setGoodsMoney(BigDecimal goodsMoney) {
        this.goodsMoney = goodsMoney;
    }

    public int getGoodsTeamOrderNum() {
        return goodsTeamOrderNum;
    }

    public void setGoodsTeamOrderNum(int goodsTeamOrderNum) {
        this.goodsTeamOrderNum = goodsTeamOrderNum;
    }

    public BigDecimal getGoodsTeamOrderMoney() {
        return goodsTeamOrderMoney;
    }

    public void setGoodsTeamOrderMoney(BigDecimal goodsTeamOrderMoney) {
        this.goodsTeamOrderMoney = goodsTeamOrderMoney;
    }

    public int getGoodsZhekou() {
        return goodsZhekou;
    }

    public void setGoodsZhekou(int goodsZhekou) {
        this.goodsZhekou = goodsZhekou;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getShouhous() {
        return shouhous;
    }

    public void setShouhous(String shouhous) {
        this.shouhous = shouhous;
    }

    public long getGoods_no() {
        return goods_no;
    }

    public void setGoods_no(long goods_no) {
        this.goods_no = goods_no;
    }

    public boolean isGuanlian() {
        return guanlian;
    }

    public void setGuanlian(boolean guanlian) {
        this.guanlian = guanlian;
    }

    public String getKuncun() {
        return kuncun;
    }

    public void setKuncun(String kuncun) {
        this.kuncun = kuncun;
    }

    public int getGoodNum() {
        return goodNum;
    }

    public void setGoodNum(int goodNum) {
        this.goodNum = goodNum;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getCreateStoreEmpId() {
        return createStoreEmpId;
    }

    public void setCreateStoreEmpId(String createStoreEmpId) {
        this.createStoreEmpId = createStoreEmpId;
    }

    public List<String> getGoodsImgs() {
        return goodsImgs;
    }

    public void setGoodsImgs(List<String> goodsImgs) {
        this.goodsImgs = goodsImgs;
    }

    public List<GuigeVOListBean> getGuigeVOList() {
        return guigeVOList;
    }

    public void setGuigeVOList(List<GuigeVOListBean> guigeVOList) {
        this.guigeVOList = guigeVOList;
    }

    public List<GoodsSpecs> getSkuVOList() {
        return skuVOList;
    }

    public void setSkuVOList(List<GoodsSpecs> skuVOList) {
        this.skuVOList = skuVOList;
    }

    /**
     * Android finds this public static CREATOR by name when unparceling an EditGoodBean.
     * createFromParcel passes the Parcel to the Parcel constructor, and newArray returns an array
     * of the requested size whose slots are all null.
     */
    public static final Parcelable.Creator<EditGoodBean> CREATOR = new Parcelable.Creator<EditGoodBean>() {
        @Override
        public EditGoodBean createFromParcel(Parcel source) {
            return new EditGoodBean(source);
        }

        @Override
        public EditGoodBean[] newArray(int size) {
            return new EditGoodBean[size];
        }
    };

    /**
     * Leaves every reference field null and every number and flag at zero or false until the
     * setters are called.
     */
    public EditGoodBean() {
    }


    /**
     * Holds one entry of guigeVOList. It is parceled on its own so that the outer bean can write
     * the list with writeTypedList and rebuild it with createTypedArrayList.
     */
    public static class GuigeVOListBean implements Parcelable {

        private String goodsGuigeId;
        private String goodsCategoryId;
        private String goodsGuigeName;
        private String goodsGuigeCategoryId;
        private int goodsGuigeOrderby;
        private String goodsGuigeValue;
        private String goodsGuigeValueId;
        private String goodsInputType;
        private int goodsMaxInputLength;
        private int goodsIsbiInput;

        public String getGoodsGuigeId() {
            return goodsGuigeId;
        }

        public void setGoodsGuigeId(String goodsGuigeId) {
            this.goodsGuigeId = goodsGuigeId;
        }

        public String getGoodsCategoryId() {
            return goodsCategoryId;
        }

        public void setGoodsCategoryId(String goodsCategoryId) {
            this.goodsCategoryId = goodsCategoryId;
        }

        public String getGoodsGuigeName() {
            return goodsGuigeName;
        }

        public void setGoodsGuigeName(String goodsGuigeName) {
            this.goodsGuigeName = goodsGuigeName;
        }

        public String getGoodsGuigeCategoryId() {
            return goodsGuigeCategoryId;
        }

        public void setGoodsGuigeCategoryId(String goodsGuigeCategoryId) {
            this.goodsGuigeCategoryId = goodsGuigeCategoryId;
        }

        public int getGoodsGuigeOrderby() {
            return goodsGuigeOrderby;
        }

        public void setGoodsGuigeOrderby(int goodsGuigeOrderby) {
            this.goodsGuigeOrderby = goodsGuigeOrderby;
        }

        public String getGoodsGuigeValue() {
            return goodsGuigeValue;
        }

        public void setGoodsGuigeValue(String goodsGuigeValue) {
            this.goodsGuigeValue = goodsGuigeValue;
        }

        public String getGoodsGuigeValueId() {
            return goodsGuigeValueId;
        }

        public void setGoodsGuigeValueId(String goodsGuigeValueId) {
            this.goodsGuigeValueId = goodsGuigeValueId;
        }

        public String getGoodsInputType() {
            return goodsInputType;
        }

        public void setGoodsInputType(String goodsInputType) {
            this.goodsInputType = goodsInputType;
        }

        public int getGoodsMaxInputLength() {
            return goodsMaxInputLength;
        }

        public void setGoodsMaxInputLength(int goodsMaxInputLength) {
            this.goodsMaxInputLength = goodsMaxInputLength;
        }

        public int getGoodsIsbiInput() {
            return goodsIsbiInput;
        }

        public void setGoodsIsbiInput(int goodsIsbiInput) {
            this.goodsIsbiInput = goodsIsbiInput;
        }

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the ten fields in a fixed order that is not their declaration order; the Parcel
         * constructor below must read them in this same sequence.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.goodsCategoryId);
            dest.writeString(this.goodsGuigeCategoryId);
            dest.writeString(this.goodsGuigeId);
            dest.writeString(this.goodsGuigeName);
            // Strings and ints are interleaved here, so reading one type where the other was
            // written would shift every later field.
            dest.writeInt(this.goodsGuigeOrderby);
            dest.writeString(this.goodsGuigeValue);
            dest.writeString(this.goodsGuigeValueId);
            dest.writeString(this.goodsInputType);
            dest.writeInt(this.goodsIsbiInput);
            dest.writeInt(this.goodsMaxInputLength);
        }

        public GuigeVOListBean() {
        }

        /**
         * Reads the fields back in the order they were written. For example, goodsGuigeOrderby is
         * the fifth value and the first int, and goodsIsbiInput is read before goodsMaxInputLength
         * because writeToParcel wrote them in that order.
         */
        public GuigeVOListBean(Parcel in) {
            this.goodsCategoryId = in.readString();
            this.goodsGuigeCategoryId = in.readString();
            this.goodsGuigeId = in.readString();
            this.goodsGuigeName = in.readString();
            this.goodsGuigeOrderby = in.readInt();
            this.goodsGuigeValue = in.readString();
            this.goodsGuigeValueId = in.readString();
            this.goodsInputType = in.readString();
            this.goodsIsbiInput = in.readInt();
            this.goodsMaxInputLength = in.readInt();
        }

        /**
         * The outer class's createTypedArrayList uses this to build each element of guigeVOList.
         */
        public static final Creator<GuigeVOListBean> CREATOR = new Creator<GuigeVOListBean>() {
            @Override
            public GuigeVOListBean createFromParcel(Parcel source) {
                return new GuigeVOListBean(source);
            }

            @Override
            public GuigeVOListBean[] newArray(int size) {
                return new GuigeVOListBean[size];
            }
        };
    }

    /**
     * Returns 0 because no field of this bean holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field of this class in a fixed order, and the Parcel constructor reads them
     * back in the same order. The Parcel holds no tags or lengths to check, so a mismatch is not
     * detected; it only shifts values into the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.createDate);
        dest.writeString(this.createStoreEmpId);
        // dingzhiEndDay is written before dingzhiStartDay. With an end of 30 and a start of 7, the
        // Parcel holds 30 then 7, and the constructor reads them into the same two fields in that
        // order. If only one side were reordered, both values are ints, so they would swap without
        // any error.
        dest.writeInt(this.dingzhiEndDay);
        dest.writeInt(this.dingzhiStartDay);
        dest.writeInt(this.dingzhiType);
        dest.writeString(this.dingzhiTypeStr);
        dest.writeInt(this.goodNum);
        dest.writeString(this.goodsCategoryId);
        dest.writeString(this.goodsCategoryName);
        dest.writeString(this.goodsDesc);
        dest.writeString(this.goodsId);
        dest.writeString(this.goodsMaxLengthTitle);
        dest.writeString(this.goodsMinLengthTitle);
        // writeSerializable writes a null BigDecimal as null, and readSerializable then returns
        // null, so an unset amount is still null after the round trip.
        dest.writeSerializable(this.goodsMoney);
        dest.writeSerializable(this.goodsTeamOrderMoney);
        dest.writeInt(this.goodsTeamOrderNum);
        dest.writeInt(this.goodsZhekou);
        dest.writeLong(this.goods_no);
        // Each boolean is written as one byte, 1 for true and 0 for false. The constructor turns
        // it back into true for any non-zero byte.
        dest.writeByte(this.guanlian ? (byte) 1 : (byte) 0);
        dest.writeString(this.kuncun);
        dest.writeInt(this.liulanliang);
        dest.writeByte(this.shangJia ? (byte) 1 : (byte) 0);
        dest.writeString(this.shangjiaDate);
        dest.writeInt(this.shoucangliang);
        dest.writeString(this.shouhous);
        dest.writeInt(this.status);
        dest.writeString(this.statusStr);
        dest.writeString(this.storeId);
        dest.writeInt(this.xiaoliang);
        // attrVOList goes through the generic writeList. guigeVOList and skuVOList use
        // writeTypedList, which needs their element types' CREATOR on the reading side.
        dest.writeList(this.attrVOList);
        dest.writeStringList(this.goodsImgs);
        dest.writeTypedList(this.guigeVOList);
        dest.writeTypedList(this.skuVOList);
    }

    /**
     * Rebuilds a bean from a Parcel filled by writeToParcel; each read must match the type and
     * position of the corresponding write.
     */
    public EditGoodBean(Parcel in) {
        this.createDate = in.readString();
        this.createStoreEmpId = in.readString();
        this.dingzhiEndDay = in.readInt();
        this.dingzhiStartDay = in.readInt();
        this.dingzhiType = in.readInt();
        this.dingzhiTypeStr = in.readString();
        this.goodNum = in.readInt();
        this.goodsCategoryId = in.readString();
        this.goodsCategoryName = in.readString();
        this.goodsDesc = in.readString();
        this.goodsId = in.readString();
        this.goodsMaxLengthTitle = in.readString();
        this.goodsMinLengthTitle = in.readString();
        // The cast to BigDecimal is needed because readSerializable returns a plain Serializable.
        this.goodsMoney = (BigDecimal) in.readSerializable();
        this.goodsTeamOrderMoney = (BigDecimal) in.readSerializable();
        this.goodsTeamOrderNum = in.readInt();
        this.goodsZhekou = in.readInt();
        this.goods_no = in.readLong();
        this.guanlian = in.readByte() != 0;
        this.kuncun = in.readString();
        this.liulanliang = in.readInt();
        this.shangJia = in.readByte() != 0;
        this.shangjiaDate = in.readString();
        this.shoucangliang = in.readInt();
        this.shouhous = in.readString();
        this.status = in.readInt();
        this.statusStr = in.readString();
        this.storeId = in.readString();
        this.xiaoliang = in.readInt();
        // A new list is created before readList fills it, so attrVOList is never null after
        // unparceling; a null list written by writeList comes back empty. The class loader lets
        // the Parcel resolve AttrVOList elements.
        this.attrVOList = new ArrayList<AttrVOList>();
        in.readList(this.attrVOList, AttrVOList.class.getClassLoader());
        // The Parcel creates goodsImgs, guigeVOList and skuVOList itself, so a null list written
        // by writeStringList or writeTypedList comes back as null rather than as an empty list.
        this.goodsImgs = in.createStringArrayList();
        // The CREATOR passed here must belong to the element type that writeTypedList wrote, which
        // is GuigeVOListBean.CREATOR for the nested bean above.
        this.guigeVOList = in.createTypedArrayList(GuigeVOListBean.CREATOR);
        this.skuVOList = in.createTypedArrayList(GoodsSpecs.CREATOR);
    }
}
