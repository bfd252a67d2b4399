/*
 * Holds one order line entry and lets Android pass it between components by flattening it into a
 * Parcel. writeToParcel writes each of the eighteen fields in a fixed sequence. The Parcel
 * constructor, reached through CREATOR, reads them back in exactly that sequence, so the two must
 * stay aligned. The other members are plain getters and setters, plus isFactoryPurchase, which
 * tests purchaseStatus.
 */
package com.solvirio.and.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PersonOrderDetailVOListBean implements Parcelable {

    private String fabricName;

    private String personOrderDetailId;// 子订单id
    private String personOrderDetailGoodsTitle;// 商品标题
    private String personOrderDetailGoodsId;
    private String physicistId;// 商家id
    private String storeName;// 店铺名字
    /**
     * Stored as a double, unlike the BigDecimal amounts in Order, so decimal prices can carry
     * binary rounding error; it travels through writeDouble and readDouble.
     */
    private double personOrderDetailDanjiaMoney;// 单价
    private int personOrderDetailNum;// 购买的数量
    private String personOrderDetailGoodsImgs;// 商品图
    private String refundId;
    /**
     * refundStatus and goodsType are int codes that read 0 when unset; their values are not
     * checked here.
     */
    private int refundStatus;
    private int goodsType;
    private int goodsShopType;//商品所属类型
    private String goodsStockId;//库存id
    private String goodsStockName;//库存名字
    private String goodsSizeName;//尺码 名字
    private int fabricPurchaseStatus;// 布料采购状态
    private int purchaseStatus;// 成衣采购状态，1为工厂采购

    /**
     * No-argument constructor for building an empty instance that setters then fill; without it,
     * only the Parcel constructor would exist.
     */
    public PersonOrderDetailVOListBean() { }

    public String getFabricName() {
        return fabricName;
    }

    public int getFabricPurchaseStatus() {
        return fabricPurchaseStatus;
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

    public double getPersonOrderDetailDanjiaMoney() {
        return personOrderDetailDanjiaMoney;
    }

    public String getPersonOrderDetailGoodsId() {
        return personOrderDetailGoodsId;
    }

    public String getPersonOrderDetailGoodsImgs() {
        return personOrderDetailGoodsImgs;
    }

    public String getPersonOrderDetailGoodsTitle() {
        return personOrderDetailGoodsTitle;
    }

    public String getPersonOrderDetailId() {
        return personOrderDetailId;
    }

    public int getPersonOrderDetailNum() {
        return personOrderDetailNum;
    }

    public String getPhysicistId() {
        return physicistId;
    }

    public int getPurchaseStatus() {
        return purchaseStatus;
    }

    public String getRefundId() {
        return refundId;
    }

    public int getRefundStatus() {
        return refundStatus;
    }

    public String getStoreName() {
        return storeName;
    }

    /**
     * Returns true only when purchaseStatus equals 1; for example 0, the default when unset, and 2
     * both give false.
     */
    public boolean isFactoryPurchase(){
        if(purchaseStatus==1){
            return true;
        }
        return false;
    }

    public void setFabricName(String fabricName) {
        this.fabricName = fabricName;
    }

    public void setFabricPurchaseStatus(int fabricPurchaseStatus) {
        this.fabricPurchaseStatus = fabricPurchaseStatus;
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

    public void setPersonOrderDetailDanjiaMoney(double personOrderDetailDanjiaMoney) {
        this.personOrderDetailDanjiaMoney = personOrderDetailDanjiaMoney;
    }

    public void setPersonOrderDetailGoodsId(String personOrderDetailGoodsId) {
        this.personOrderDetailGoodsId = personOrderDetailGoodsId;
    }

    public void setPersonOrderDetailGoodsImgs(String personOrderDetailGoodsImgs) {
        this.personOrderDetailGoodsImgs = personOrderDetailGoodsImgs;
    }

    public void setPersonOrderDetailGoodsTitle(String personOrderDetailGoodsTitle) {
        this.personOrderDetailGoodsTitle = personOrderDetailGoodsTitle;
    }

    public void setPersonOrderDetailId(String personOrderDetailId) {
        this.personOrderDetailId = personOrderDetailId;
    }

    public void setPersonOrderDetailNum(int personOrderDetailNum) {
        this.personOrderDetailNum = personOrderDetailNum;
    }

    public void setPhysicistId(String physicistId) {
        this.physicistId = physicistId;
    }

    public void setPurchaseStatus(int purchaseStatus) {
        this.purchaseStatus = purchaseStatus;
    }

    public void setRefundId(String refundId) {
        this.refundId = refundId;
    }

    public void setRefundStatus(int refundStatus) {
        this.refundStatus = refundStatus;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    /**
     * Returns 0 because no field is a file descriptor, so the CONTENTS_FILE_DESCRIPTOR flag does
     * not apply.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in a sequence that differs from declaration order; the Parcel constructor must
     * read the same sequence. The flags argument i is not used.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // A new field must be written here and read at the matching position in the Parcel
        // constructor, or every later read shifts. For example, swapping refundStatus and
        // goodsType here alone would silently exchange their values, since both are ints.
        parcel.writeString(fabricName);
        parcel.writeDouble(personOrderDetailDanjiaMoney);
        parcel.writeString(personOrderDetailGoodsId);
        parcel.writeString(personOrderDetailGoodsTitle);
        parcel.writeString(personOrderDetailId);
        parcel.writeInt(personOrderDetailNum);
        parcel.writeString(physicistId);
        parcel.writeString(storeName);
        parcel.writeString(personOrderDetailGoodsImgs);
        parcel.writeString(refundId);
        parcel.writeInt(refundStatus);
        parcel.writeInt(goodsType);
        parcel.writeInt(goodsShopType);
        parcel.writeString(goodsStockId);
        parcel.writeString(goodsStockName);
        parcel.writeString(goodsSizeName);
        parcel.writeInt(fabricPurchaseStatus);
        parcel.writeInt(purchaseStatus);
    }

    /**
     * Rebuilds an instance by reading values in the same sequence writeToParcel wrote them; any
     * drift in that sequence gives wrong field values.
     */
    public PersonOrderDetailVOListBean(Parcel parcel) {
        this.fabricName=parcel.readString();
        this.personOrderDetailDanjiaMoney=parcel.readDouble();
        this.personOrderDetailGoodsId=parcel.readString();
        this.personOrderDetailGoodsTitle=parcel.readString();
        this.personOrderDetailId=parcel.readString();
        this.personOrderDetailNum=parcel.readInt();
        this.physicistId=parcel.readString();
        this.storeName=parcel.readString();
        this.personOrderDetailGoodsImgs=parcel.readString();
        this.refundId=parcel.readString();
        this.refundStatus=parcel.readInt();
        this.goodsType=parcel.readInt();
        this.goodsShopType=parcel.readInt();
        this.goodsStockId=parcel.readString();
        this.goodsStockName=parcel.readString();
        this.goodsSizeName=parcel.readString();
        this.fabricPurchaseStatus=parcel.readInt();
        // purchaseStatus is read last because writeToParcel writes it last.
        this.purchaseStatus=parcel.readInt();
    }

    /**
     * Android finds this public static field by the name CREATOR to recreate instances from a
     * Parcel; renaming it or making it non-static breaks unparcelling.
     */
    public static final   Parcelable.Creator<PersonOrderDetailVOListBean> CREATOR=new Parcelable.Creator<PersonOrderDetailVOListBean>(){

        // Delegates to the Parcel constructor, which consumes this object's values from the
        // Parcel's current read position.
        @Override
        public PersonOrderDetailVOListBean createFromParcel(Parcel parcel) {

            return new PersonOrderDetailVOListBean(parcel);
        }

        // Returns an array of the requested length with every slot null, for the caller to fill.
        @Override
        public PersonOrderDetailVOListBean[] newArray(int i) {
            return new PersonOrderDetailVOListBean[i];
        }
    };
}
