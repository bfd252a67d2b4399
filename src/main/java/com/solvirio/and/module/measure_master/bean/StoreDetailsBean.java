/*
 * Holds one store-detail result in two parts: a paging block whose result list has no declared
 * element type, and a store-info block that can travel between Android components inside a Parcel.
 * The store-info block's Parcel constructor reads its fields back in exactly the order
 * writeToParcel writes them, so the two must always change together. Category entries inside it
 * are written as Serializable objects within that Parcel.
 */
package com.solvirio.and.module.measure_master.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.solvirio.and.bean.CouponBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Plain holder of the two parts; each stays null until its setter is called, and nothing here
 * fills one from the other.
 */
public class StoreDetailsBean {

    private GoodsPageBeanBean goodsPageBean;
    private StoreInfoBean storeInfo;

    public GoodsPageBeanBean getGoodsPageBean() {
        return goodsPageBean;
    }

    public void setGoodsPageBean(GoodsPageBeanBean goodsPageBean) {
        this.goodsPageBean = goodsPageBean;
    }

    public StoreInfoBean getStoreInfo() {
        return storeInfo;
    }

    public void setStoreInfo(StoreInfoBean storeInfo) {
        this.storeInfo = storeInfo;
    }

    /**
     * Paging counters plus a result list, stored as given; no field is computed from another, so
     * page counts, totals and the list are only as consistent as the data put in them.
     */
    public static class GoodsPageBeanBean {

        private int currentPageNo;
        private int houseCount;
        private int nextPageNo;
        private int pageNum;
        private int pageSize;
        private int pages;
        private int prePageNo;
        private int resultCode;
        private boolean success;
        private int sumCount;
        /**
         * Declared as a wildcard list, so its elements have no declared type and readers must cast
         * them.
         */
        private List<?> resultData;

        public int getCurrentPageNo() {
            return currentPageNo;
        }

        public void setCurrentPageNo(int currentPageNo) {
            this.currentPageNo = currentPageNo;
        }

        public int getHouseCount() {
            return houseCount;
        }

        public void setHouseCount(int houseCount) {
            this.houseCount = houseCount;
        }

        public int getNextPageNo() {
            return nextPageNo;
        }

        public void setNextPageNo(int nextPageNo) {
            this.nextPageNo = nextPageNo;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public int getPrePageNo() {
            return prePageNo;
        }

        public void setPrePageNo(int prePageNo) {
            this.prePageNo = prePageNo;
        }

        public int getResultCode() {
            return resultCode;
        }

        public void setResultCode(int resultCode) {
            this.resultCode = resultCode;
        }

        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        public int getSumCount() {
            return sumCount;
        }

        public void setSumCount(int sumCount) {
            this.sumCount = sumCount;
        }

        public List<?> getResultData() {
            return resultData;
        }

        public void setResultData(List<?> resultData) {
            this.resultData = resultData;
        }
    }

    /**
     * Store data that can be passed through a Parcel. Only the fields named in writeToParcel cross
     * it, and the reading constructor must follow the same order.
     */
    public static class StoreInfoBean implements Parcelable {

        private long accountPhone;
        private String applyResultDesc;
        private long fuzerenPhone;
        private int status;
        private String storeAddressJingdu;
        private String storeAddressWeidu;
        private String storeBusinessImg;
        private String storeDesc;
        private String storeEmpInfoId;
        private String storeId;
        private String storeInfoAddress;
        private int storeIsShangmenLiangti;
        /**
         * Public as well as exposed through its accessors; it is the last value in the parcel
         * layout.
         */
        public int storeMonthlySales;
        private String storeName;
        private String storeZhengmianImg;
        private String storeZhuyingYewu;
        private String storeGuimo;
        private List<String> storeMenmianImgList;
        /**
         * Public as well as exposed through its accessors; parceled with CouponBean.CREATOR, so
         * its elements go through CouponBean's own Parcelable code.
         */
        public List<CouponBean> couponReleaseVOList;
        /**
         * Elements are Serializable, not Parcelable, which is why this list is parceled with
         * writeList and readList.
         */
        private List<GoodsCategoryVOListBean> goodsCategoryVOList;
        private List<String> storeImgs;

        /**
         * Leaves every field at its Java default: zero, false or null.
         */
        public StoreInfoBean() {
        }

        /**
         * Reads in the order writeToParcel wrote, not declaration order; applyResultDesc, for
         * example, is declared second but read fifteenth. Moving, adding or dropping one read
         * without the matching write shifts every later value into the wrong field.
         */
        public StoreInfoBean(Parcel in) {
            accountPhone = in.readLong();
            fuzerenPhone = in.readLong();
            status = in.readInt();
            storeAddressJingdu = in.readString();
            storeAddressWeidu = in.readString();
            storeBusinessImg = in.readString();
            storeDesc = in.readString();
            storeEmpInfoId = in.readString();
            storeId = in.readString();
            storeInfoAddress = in.readString();
            storeIsShangmenLiangti = in.readInt();
            storeName = in.readString();
            storeZhengmianImg = in.readString();
            storeZhuyingYewu = in.readString();
            applyResultDesc = in.readString();
            storeGuimo = in.readString();
            // A list written as null comes back null here rather than empty.
            storeMenmianImgList = in.createStringArrayList();
            couponReleaseVOList = in.createTypedArrayList(CouponBean.CREATOR);
            storeImgs = in.createStringArrayList();
            // readList appends into an existing list, so a fresh one must be made first; the field
            // therefore ends up as a list, not null, after reading.
            goodsCategoryVOList = new ArrayList<>();
            // This class loader is used to resolve the Serializable category objects stored in the
            // parcel.
            in.readList(goodsCategoryVOList,GoodsCategoryVOListBean.class.getClassLoader());
            storeMonthlySales = in.readInt();
        }

        /**
         * Parcelable requires this static CREATOR; it rebuilds an instance through the Parcel
         * constructor above.
         */
        public static final Creator<StoreInfoBean> CREATOR = new Creator<StoreInfoBean>() {
            @Override
            public StoreInfoBean createFromParcel(Parcel in) {
                return new StoreInfoBean(in);
            }

            @Override
            public StoreInfoBean[] newArray(int size) {
                return new StoreInfoBean[size];
            }
        };

        public long getAccountPhone() {
            return accountPhone;
        }

        public void setAccountPhone(long accountPhone) {
            this.accountPhone = accountPhone;
        }

        public List<String> getStoreMenmianImgList() {
            return storeMenmianImgList;
        }

        public void setStoreMenmianImgList(List<String> storeMenmianImgList) {
            this.storeMenmianImgList = storeMenmianImgList;
        }

        public String getStoreGuimo() {
            return storeGuimo;
        }

        public void setStoreGuimo(String storeGuimo) {
            this.storeGuimo = storeGuimo;
        }

        public String getApplyResultDesc() {
            return applyResultDesc;
        }

        public void setApplyResultDesc(String applyResultDesc) {
            this.applyResultDesc = applyResultDesc;
        }

        public List<CouponBean> getCouponReleaseVOList() {
            return couponReleaseVOList;
        }

        public void setCouponReleaseVOList(List<CouponBean> couponReleaseVOList) {
            this.couponReleaseVOList = couponReleaseVOList;
        }

        public long getFuzerenPhone() {
            return fuzerenPhone;
        }

        public void setFuzerenPhone(long fuzerenPhone) {
            this.fuzerenPhone = fuzerenPhone;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getStoreAddressJingdu() {
            return storeAddressJingdu;
        }

        public void setStoreAddressJingdu(String storeAddressJingdu) {
            this.storeAddressJingdu = storeAddressJingdu;
        }

        public String getStoreAddressWeidu() {
            return storeAddressWeidu;
        }

        public void setStoreAddressWeidu(String storeAddressWeidu) {
            this.storeAddressWeidu = storeAddressWeidu;
        }

        public String getStoreBusinessImg() {
            return storeBusinessImg;
        }

        public void setStoreBusinessImg(String storeBusinessImg) {
            this.storeBusinessImg = storeBusinessImg;
        }

        public String getStoreDesc() {
            return storeDesc;
        }

        public void setStoreDesc(String storeDesc) {
            this.storeDesc = storeDesc;
        }

        public String getStoreEmpInfoId() {
            return storeEmpInfoId;
        }

        public void setStoreEmpInfoId(String storeEmpInfoId) {
            this.storeEmpInfoId = storeEmpInfoId;
        }

        public String getStoreId() {
            return storeId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public String getStoreInfoAddress() {
            return storeInfoAddress;
        }

        public void setStoreInfoAddress(String storeInfoAddress) {
            this.storeInfoAddress = storeInfoAddress;
        }

        public int getStoreIsShangmenLiangti() {
            return storeIsShangmenLiangti;
        }

        public void setStoreIsShangmenLiangti(int storeIsShangmenLiangti) {
            this.storeIsShangmenLiangti = storeIsShangmenLiangti;
        }

        public int getStoreMonthlySales() {
            return storeMonthlySales;
        }

        public void setStoreMonthlySales(int storeMonthlySales) {
            this.storeMonthlySales = storeMonthlySales;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getStoreZhengmianImg() {
            return storeZhengmianImg;
        }

        public void setStoreZhengmianImg(String storeZhengmianImg) {
            this.storeZhengmianImg = storeZhengmianImg;
        }

        public String getStoreZhuyingYewu() {
            return storeZhuyingYewu;
        }

        public void setStoreZhuyingYewu(String storeZhuyingYewu) {
            this.storeZhuyingYewu = storeZhuyingYewu;
        }

        public List<GoodsCategoryVOListBean> getGoodsCategoryVOList() {
            return goodsCategoryVOList;
        }

        public void setGoodsCategoryVOList(List<GoodsCategoryVOListBean> goodsCategoryVOList) {
            this.goodsCategoryVOList = goodsCategoryVOList;
        }

        public List<String> getStoreImgs() {
            return storeImgs;
        }

        public void setStoreImgs(List<String> storeImgs) {
            this.storeImgs = storeImgs;
        }

        /**
         * Zero because no file descriptors are written into the parcel.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The write order here is the parcel layout that the Parcel constructor depends on: two
         * longs, an int, eight strings, an int, five strings, three lists, the category list, then
         * the final int.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(accountPhone);
            dest.writeLong(fuzerenPhone);
            dest.writeInt(status);
            dest.writeString(storeAddressJingdu);
            dest.writeString(storeAddressWeidu);
            dest.writeString(storeBusinessImg);
            dest.writeString(storeDesc);
            dest.writeString(storeEmpInfoId);
            dest.writeString(storeId);
            dest.writeString(storeInfoAddress);
            dest.writeInt(storeIsShangmenLiangti);
            dest.writeString(storeName);
            dest.writeString(storeZhengmianImg);
            dest.writeString(storeZhuyingYewu);
            dest.writeString(applyResultDesc);
            dest.writeString(storeGuimo);
            dest.writeStringList(storeMenmianImgList);
            // Each coupon is written through its own writeToParcel, matching createTypedArrayList
            // on the read side.
            dest.writeTypedList(couponReleaseVOList);
            dest.writeStringList(storeImgs);
            // writeList tags each element with its kind; the category beans go in as Serializable
            // objects.
            dest.writeList(goodsCategoryVOList);
            // Written last, so it must stay last to match the final readInt in the Parcel
            // constructor.
            dest.writeInt(storeMonthlySales);
        }

        /**
         * Category id and name; it implements Serializable so that writeList can place it inside
         * the store-info parcel.
         */
        public static class GoodsCategoryVOListBean implements Serializable {

            private String goodsCategoryId;
            private String goodsCategoryName;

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
        }
    }
}
