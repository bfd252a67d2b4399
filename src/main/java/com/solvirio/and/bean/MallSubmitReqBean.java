/*
 * Holds the data for one goods entry in a mall order being submitted: goods identity, price tiers,
 * quantity, freight, measurement flags, shipping address, chosen people and group-buy client data,
 * plus a flag for hiding a delete button. It can move between Android components as a Parcelable.
 * Data goes out through writeToParcel and comes back through the Parcel constructor, and the two
 * must mirror each other field for field in order and type. Booleans are stored as single bytes,
 * nested beans go through writeParcelable and readParcelable, and lists go through typed-list
 * calls that use each element's CREATOR.
 */
package com.solvirio.and.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.solvirio.and.module.measure_master.bean.AddressPageResBean;
import com.solvirio.and.module.measure_master.bean.GetCustomerListResBean;

import java.util.ArrayList;
import java.util.List;

/**
 * No setter validates its argument, so num, price and transportFee are stored as given. Nothing
 * here derives goodsMoney from them, so callers must keep that total in step themselves.
 */
public class MallSubmitReqBean implements Parcelable {

    /**
     * jinhuoOrderId : string
     * goodsId : string
     * goodsName : string
     * price : 0
     * priceList:[{'name':'st','price':1},{'name':'yd','price':1}]
     * goodsType : 0
     * processType : 0
     * specName : string
     * groupBuy : false
     * num : 0     //数量
     * transportFee : 0    //运费
     * goodsImg : string  //图片
     * storeName : string  //门店名
     * goodsCategoryId ：string    //商品分类id
     */

    private String jinhuoOrderId;
    private String goodsId;
    private String goodsName;
    private double price;
    /**
     * May stay null. It is parcelled with writeTypedList, so a null list comes back as null after
     * a round trip, while an empty list comes back as an empty ArrayList.
     */
    private List<GoodsRankPriceBean> priceList;
    private int goodsType;
    private int processType;
    private String specName;
    private boolean groupBuy;
    private int num;
    private double transportFee;
    private String goodsImg;
    private String storeName;
    private String goodsCategoryId;
    /**
     * 是否需要量体
     */
    private boolean isNeedCyverio;
    /**
     * 是否修改量体
     */
    private boolean isEditCyverio;
    /**
     * 是否隐藏删除按钮
     */
    private boolean hideDeleteBtn;
    /**
     * 个人旗袍订单id
     */
    private String personOrderId;
    /**
     * 标记订单状态（1为自主选购时的待付款，2为自主选购待发货）
     */
    private int purchaseStatusStr;
    /**
     * 收货地址
     */
    private AddressPageResBean addressPageResBean;
    /**
     * 实际付款金额=商品合计 - 优惠金额 + 运费 - 会员抵扣
     */
    private double goodsMoney;
    /**
     * Kept as text, unlike the other amounts, which are doubles. It is parcelled with writeString
     * and never parsed here.
     */
    private String discount;
    /**
     * 量体人
     */
    private List<GetCustomerListResBean> personPhysicistIds;
    /**
     * 团购订单所要的客户数据
     */
    private GroupClientBean groupClientBean;
    /**
     * 商品店铺类型 1.指定门店 2.自主选购
     */
    private int goodsShopType;
    /**
     * 商品库存id
     */
    private String goodsStockId;
    private String goodsStockName;
    /**
     * 尺码名字
     */
    private String goodsSizeName;


    public AddressPageResBean getAddressPageResBean() {
        return addressPageResBean;
    }

    public String getDiscount() {
        return discount;
    }

    public String getGoodsCategoryId() {
        return goodsCategoryId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public double getGoodsMoney() {
        return goodsMoney;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public int getGoodsShopType() {
        return goodsShopType;
    }

    public String getGoodsSizeName() {
        return goodsSizeName;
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

    public GroupClientBean getGroupClientBean() {
        return groupClientBean;
    }

    public String getJinhuoOrderId() {
        return jinhuoOrderId;
    }

    public int getNum() {
        return num;
    }

    public String getPersonOrderId() {
        return personOrderId;
    }

    /**
     * The only accessor with logic: it replaces a null list with a new empty ArrayList and stores
     * it in the field, so callers can add entries without a null check. After
     * setPersonPhysicistIds(null), the next call creates a fresh empty list.
     */
    public List<GetCustomerListResBean> getPersonPhysicistIds() {
        if(personPhysicistIds==null){
            personPhysicistIds=new ArrayList<>();
        }
        return personPhysicistIds;
    }

    public double getPrice() {
        return price;
    }

    public List<GoodsRankPriceBean> getPriceList() {
        return priceList;
    }

    public int getProcessType() {
        return processType;
    }

    public int getPurchaseStatusStr() {
        return purchaseStatusStr;
    }

    public String getSpecName() {
        return specName;
    }

    public String getStoreName() {
        return storeName;
    }

    public double getTransportFee() {
        return transportFee;
    }

    public boolean isEditCyverio() {
        return isEditCyverio;
    }

    public boolean isGroupBuy() {
        return groupBuy;
    }

    public boolean isHideDeleteBtn() {
        return hideDeleteBtn;
    }

    public boolean isNeedCyverio() {
        return isNeedCyverio;
    }

    public void setAddressPageResBean(AddressPageResBean addressPageResBean) {
        this.addressPageResBean = addressPageResBean;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    /**
     * The boolean field is named isEditCyverio, so the setter drops the prefix. The same holds for
     * setNeedCyverio.
     */
    public void setEditCyverio(boolean editCyverio) {
        isEditCyverio = editCyverio;
    }

    public void setGoodsCategoryId(String goodsCategoryId) {
        this.goodsCategoryId = goodsCategoryId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public void setGoodsMoney(double goodsMoney) {
        this.goodsMoney = goodsMoney;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsShopType(int goodsShopType) {
        this.goodsShopType = goodsShopType;
    }

    public void setGoodsSizeName(String goodsSizeName) {
        this.goodsSizeName = goodsSizeName;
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

    public void setGroupBuy(boolean groupBuy) {
        this.groupBuy = groupBuy;
    }

    public void setGroupClientBean(GroupClientBean groupClientBean) {
        this.groupClientBean = groupClientBean;
    }

    public void setHideDeleteBtn(boolean hideDeleteBtn) {
        this.hideDeleteBtn = hideDeleteBtn;
    }

    public void setJinhuoOrderId(String jinhuoOrderId) {
        this.jinhuoOrderId = jinhuoOrderId;
    }

    public void setNeedCyverio(boolean needCyverio) {
        isNeedCyverio = needCyverio;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setPersonOrderId(String personOrderId) {
        this.personOrderId = personOrderId;
    }

    /**
     * Stores the caller's list object itself, so later changes made through either reference are
     * seen by both the caller and the bean.
     */
    public void setPersonPhysicistIds(List<GetCustomerListResBean> personPhysicistIds) {
        this.personPhysicistIds = personPhysicistIds;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setPriceList(List<GoodsRankPriceBean> priceList) {
        this.priceList = priceList;
    }

    public void setProcessType(int processType) {
        this.processType = processType;
    }

    public void setPurchaseStatusStr(int purchaseStatusStr) {
        this.purchaseStatusStr = purchaseStatusStr;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setTransportFee(double transportFee) {
        this.transportFee = transportFee;
    }


    /**
     * Leaves every field at its Java default: false for the flags, 0 for the ints and amounts, and
     * null for strings, lists and nested beans.
     */
    public MallSubmitReqBean() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // As in any Parcelable, this sequence is the format itself. The constructor below must
        // read each value at the same position and with the matching type, or every later field is
        // misread.
        dest.writeString(this.jinhuoOrderId);
        dest.writeString(this.goodsId);
        dest.writeString(this.goodsName);
        dest.writeDouble(this.price);
        dest.writeTypedList(this.priceList);
        dest.writeInt(this.goodsType);
        dest.writeInt(this.processType);
        dest.writeString(this.specName);
        // A boolean becomes one byte. For example, true is written as 1, and in.readByte() != 0
        // turns it back into true, while 0 reads back as false.
        dest.writeByte(this.groupBuy ? (byte) 1 : (byte) 0);
        dest.writeInt(this.num);
        dest.writeDouble(this.transportFee);
        dest.writeString(this.goodsImg);
        dest.writeString(this.storeName);
        dest.writeString(this.goodsCategoryId);
        dest.writeByte(this.isNeedCyverio ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isEditCyverio ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hideDeleteBtn ? (byte) 1 : (byte) 0);
        dest.writeString(this.personOrderId);
        dest.writeInt(this.purchaseStatusStr);
        // writeParcelable records the class name before the data so the reader can find that
        // class's CREATOR. A null address is written as a null marker and read back as null.
        dest.writeParcelable(this.addressPageResBean, flags);
        dest.writeDouble(this.goodsMoney);
        dest.writeString(this.discount);
        // Writes the field directly, not through the getter. If the getter was never called and
        // the list is null, a null list is written and the lazy empty list is not created.
        dest.writeTypedList(this.personPhysicistIds);
        dest.writeParcelable(this.groupClientBean, flags);
        dest.writeInt(this.goodsShopType);
        dest.writeString(this.goodsStockId);
        dest.writeString(this.goodsStockName);
        dest.writeString(this.goodsSizeName);
    }

    /**
     * Rebuilds a bean from data written by writeToParcel, reading the same 28 values in the same
     * order. A field added later needs a matching write and read, or it silently keeps its
     * default.
     */
    public MallSubmitReqBean(Parcel in) {
        this.jinhuoOrderId = in.readString();
        this.goodsId = in.readString();
        this.goodsName = in.readString();
        this.price = in.readDouble();
        this.priceList = in.createTypedArrayList(GoodsRankPriceBean.CREATOR);
        this.goodsType = in.readInt();
        this.processType = in.readInt();
        this.specName = in.readString();
        this.groupBuy = in.readByte() != 0;
        this.num = in.readInt();
        this.transportFee = in.readDouble();
        this.goodsImg = in.readString();
        this.storeName = in.readString();
        this.goodsCategoryId = in.readString();
        this.isNeedCyverio = in.readByte() != 0;
        this.isEditCyverio = in.readByte() != 0;
        this.hideDeleteBtn = in.readByte() != 0;
        this.personOrderId = in.readString();
        this.purchaseStatusStr = in.readInt();
        // Passes the nested class's own loader so the class name recorded in the parcel can be
        // resolved. A loader that cannot see app classes would fail to find AddressPageResBean.
        this.addressPageResBean = in.readParcelable(AddressPageResBean.class.getClassLoader());
        this.goodsMoney = in.readDouble();
        this.discount = in.readString();
        // Yields null when the list was null at write time, so the field can be null again until
        // the getter next replaces it.
        this.personPhysicistIds = in.createTypedArrayList(GetCustomerListResBean.CREATOR);
        this.groupClientBean = in.readParcelable(GroupClientBean.class.getClassLoader());
        this.goodsShopType = in.readInt();
        this.goodsStockId = in.readString();
        this.goodsStockName = in.readString();
        this.goodsSizeName = in.readString();
    }

    /**
     * Parcelable requires this static field. Parcel, Intent extras and typed lists call it to
     * rebuild a MallSubmitReqBean.
     */
    public static final Creator<MallSubmitReqBean> CREATOR = new Creator<MallSubmitReqBean>() {
        @Override
        public MallSubmitReqBean createFromParcel(Parcel source) {
            return new MallSubmitReqBean(source);
        }

        @Override
        public MallSubmitReqBean[] newArray(int size) {
            // Returns an array of nulls of the requested size, which Parcel fills when it
            // unmarshals an array of these beans.
            return new MallSubmitReqBean[size];
        }
    };
}
