/*
 * Holds one store's record as plain mutable properties, together with a list of goods entries that
 * the inner class GoodsInfoVO models. Every property has a paired getter and setter that store and
 * return the value unchanged, with no validation, conversion or defaulting, so later reads see
 * exactly what a caller set. The store-level values are all Strings, including accountPhone and
 * the two storeAddress values, so any numeric use needs parsing by the caller. Nothing ties a
 * GoodsInfoVO's own storeId to the enclosing MallItem's storeId, so whoever fills the object must
 * keep them consistent.
 */
package com.solvirio.and.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one leaves every field null until its
 * setter is called.
 */
public class MallItem {
    private String accountPhone;
    private String fuzeren;
    private String fuzerenPhone;
    private String hezuoStatus;
    /**
     * storeAddressJingdu and storeAddressWeidu are kept as raw Strings; nothing here checks that
     * they parse as numbers or that both are set together.
     */
    private String storeAddressJingdu;
    private String storeAddressWeidu;
    private String storeDesc;
    private String storeEmpInfoId;
    private String storeGuimo;
    private String storeId;
    private String storeInfoAddress;
    /**
     * storeMenmianImgs is a single String, while goods images in GoodsInfoVO are a String array;
     * no splitting or joining happens between the two.
     */
    private String storeMenmianImgs;
    private String storeName;
    private String storeShanghuWeixin;
    private String storeToCity;
    private String storeToJiedao;
    private String storeToProvince;
    private String storeToQu;
    private String storeZhengmianImg;
    private String storeZhuyingYewu;
    private String storeZuojiPhone;
    /**
     * goodsList starts null, not empty, so callers that iterate getGoodsList() must handle null
     * when the list was never set.
     */
    private List<GoodsInfoVO> goodsList;


    public String getAccountPhone() {
        return accountPhone;
    }

    public String getFuzeren() {
        return fuzeren;
    }

    public String getFuzerenPhone() {
        return fuzerenPhone;
    }

    /**
     * Returns the same list reference that setGoodsList stored, so adding or removing through it
     * changes this object's goods.
     */
    public List<GoodsInfoVO> getGoodsList() {
        return goodsList;
    }

    public String getHezuoStatus() {
        return hezuoStatus;
    }

    public String getStoreAddressJingdu() {
        return storeAddressJingdu;
    }

    public String getStoreAddressWeidu() {
        return storeAddressWeidu;
    }

    public String getStoreDesc() {
        return storeDesc;
    }

    public String getStoreEmpInfoId() {
        return storeEmpInfoId;
    }

    public String getStoreGuimo() {
        return storeGuimo;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getStoreInfoAddress() {
        return storeInfoAddress;
    }

    public String getStoreMenmianImgs() {
        return storeMenmianImgs;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStoreShanghuWeixin() {
        return storeShanghuWeixin;
    }

    public String getStoreToCity() {
        return storeToCity;
    }

    public String getStoreToJiedao() {
        return storeToJiedao;
    }

    public String getStoreToProvince() {
        return storeToProvince;
    }

    public String getStoreToQu() {
        return storeToQu;
    }

    public String getStoreZhengmianImg() {
        return storeZhengmianImg;
    }

    public String getStoreZhuyingYewu() {
        return storeZhuyingYewu;
    }

    public String getStoreZuojiPhone() {
        return storeZuojiPhone;
    }

    public void setAccountPhone(String accountPhone) {
        this.accountPhone = accountPhone;
    }

    public void setFuzeren(String fuzeren) {
        this.fuzeren = fuzeren;
    }

    public void setFuzerenPhone(String fuzerenPhone) {
        this.fuzerenPhone = fuzerenPhone;
    }

    /**
     * Stores the caller's list reference as is, so the caller's later changes to that list show
     * through getGoodsList, and passing null makes getGoodsList return null.
     */
    public void setGoodsList(List<GoodsInfoVO> goodsList) {
        this.goodsList = goodsList;
    }

    public void setHezuoStatus(String hezuoStatus) {
        this.hezuoStatus = hezuoStatus;
    }

    public void setStoreAddressJingdu(String storeAddressJingdu) {
        this.storeAddressJingdu = storeAddressJingdu;
    }

    public void setStoreAddressWeidu(String storeAddressWeidu) {
        this.storeAddressWeidu = storeAddressWeidu;
    }

    public void setStoreDesc(String storeDesc) {
        this.storeDesc = storeDesc;
    }

    public void setStoreEmpInfoId(String storeEmpInfoId) {
        this.storeEmpInfoId = storeEmpInfoId;
    }

    public void setStoreGuimo(String storeGuimo) {
        this.storeGuimo = storeGuimo;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setStoreInfoAddress(String storeInfoAddress) {
        this.storeInfoAddress = storeInfoAddress;
    }

    public void setStoreMenmianImgs(String storeMenmianImgs) {
        this.storeMenmianImgs = storeMenmianImgs;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setStoreShanghuWeixin(String storeShanghuWeixin) {
        this.storeShanghuWeixin = storeShanghuWeixin;
    }

    public void setStoreToCity(String storeToCity) {
        this.storeToCity = storeToCity;
    }

    public void setStoreToJiedao(String storeToJiedao) {
        this.storeToJiedao = storeToJiedao;
    }

    public void setStoreToProvince(String storeToProvince) {
        this.storeToProvince = storeToProvince;
    }

    public void setStoreToQu(String storeToQu) {
        this.storeToQu = storeToQu;
    }

    public void setStoreZhengmianImg(String storeZhengmianImg) {
        this.storeZhengmianImg = storeZhengmianImg;
    }

    public void setStoreZhuyingYewu(String storeZhuyingYewu) {
        this.storeZhuyingYewu = storeZhuyingYewu;
    }

    public void setStoreZuojiPhone(String storeZuojiPhone) {
        this.storeZuojiPhone = storeZuojiPhone;
    }

    /**
     * As a non-static inner class, each GoodsInfoVO carries a hidden reference to an enclosing
     * MallItem and can only be created through one, as in item.new GoodsInfoVO(); it cannot be
     * built on its own from a static context.
     */
    public class GoodsInfoVO {
        /**
         * The explicit zero initializers here and on goodsNum, goodsZhekou and status, and false
         * on guanlian and shangjia, match Java's defaults, so an unset entry reads 0 or false for
         * these, never null.
         */
        private int dingzhiEndDay = 0;
        private int dingzhiStartDay = 0;

        public int getDingzhiEndDay() {
            return dingzhiEndDay;
        }

        public int getDingzhiStartDay() {
            return dingzhiStartDay;
        }

        public String getDingzhiType() {
            return dingzhiType;
        }

        /**
         * goodsDingzhiStartDay is a String kept apart from the int dingzhiStartDay; setting one
         * never changes the other, so readers must use whichever one was filled.
         */
        public String getGoodsDingzhiStartDay() {
            return goodsDingzhiStartDay;
        }

        public String getGoodsId() {
            return goodsId;
        }

        /**
         * Returns the stored array itself, so writing into its elements changes this entry.
         */
        public String[] getGoodsImgs() {
            return goodsImgs;
        }

        public String getGoodsMaxLengthTitle() {
            return goodsMaxLengthTitle;
        }

        public String getGoodsMobileImgs() {
            return goodsMobileImgs;
        }

        /**
         * Null until setGoodsMoney is called, since goodsMoney has no initializer; callers doing
         * arithmetic on it must check for null first.
         */
        public BigDecimal getGoodsMoney() {
            return goodsMoney;
        }

        public int getGoodsNum() {
            return goodsNum;
        }

        public int getGoodsZhekou() {
            return goodsZhekou;
        }

        /**
         * The underscore in goods_no carries into the accessor names getGoods_no and setGoods_no.
         */
        public long getGoods_no() {
            return goods_no;
        }

        public long getLiulanliang() {
            return liulanliang;
        }

        public long getShoucangliang() {
            return shoucangliang;
        }

        public int getStatus() {
            return status;
        }

        public String getStoreId() {
            return storeId;
        }

        public long getXiaoliang() {
            return xiaoliang;
        }

        /**
         * The primitive boolean properties use the is-prefix for their getters, so the readable
         * property names are guanlian and shangjia.
         */
        public boolean isGuanlian() {
            return guanlian;
        }

        public boolean isShangjia() {
            return shangjia;
        }

        public void setDingzhiEndDay(int dingzhiEndDay) {
            this.dingzhiEndDay = dingzhiEndDay;
        }

        public void setDingzhiStartDay(int dingzhiStartDay) {
            this.dingzhiStartDay = dingzhiStartDay;
        }

        public void setDingzhiType(String dingzhiType) {
            this.dingzhiType = dingzhiType;
        }

        public void setGoodsDingzhiStartDay(String goodsDingzhiStartDay) {
            this.goodsDingzhiStartDay = goodsDingzhiStartDay;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public void setGoodsImgs(String[] goodsImgs) {
            this.goodsImgs = goodsImgs;
        }

        public void setGoodsMaxLengthTitle(String goodsMaxLengthTitle) {
            this.goodsMaxLengthTitle = goodsMaxLengthTitle;
        }

        public void setGoodsMobileImgs(String goodsMobileImgs) {
            this.goodsMobileImgs = goodsMobileImgs;
        }

        public void setGoodsMoney(BigDecimal goodsMoney) {
            this.goodsMoney = goodsMoney;
        }

        public void setGoodsNum(int goodsNum) {
            this.goodsNum = goodsNum;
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

        public void setLiulanliang(long liulanliang) {
            this.liulanliang = liulanliang;
        }

        public void setShangjia(boolean shangjia) {
            this.shangjia = shangjia;
        }

        public void setShoucangliang(long shoucangliang) {
            this.shoucangliang = shoucangliang;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * This storeId belongs to the goods entry only and is independent of MallItem's storeId
         * field.
         */
        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public void setXiaoliang(long xiaoliang) {
            this.xiaoliang = xiaoliang;
        }

        /**
         * These are declared after the accessors that use them, but instance field order does not
         * matter to methods, so they behave like fields declared at the top of the class.
         */
        private String dingzhiType;
        private String goodsDingzhiStartDay;
        private String goodsId;
        private String[] goodsImgs;
        private String goodsMaxLengthTitle;
        private String goodsMobileImgs;
        private BigDecimal goodsMoney;
        private int goodsNum = 0;
        private int goodsZhekou = 0;
        /**
         * goods_no, liulanliang, shoucangliang and xiaoliang are longs with no initializer, so
         * they read 0 when unset.
         */
        private long goods_no;
        private boolean guanlian = false;
        private long liulanliang;
        private boolean shangjia = false;
        private long shoucangliang;
        private int status = 0;
        private String storeId;
        private long xiaoliang;
    }
}
