/*
 * Holds one goods record as a mutable bean that extends BasicResponse and can be passed between
 * Android components as a Parcelable. Plain getters and setters read and replace each field.
 * writeToParcel flattens every field declared here into a Parcel in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order. The two sequences must
 * stay aligned: a Parcel carries no field names, so one read out of place shifts every value after
 * it. The nested lists need AttrVOList elements that Parcel.readList can restore and a GoodsSpecs
 * type that exposes its own CREATOR.
 */
package com.solvirio.and.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.allavex.common.base.BasicResponse;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Only the fields declared in this class go through the Parcel. A copy rebuilt by the Parcel
 * constructor therefore gets from BasicResponse only what its no-argument constructor sets up.
 */
public class Goods extends BasicResponse implements Parcelable {
    /**
     * Written with writeList and read back with readList into a freshly created ArrayList, so each
     * element must be a value that Parcel.writeList can handle.
     */
    private List<AttrVOList> attrVOList;
    private String createDate;
    private String createStoreEmpId;
    private String createStoreEmpName;
    private int dingzhiEndDay;
    private int dingzhiStartDay;
    private int dingzhiType;
    private String dingzhiTypeStr;
    private int goodNum;
    private String goodsCategoryId;
    private String goodsCategoryName;
    private String goodsDesc;
    private String goodsFengMianImg;
    private String goodsId;
    private String goodsMaxLengthTitle;
    private String goodsMinLengthTitle;
    /**
     * Money amounts are BigDecimal, so they hold exact decimal values; in the Parcel they travel
     * through Java serialization with writeSerializable and readSerializable.
     */
    private BigDecimal goodsMoney;
    private String goodsStatus;
    private int goodsZhekou;
    /**
     * Parceled with writeLong and readLong; switching only one side to an int would misalign every
     * field after it.
     */
    private long goods_no;
    private boolean guanlian;
    private String kuncun;
    private String laiyuan;
    private int liulanliang;
    private boolean shangJia;
    private String shangjiaDate;
    private int shoucangliang;
    private String shouhous;
    private String threeCategoryName;
    private int status;
    private String statusStr;
    private String storeId;
    private String guanlianStatus;
    private String consignmentNewGoodsNo;  //寄售店新商品编号
    private BigDecimal consignmentDiyMoney;  //寄售自定义价格
    private String consignmentId;           //寄售关联id
    private String bieStoreName;             //别的店铺的名字
    private int xiaoliang;
    /**
     * goodsImgs is a list of strings parceled with writeStringList and createStringArrayList,
     * while goodsMobileImgs is a single String parceled with writeString.
     */
    private List<String> goodsImgs;
    private String goodsMobileImgs;
    /**
     * Both spec lists use writeTypedList and createTypedArrayList, so GoodsSpecs must implement
     * Parcelable and supply a CREATOR.
     */
    private List<GoodsSpecs> guigeVOList;//商品规格List
    private List<GoodsSpecs> skuVOList;  //商品规格详情List
    private BigDecimal goodsTeamOrderMoney;
    private int goodsTeamOrderNum;

    /**
     * Returns the same instance as the public static CREATOR field, which is the one the Parcel
     * framework looks up.
     */
    public static Parcelable.Creator<Goods> getCREATOR() {
        return CREATOR;
    }

    /**
     * Getters hand out the stored references themselves, so changing a returned list also changes
     * this Goods.
     */
    public List<AttrVOList> getAttrVOList() {
        return attrVOList;
    }

    public String getBieStoreName() {
        return bieStoreName;
    }

    public BigDecimal getConsignmentDiyMoney() {
        return consignmentDiyMoney;
    }

    public String getConsignmentId() {
        return consignmentId;
    }

    public String getConsignmentNewGoodsNo() {
        return consignmentNewGoodsNo;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getCreateStoreEmpId() {
        return createStoreEmpId;
    }

    public String getCreateStoreEmpName() {
        return createStoreEmpName;
    }

    public int getDingzhiEndDay() {
        return dingzhiEndDay;
    }

    public int getDingzhiStartDay() {
        return dingzhiStartDay;
    }

    public int getDingzhiType() {
        return dingzhiType;
    }

    public String getDingzhiTypeStr() {
        return dingzhiTypeStr;
    }

    public int getGoodNum() {
        return goodNum;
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

    public String getGoodsFengMianImg() {
        return goodsFengMianImg;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public List<String> getGoodsImgs() {
        return goodsImgs;
    }

    public String getGoodsMaxLengthTitle() {
        return goodsMaxLengthTitle;
    }

    public String getGoodsMinLengthTitle() {
        return goodsMinLengthTitle;
    }

    public String getGoodsMobileImgs() {
        return goodsMobileImgs;
    }

    public BigDecimal getGoodsMoney() {
        return goodsMoney;
    }

    public String getGoodsStatus() {
        return goodsStatus;
    }

    public BigDecimal getGoodsTeamOrderMoney() {
        return goodsTeamOrderMoney;
    }

    public int getGoodsTeamOrderNum() {
        return goodsTeamOrderNum;
    }

    public int getGoodsZhekou() {
        return goodsZhekou;
    }

    public long getGoods_no() {
        return goods_no;
    }

    public String getGuanlianStatus() {
        return guanlianStatus;
    }

    public List<GoodsSpecs> getGuigeVOList() {
        return guigeVOList;
    }

    public String getKuncun() {
        return kuncun;
    }

    public String getLaiyuan() {
        return laiyuan;
    }

    public int getLiulanliang() {
        return liulanliang;
    }

    public String getShangjiaDate() {
        return shangjiaDate;
    }

    public int getShoucangliang() {
        return shoucangliang;
    }

    public String getShouhous() {
        return shouhous;
    }

    public List<GoodsSpecs> getSkuVOList() {
        return skuVOList;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getThreeCategoryName() {
        return threeCategoryName;
    }

    public int getXiaoliang() {
        return xiaoliang;
    }

    public boolean isGuanlian() {
        return guanlian;
    }

    public boolean isShangJia() {
        return shangJia;
    }

    /**
     * Setters keep the passed reference without copying it, so later changes to the caller's list
     * show up here, and a null argument is stored as null.
     */
    public void setAttrVOList(List<AttrVOList> attrVOList) {
        this.attrVOList = attrVOList;
    }

    public void setBieStoreName(String bieStoreName) {
        this.bieStoreName = bieStoreName;
    }

    public void setConsignmentDiyMoney(BigDecimal consignmentDiyMoney) {
        this.consignmentDiyMoney = consignmentDiyMoney;
    }

    public void setConsignmentId(String consignmentId) {
        this.consignmentId = consignmentId;
    }

    public void setConsignmentNewGoodsNo(String consignmentNewGoodsNo) {
        this.consignmentNewGoodsNo = consignmentNewGoodsNo;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCreateStoreEmpId(String createStoreEmpId) {
        this.createStoreEmpId = createStoreEmpId;
    }

    public void setCreateStoreEmpName(String createStoreEmpName) {
        this.createStoreEmpName = createStoreEmpName;
    }

    public void setDingzhiEndDay(int dingzhiEndDay) {
        this.dingzhiEndDay = dingzhiEndDay;
    }

    public void setDingzhiStartDay(int dingzhiStartDay) {
        this.dingzhiStartDay = dingzhiStartDay;
    }

    public void setDingzhiType(int dingzhiType) {
        this.dingzhiType = dingzhiType;
    }

    public void setDingzhiTypeStr(String dingzhiTypeStr) {
        this.dingzhiTypeStr = dingzhiTypeStr;
    }

    public void setGoodNum(int goodNum) {
        this.goodNum = goodNum;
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

    public void setGoodsFengMianImg(String goodsFengMianImg) {
        this.goodsFengMianImg = goodsFengMianImg;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsImgs(List<String> goodsImgs) {
        this.goodsImgs = goodsImgs;
    }

    public void setGoodsMaxLengthTitle(String goodsMaxLengthTitle) {
        this.goodsMaxLengthTitle = goodsMaxLengthTitle;
    }

    public void setGoodsMinLengthTitle(String goodsMinLengthTitle) {
        this.goodsMinLengthTitle = goodsMinLengthTitle;
    }

    public void setGoodsMobileImgs(String goodsMobileImgs) {
        this.goodsMobileImgs = goodsMobileImgs;
    }

    public void setGoodsMoney(BigDecimal goodsMoney) {
        this.goodsMoney = goodsMoney;
    }

    public void setGoodsStatus(String goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    public void setGoodsTeamOrderMoney(BigDecimal goodsTeamOrderMoney) {
        this.goodsTeamOrderMoney = goodsTeamOrderMoney;
    }

    public void setGoodsTeamOrderNum(int goodsTeamOrderNum) {
        this.goodsTeamOrderNum = goodsTeamOrderNum;
    }

    public void setGoodsZhekou(int goodsZhekou) {
        this.goodsZhekou = goodsZhekou;
    }

    public void setGoods_no(long goods_no) {
        this.goods_no = goods_no;
    }

    public void setGuanlian(boolean guanlian) {
        this.guanlian = guanlian;
    }

    public void setGuanlianStatus(String guanlianStatus) {
        this.guanlianStatus = guanlianStatus;
    }

    public void setGuigeVOList(List<GoodsSpecs> guigeVOList) {
        this.guigeVOList = guigeVOList;
    }

    public void setKuncun(String kuncun) {
        this.kuncun = kuncun;
    }

    public void setLaiyuan(String laiyuan) {
        this.laiyuan = laiyuan;
    }

    public void setLiulanliang(int liulanliang) {
        this.liulanliang = liulanliang;
    }

    public void setShangJia(boolean shangJia) {
        this.shangJia = shangJia;
    }

    public void setShangjiaDate(String shangjiaDate) {
        this.shangjiaDate = shangjiaDate;
    }

    public void setShoucangliang(int shoucangliang) {
        this.shoucangliang = shoucangliang;
    }

    public void setShouhous(String shouhous) {
        this.shouhous = shouhous;
    }

    public void setSkuVOList(List<GoodsSpecs> skuVOList) {
        this.skuVOList = skuVOList;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setThreeCategoryName(String threeCategoryName) {
        this.threeCategoryName = threeCategoryName;
    }

    public void setXiaoliang(int xiaoliang) {
        this.xiaoliang = xiaoliang;
    }

    /**
     * Leaves every field at its Java default: null for objects and lists, 0 for numbers and false
     * for booleans.
     */
    public Goods(){ }

    /**
     * Rebuilds a Goods from a Parcel produced by writeToParcel, so each read must match the type
     * and position of the corresponding write. For example, reading dingzhiStartDay before
     * dingzhiEndDay would not fail, because both are plain ints, but it would silently swap the
     * two day values. Putting a readString where a readInt belongs would shift every later field.
     */
    public Goods(Parcel in) {
        // attrVOList is assigned a new ArrayList inside the call, so it is non-null after
        // unparceling. The AttrVOList class loader lets readList resolve the element classes.
        in.readList(attrVOList = new ArrayList<>(), AttrVOList.class.getClassLoader());
        createDate = in.readString();
        createStoreEmpId = in.readString();
        createStoreEmpName = in.readString();
        dingzhiEndDay = in.readInt();
        dingzhiStartDay = in.readInt();
        dingzhiType = in.readInt();
        dingzhiTypeStr = in.readString();
        goodNum = in.readInt();
        goodsCategoryId = in.readString();
        goodsCategoryName = in.readString();
        goodsDesc = in.readString();
        goodsFengMianImg = in.readString();
        goodsId = in.readString();
        goodsMaxLengthTitle = in.readString();
        goodsMinLengthTitle = in.readString();
        // The cast relies on writeToParcel writing goodsMoney at exactly this position, so the
        // serialized object here is a BigDecimal.
        goodsMoney = (BigDecimal) in.readSerializable();
        goodsStatus = in.readString();
        goodsZhekou = in.readInt();
        goods_no = in.readLong();
        // Booleans travel as a single byte and any nonzero byte reads back as true. So true,
        // written as 1, returns true, and false, written as 0, returns false.
        guanlian = in.readByte() != 0;
        kuncun = in.readString();
        laiyuan = in.readString();
        liulanliang = in.readInt();
        shangJia = in.readByte() != 0;
        shangjiaDate = in.readString();
        shoucangliang = in.readInt();
        shouhous = in.readString();
        threeCategoryName = in.readString();
        status = in.readInt();
        statusStr = in.readString();
        storeId = in.readString();
        guanlianStatus = in.readString();
        consignmentNewGoodsNo = in.readString();
        consignmentDiyMoney = (BigDecimal) in.readSerializable();
        consignmentId = in.readString();
        bieStoreName = in.readString();
        xiaoliang = in.readInt();
        // createStringArrayList builds a new list from the entries that writeStringList wrote.
        goodsImgs = in.createStringArrayList();
        goodsMobileImgs = in.readString();
        // guigeVOList and skuVOList share the element type GoodsSpecs. Swapping the order of these
        // two reads would raise no error, but it would exchange the contents of the two lists.
        guigeVOList = in.createTypedArrayList(GoodsSpecs.CREATOR);
        skuVOList  = in.createTypedArrayList(GoodsSpecs.CREATOR);
        // These last two reads mirror the last two writes. Adding a field means appending a write
        // after goodsTeamOrderNum in writeToParcel and a read at the matching spot here.
        goodsTeamOrderMoney  = (BigDecimal)in.readSerializable();
        goodsTeamOrderNum  = in.readInt();
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList records the list size followed by each element tagged with its type, which is
        // why the constructor can restore it with readList.
        dest.writeList(attrVOList);
        dest.writeString(createDate);
        dest.writeString(createStoreEmpId);
        dest.writeString(createStoreEmpName);
        dest.writeInt(dingzhiEndDay);
        dest.writeInt(dingzhiStartDay);
        dest.writeInt(dingzhiType);
        dest.writeString(dingzhiTypeStr);
        dest.writeInt(goodNum);
        dest.writeString(goodsCategoryId);
        dest.writeString(goodsCategoryName);
        dest.writeString(goodsDesc);
        dest.writeString(goodsFengMianImg);
        dest.writeString(goodsId);
        dest.writeString(goodsMaxLengthTitle);
        dest.writeString(goodsMinLengthTitle);
        dest.writeSerializable(goodsMoney);
        dest.writeString(goodsStatus);
        dest.writeInt(goodsZhekou);
        dest.writeLong(goods_no);
        dest.writeByte((byte) (guanlian ? 1 : 0));
        dest.writeString(kuncun);
        dest.writeString(laiyuan);
        dest.writeInt(liulanliang);
        dest.writeByte((byte) (shangJia ? 1 : 0));
        dest.writeString(shangjiaDate);
        dest.writeInt(shoucangliang);
        dest.writeString(shouhous);
        dest.writeString(threeCategoryName);
        dest.writeInt(status);
        dest.writeString(statusStr);
        dest.writeString(storeId);
        dest.writeString(guanlianStatus);
        dest.writeString(consignmentNewGoodsNo);
        dest.writeSerializable(consignmentDiyMoney);
        dest.writeString(consignmentId);
        dest.writeString(bieStoreName);
        dest.writeInt(xiaoliang);
        dest.writeStringList(goodsImgs);
        dest.writeString(goodsMobileImgs);
        dest.writeTypedList(guigeVOList);
        dest.writeTypedList(skuVOList);
        dest.writeSerializable(goodsTeamOrderMoney);
        dest.writeInt(goodsTeamOrderNum);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The framework calls createFromParcel to rebuild one Goods through the Parcel constructor and
     * calls newArray when it unparcels an array of Goods.
     */
    public static final Creator<Goods> CREATOR = new Creator<Goods>() {
        @Override
        public Goods createFromParcel(Parcel in) {
            return new Goods(in);
        }

        @Override
        public Goods[] newArray(int size) {
            // Every element of the returned array starts as null.
            return new Goods[size];
        }
    };
}
