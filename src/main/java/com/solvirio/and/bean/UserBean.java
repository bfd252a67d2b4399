/*
 * Holds one store account's profile and lets Android pass it between components as a Parcelable.
 * Each field has a plain getter and setter with no validation or copying. writeToParcel writes all
 * thirty-six fields in declaration order, and the Parcel constructor, reached through CREATOR,
 * reads them back in that same order. The field list, the writes and the reads must therefore stay
 * aligned whenever any one of them changes.
 */
package com.solvirio.and.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class UserBean implements Parcelable {


    /**
     * addressInfo : 详细地址
     * empIdcard : 身份证
     * farenName : 法人姓名
     * guimo : 经营规模
     * idcardfmImg : 身份证反面地址
     * idcardzmImg : 身份证正面地址
     * inCharge : 负责人姓名
     * isHomeLiangti : 是否上门量体
     * jingyingType : 经营类型
     * lianxiPhone : 联系手机号
     * menmianImg : 店铺门面照
     * storeId : 店铺id
     * storeName : 店铺名
     * storeStatus : 店铺状态
     * storeAccountIsFirstLogin:是否是第一次登录
     * yingyeZhizaoImg : 营业执照图片地址
     * zhuyingyewu : 主营业务
     * storeExamineFeedbackDetails:审核反馈
     * storeShopImgs:商铺内部图
     */
    private String addressInfo;
    /**
     * cityId, proId and quId are stored separately from city, province and qu. Nothing in this
     * class keeps an id and its text in step, so setting one leaves the other unchanged.
     */
    private String cityId;
    private String empIdcard;
    private String farenName;
    private String guimo;
    private String idcardfmImg;
    private String idcardzmImg;
    private String inCharge;
    /**
     * isHomeLiangti, storeStatus, storeAccountIsFirstLogin and storeShopType are int codes with no
     * constants defined here. Each defaults to 0 when never set, and that 0 survives a Parcel
     * round trip as an ordinary value.
     */
    private int isHomeLiangti;
    private String jingyingType;
    /**
     * lianxiPhone and phoneNumStr are independent Strings; setting one does not update the other.
     */
    private String lianxiPhone;
    private String menmianImg;
    private String phoneNumStr;
    private String proId;
    private String quId;
    private String storeId;
    private String storeName;
    private int storeStatus;
    private int storeAccountIsFirstLogin;
    private String yingyeZhizaoImg;
    private String zhuyingyewu;
    private String storeExamineFeedbackDetails;
    /**
     * storeShopImgs is the only list field. Its getter hands out this same list object and its
     * setter keeps the caller's list, so a change made through either reference shows up in the
     * bean.
     */
    private List<String> storeShopImgs;
    /**
     * shengqingDate and shenheDate are Strings with no enforced format, so comparing them compares
     * text unless the caller parses them first.
     */
    private String shengqingDate;
    private String shenheDate;
    private String storeAccountId;
    private String businessImg;
    /**
     * weidu and jingdu are text, so any coordinate they hold is neither parsed nor range-checked
     * here; callers must convert them before using them as numbers.
     */
    private String weidu;
    private String jingdu;
    private String qu;
    private String province;
    private String city;
    private String storeEmpOpenId;
    private String legalPersonId;
    private String empId;
    private int storeShopType;

    public String getAddressInfo() {
        return addressInfo;
    }

    public String getBusinessImg() {
        return businessImg;
    }

    public String getCity() {
        return city;
    }

    public String getCityId() {
        return cityId;
    }

    public String getEmpId() {
        return empId;
    }

    public String getEmpIdcard() {
        return empIdcard;
    }

    public String getFarenName() {
        return farenName;
    }

    public String getGuimo() {
        return guimo;
    }

    public String getIdcardfmImg() {
        return idcardfmImg;
    }

    public String getIdcardzmImg() {
        return idcardzmImg;
    }

    public String getInCharge() {
        return inCharge;
    }

    public int getIsHomeLiangti() {
        return isHomeLiangti;
    }

    public String getJingdu() {
        return jingdu;
    }

    public String getJingyingType() {
        return jingyingType;
    }

    public String getLegalPersonId() {
        return legalPersonId;
    }

    public String getLianxiPhone() {
        return lianxiPhone;
    }

    public String getMenmianImg() {
        return menmianImg;
    }

    public String getPhoneNumStr() {
        return phoneNumStr;
    }

    public String getProId() {
        return proId;
    }

    public String getProvince() {
        return province;
    }

    public String getQu() {
        return qu;
    }

    public String getQuId() {
        return quId;
    }

    public String getShengqingDate() {
        return shengqingDate;
    }

    public String getShenheDate() {
        return shenheDate;
    }

    public String getStoreAccountId() {
        return storeAccountId;
    }

    public int getStoreAccountIsFirstLogin() {
        return storeAccountIsFirstLogin;
    }

    public String getStoreEmpOpenId() {
        return storeEmpOpenId;
    }

    public String getStoreExamineFeedbackDetails() {
        return storeExamineFeedbackDetails;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    /**
     * Returns the field itself, which is null if it was never set or if a null list was parcelled.
     */
    public List<String> getStoreShopImgs() {
        return storeShopImgs;
    }

    public int getStoreShopType() {
        return storeShopType;
    }

    public int getStoreStatus() {
        return storeStatus;
    }

    public String getWeidu() {
        return weidu;
    }

    public String getYingyeZhizaoImg() {
        return yingyeZhizaoImg;
    }

    public String getZhuyingyewu() {
        return zhuyingyewu;
    }

    public void setAddressInfo(String addressInfo) {
        this.addressInfo = addressInfo;
    }

    public void setBusinessImg(String businessImg) {
        this.businessImg = businessImg;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public void setEmpIdcard(String empIdcard) {
        this.empIdcard = empIdcard;
    }

    public void setFarenName(String farenName) {
        this.farenName = farenName;
    }

    public void setGuimo(String guimo) {
        this.guimo = guimo;
    }

    public void setIdcardfmImg(String idcardfmImg) {
        this.idcardfmImg = idcardfmImg;
    }

    public void setIdcardzmImg(String idcardzmImg) {
        this.idcardzmImg = idcardzmImg;
    }

    public void setInCharge(String inCharge) {
        this.inCharge = inCharge;
    }

    public void setIsHomeLiangti(int isHomeLiangti) {
        this.isHomeLiangti = isHomeLiangti;
    }

    public void setJingdu(String jingdu) {
        this.jingdu = jingdu;
    }

    public void setJingyingType(String jingyingType) {
        this.jingyingType = jingyingType;
    }

    public void setLegalPersonId(String legalPersonId) {
        this.legalPersonId = legalPersonId;
    }

    public void setLianxiPhone(String lianxiPhone) {
        this.lianxiPhone = lianxiPhone;
    }

    public void setMenmianImg(String menmianImg) {
        this.menmianImg = menmianImg;
    }

    public void setPhoneNumStr(String phoneNumStr) {
        this.phoneNumStr = phoneNumStr;
    }

    public void setProId(String proId) {
        this.proId = proId;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setQu(String qu) {
        this.qu = qu;
    }

    public void setQuId(String quId) {
        this.quId = quId;
    }

    public void setShengqingDate(String shengqingDate) {
        this.shengqingDate = shengqingDate;
    }

    public void setShenheDate(String shenheDate) {
        this.shenheDate = shenheDate;
    }

    public void setStoreAccountId(String storeAccountId) {
        this.storeAccountId = storeAccountId;
    }

    public void setStoreAccountIsFirstLogin(int storeAccountIsFirstLogin) {
        this.storeAccountIsFirstLogin = storeAccountIsFirstLogin;
    }

    public void setStoreEmpOpenId(String storeEmpOpenId) {
        this.storeEmpOpenId = storeEmpOpenId;
    }

    public void setStoreExamineFeedbackDetails(String storeExamineFeedbackDetails) {
        this.storeExamineFeedbackDetails = storeExamineFeedbackDetails;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setStoreShopImgs(List<String> storeShopImgs) {
        this.storeShopImgs = storeShopImgs;
    }

    public void setStoreShopType(int storeShopType) {
        this.storeShopType = storeShopType;
    }

    public void setStoreStatus(int storeStatus) {
        this.storeStatus = storeStatus;
    }

    public void setWeidu(String weidu) {
        this.weidu = weidu;
    }

    public void setYingyeZhizaoImg(String yingyeZhizaoImg) {
        this.yingyeZhizaoImg = yingyeZhizaoImg;
    }

    public void setZhuyingyewu(String zhuyingyewu) {
        this.zhuyingyewu = zhuyingyewu;
    }

    /**
     * Returns 0 because no field is a file descriptor, which is the only special content this
     * bitmask reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The wire format is positional: a Parcel stores no field names, so each write here pairs with
     * the read at the same position in the Parcel constructor. Because ints and Strings are
     * interleaved, a swap corrupts values. For example, reading storeAccountIsFirstLogin before
     * storeStatus swaps their two ints, and a readString placed against a writeInt shifts every
     * later field. A new field must go at the same position in both methods, such as after
     * storeShopType.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.addressInfo);
        dest.writeString(this.cityId);
        dest.writeString(this.empIdcard);
        dest.writeString(this.farenName);
        dest.writeString(this.guimo);
        dest.writeString(this.idcardfmImg);
        dest.writeString(this.idcardzmImg);
        dest.writeString(this.inCharge);
        dest.writeInt(this.isHomeLiangti);
        dest.writeString(this.jingyingType);
        dest.writeString(this.lianxiPhone);
        dest.writeString(this.menmianImg);
        dest.writeString(this.phoneNumStr);
        dest.writeString(this.proId);
        dest.writeString(this.quId);
        dest.writeString(this.storeId);
        dest.writeString(this.storeName);
        dest.writeInt(this.storeStatus);
        dest.writeInt(this.storeAccountIsFirstLogin);
        dest.writeString(this.yingyeZhizaoImg);
        dest.writeString(this.zhuyingyewu);
        dest.writeString(this.storeExamineFeedbackDetails);
        // A null storeShopImgs is written as a marker rather than as an empty list, and
        // createStringArrayList turns that marker back into null.
        dest.writeStringList(this.storeShopImgs);
        dest.writeString(this.shengqingDate);
        dest.writeString(this.shenheDate);
        dest.writeString(this.storeAccountId);
        dest.writeString(this.businessImg);
        dest.writeString(this.weidu);
        dest.writeString(this.jingdu);
        dest.writeString(this.qu);
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.storeEmpOpenId);
        dest.writeString(this.legalPersonId);
        dest.writeString(this.empId);
        dest.writeInt(this.storeShopType);
    }

    /**
     * Leaves references null and ints 0. Parcelling such a bean still works, since writeString and
     * writeStringList both accept null.
     */
    public UserBean() {
    }

    /**
     * Reads from the Parcel's current position, so it expects exactly the sequence that the
     * matching writeToParcel produced, field for field and type for type.
     */
    public UserBean(Parcel in) {
        this.addressInfo = in.readString();
        this.cityId = in.readString();
        this.empIdcard = in.readString();
        this.farenName = in.readString();
        this.guimo = in.readString();
        this.idcardfmImg = in.readString();
        this.idcardzmImg = in.readString();
        this.inCharge = in.readString();
        this.isHomeLiangti = in.readInt();
        this.jingyingType = in.readString();
        this.lianxiPhone = in.readString();
        this.menmianImg = in.readString();
        this.phoneNumStr = in.readString();
        this.proId = in.readString();
        this.quId = in.readString();
        this.storeId = in.readString();
        this.storeName = in.readString();
        this.storeStatus = in.readInt();
        this.storeAccountIsFirstLogin = in.readInt();
        this.yingyeZhizaoImg = in.readString();
        this.zhuyingyewu = in.readString();
        this.storeExamineFeedbackDetails = in.readString();
        // createStringArrayList builds a new list, so the rebuilt bean does not share its image
        // list with the bean that was written.
        this.storeShopImgs = in.createStringArrayList();
        this.shengqingDate = in.readString();
        this.shenheDate = in.readString();
        this.storeAccountId = in.readString();
        this.businessImg = in.readString();
        this.weidu = in.readString();
        this.jingdu = in.readString();
        this.qu = in.readString();
        this.province = in.readString();
        this.city = in.readString();
        this.storeEmpOpenId = in.readString();
        this.legalPersonId = in.readString();
        this.empId = in.readString();
        // This is the last read and pairs with the final writeInt in writeToParcel; reading any
        // further would consume whatever the Parcel holds next.
        this.storeShopType = in.readInt();
    }

    /**
     * Android finds this public static final field by the name CREATOR when unparcelling a
     * UserBean, for example from an Intent extra. Renaming it or making it non-public breaks
     * unparcelling.
     */
    public static final Parcelable.Creator<UserBean> CREATOR = new Parcelable.Creator<UserBean>() {
        @Override
        public UserBean createFromParcel(Parcel source) {
            return new UserBean(source);
        }

        @Override
        public UserBean[] newArray(int size) {
            return new UserBean[size];
        }
    };
}
