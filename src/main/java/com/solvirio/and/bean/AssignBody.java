/*
 * Carries a flat set of 31 fields and moves them between Android components as a Parcelable: 23
 * strings, three ints, two doubles, two string lists and one boolean. Callers build it with the
 * no-arg constructor and the setters. writeToParcel then flattens every field in a fixed order,
 * and CREATOR rebuilds an instance by handing the Parcel to the Parcel constructor, which reads
 * them back in that same order. That shared order, not the declaration order, is the layout, so
 * the two methods must change together. No setter checks, trims or copies what it is given.
 */
package com.solvirio.and.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Keys in the sample block below match field names one for one. The sample's values only show each
 * key's kind, such as 1 for isHomeLiangti and 0 for the two doubles.
 */
public class AssignBody implements Parcelable {

    /**
     * addressInfo : string
     * businessImg : string
     * city : string
     * empId : string
     * empIdcard : string
     * farenName : string
     * guimo : string
     * idcardFmImg : string
     * idcardZmImg : string
     * inCharge : string
     * invitationCode : string
     * isHomeLiangti : 1
     * jingduStr : 0
     * jingyingType : string
     * legalPersonId : string
     * legalPersonPhone : string
     * lianxiPhone : string
     * menMianImg : string
     * phoneNum : string
     * province : string
     * qu : string
     * storeName : string
     * storeShopImgs : ["string"]
     * weiduStr : 0
     * zhuyingYewu : string
     */

    private String addressInfo;
    private String businessImg;
    private String city;
    private String empId;
    private String empIdcard;
    private String farenName;
    private String guimo;
    private String idcardFmImg;
    private String idcardZmImg;
    private String inCharge;
    private String invitationCode;
    /**
     * Held as a plain int that defaults to 0; nothing in this class limits it to the 1 shown in
     * the sample.
     */
    private int isHomeLiangti;
    /**
     * Despite the name this is a double, written and read as a raw double, so the parcel loses no
     * precision. It reads 0.0 when never set, which cannot be told apart from a real zero.
     */
    private double jingduStr;
    private String jingyingType;
    private String legalPersonId;
    private String legalPersonPhone;
    private String lianxiPhone;
    private String menMianImg;
    private String phoneNum;
    private String province;
    private String qu;
    private String storeName;
    /**
     * The setter and getter pass this list reference through unchanged, so edits a caller makes to
     * the list after setStoreShopImgs show up here until the object is parcelled.
     */
    private List<String> storeShopImgs;
    private double weiduStr;
    private String zhuyingYewu;
    /**
     * This field and the five below it are absent from the sample key list, yet each is parcelled
     * like the rest.
     */
    private String storeId;
    private String storeEmpOpenId;
    private int storeShopType;
    private List<String> storeDataProofImgs;
    private int storeIsCustomizedGoods;
    /**
     * Primitive flag, false until set; it is the first value in the parcel, stored as one byte.
     */
    private boolean updateRegisterData;

    // 是否修改了注册时的信息内容
    public boolean isUpdateRegisterData() {
        return updateRegisterData;
    }

    public void setUpdateRegisterData(boolean updateRegisterData) {
        this.updateRegisterData = updateRegisterData;
    }

    public int getStoreIsCustomizedGoods() {
        return storeIsCustomizedGoods;
    }

    public void setStoreIsCustomizedGoods(int storeIsCustomizedGoods) {
        this.storeIsCustomizedGoods = storeIsCustomizedGoods;
    }

    public List<String> getStoreDataProofImgs() {
        return storeDataProofImgs;
    }

    public void setStoreDataProofImgs(List<String> storeDataProofImgs) {
        this.storeDataProofImgs = storeDataProofImgs;
    }

    public String getStoreId() {
        return storeId;
    }


    public String getStoreEmpOpenId() {
        return storeEmpOpenId;
    }

    public int getStoreShopType() {
        return storeShopType;
    }


    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }


    public void setStoreEmpOpenId(String storeEmpOpenId) {
        this.storeEmpOpenId = storeEmpOpenId;
    }

    public void setStoreShopType(int storeShopType) {
        this.storeShopType = storeShopType;
    }

    public int getIsHomeLiangti() {
        return isHomeLiangti;
    }

    public void setIsHomeLiangti(int isHomeLiangti) {
        this.isHomeLiangti = isHomeLiangti;
    }

    public String getAddressInfo() {
        return addressInfo;
    }

    public void setAddressInfo(String addressInfo) {
        this.addressInfo = addressInfo;
    }

    public String getBusinessImg() {
        return businessImg;
    }

    public void setBusinessImg(String businessImg) {
        this.businessImg = businessImg;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getEmpId() {
        return empId;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public String getEmpIdcard() {
        return empIdcard;
    }

    public void setEmpIdcard(String empIdcard) {
        this.empIdcard = empIdcard;
    }

    public String getFarenName() {
        return farenName;
    }

    public void setFarenName(String farenName) {
        this.farenName = farenName;
    }

    public String getGuimo() {
        return guimo;
    }

    public void setGuimo(String guimo) {
        this.guimo = guimo;
    }

    public String getIdcardFmImg() {
        return idcardFmImg;
    }

    public void setIdcardFmImg(String idcardFmImg) {
        this.idcardFmImg = idcardFmImg;
    }

    public String getIdcardZmImg() {
        return idcardZmImg;
    }

    public void setIdcardZmImg(String idcardZmImg) {
        this.idcardZmImg = idcardZmImg;
    }

    public String getInCharge() {
        return inCharge;
    }

    public void setInCharge(String inCharge) {
        this.inCharge = inCharge;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }


    public double getJingduStr() {
        return jingduStr;
    }

    public void setJingduStr(double jingduStr) {
        this.jingduStr = jingduStr;
    }

    public double getWeiduStr() {
        return weiduStr;
    }

    public void setWeiduStr(double weiduStr) {
        this.weiduStr = weiduStr;
    }

    public String getJingyingType() {
        return jingyingType;
    }

    public void setJingyingType(String jingyingType) {
        this.jingyingType = jingyingType;
    }

    public String getLegalPersonId() {
        return legalPersonId;
    }

    public void setLegalPersonId(String legalPersonId) {
        this.legalPersonId = legalPersonId;
    }

    public String getLegalPersonPhone() {
        return legalPersonPhone;
    }

    public void setLegalPersonPhone(String legalPersonPhone) {
        this.legalPersonPhone = legalPersonPhone;
    }

    public String getLianxiPhone() {
        return lianxiPhone;
    }

    public void setLianxiPhone(String lianxiPhone) {
        this.lianxiPhone = lianxiPhone;
    }

    public String getMenMianImg() {
        return menMianImg;
    }

    public void setMenMianImg(String menMianImg) {
        this.menMianImg = menMianImg;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getQu() {
        return qu;
    }

    public void setQu(String qu) {
        this.qu = qu;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public List<String> getStoreShopImgs() {
        return storeShopImgs;
    }

    public void setStoreShopImgs(List<String> storeShopImgs) {
        this.storeShopImgs = storeShopImgs;
    }


    public String getZhuyingYewu() {
        return zhuyingYewu;
    }

    public void setZhuyingYewu(String zhuyingYewu) {
        this.zhuyingYewu = zhuyingYewu;
    }


    /**
     * Leaves every String and List null, the ints and doubles 0 and the flag false; callers fill
     * what they need through the setters.
     */
    public AssignBody() {
    }


    /**
     * The flags argument is not consulted. Each field is written unconditionally, so the parcel
     * always holds 31 entries in the order below.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag goes out as byte 1 or 0; the reader maps any nonzero byte back to true.
        dest.writeByte(this.updateRegisterData ? (byte) 1 : (byte) 0);
        dest.writeString(this.phoneNum);
        dest.writeString(this.jingyingType);
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.qu);
        dest.writeString(this.addressInfo);
        dest.writeString(this.storeName);
        dest.writeString(this.guimo);
        dest.writeString(this.zhuyingYewu);
        dest.writeString(this.businessImg);
        dest.writeString(this.menMianImg);
        // writeStringList records a length ahead of the strings and writes -1 for a null list. On
        // the reading side createStringArrayList therefore restores null as null, and otherwise
        // builds a fresh ArrayList that shares nothing with this one.
        dest.writeStringList(this.storeShopImgs);
        dest.writeString(this.idcardZmImg);
        dest.writeString(this.idcardFmImg);
        dest.writeString(this.farenName);
        dest.writeString(this.legalPersonPhone);
        dest.writeString(this.lianxiPhone);
        dest.writeString(this.inCharge);
        // jingduStr and weiduStr are both doubles. Swapping these two lines here but not in the
        // reader would raise no error; it would silently exchange the two values.
        dest.writeDouble(this.jingduStr);
        dest.writeDouble(this.weiduStr);
        dest.writeString(this.empIdcard);
        dest.writeInt(this.isHomeLiangti);
        dest.writeString(this.storeId);
        dest.writeString(this.storeEmpOpenId);
        dest.writeString(this.legalPersonId);
        dest.writeString(this.empId);
        dest.writeInt(this.storeShopType);
        dest.writeInt(this.storeIsCustomizedGoods);
        dest.writeStringList(this.storeDataProofImgs);
        dest.writeString(this.invitationCode);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them, because Parcel values carry
     * no names. If one extra writeString went before phoneNum in the writer alone, phoneNum would
     * receive that new value, jingyingType would receive phoneNum's, and so on down the list.
     */
    public AssignBody(Parcel in) {
        this.updateRegisterData = in.readByte() != 0;
        this.phoneNum = in.readString();
        this.jingyingType = in.readString();
        this.province = in.readString();
        this.city = in.readString();
        this.qu = in.readString();
        this.addressInfo = in.readString();
        this.storeName = in.readString();
        this.guimo = in.readString();
        this.zhuyingYewu = in.readString();
        this.businessImg = in.readString();
        this.menMianImg = in.readString();
        // Yields null when the writer recorded a null list, so getStoreShopImgs can still return
        // null after the round trip.
        this.storeShopImgs = in.createStringArrayList();
        this.idcardZmImg = in.readString();
        this.idcardFmImg = in.readString();
        this.farenName = in.readString();
        this.legalPersonPhone = in.readString();
        this.lianxiPhone = in.readString();
        this.inCharge = in.readString();
        this.jingduStr = in.readDouble();
        this.weiduStr = in.readDouble();
        this.empIdcard = in.readString();
        this.isHomeLiangti = in.readInt();
        this.storeId = in.readString();
        this.storeEmpOpenId = in.readString();
        this.legalPersonId = in.readString();
        this.empId = in.readString();
        this.storeShopType = in.readInt();
        this.storeIsCustomizedGoods = in.readInt();
        this.storeDataProofImgs = in.createStringArrayList();
        this.invitationCode = in.readString();
    }


    /**
     * Returns 0 because none of the fields is a file descriptor needing special handling.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static field by the name CREATOR to unparcel the class;
     * createFromParcel simply delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<AssignBody> CREATOR = new Parcelable.Creator<AssignBody>() {
        @Override
        public AssignBody createFromParcel(Parcel source) {
            return new AssignBody(source);
        }

        @Override
        public AssignBody[] newArray(int size) {
            // Allocates an array whose slots all start null; filling it is up to the caller.
            return new AssignBody[size];
        }
    };
}
