/*
 * Mutable data holder for a record with top-level scalars plus a list of CouponGoodsVOListBean
 * items, each with its own scalars and nested lists. Gson binds fields by name, and
 * @SerializedName keeps JSON keys such as name, descri and money on fields given an X suffix. Two
 * separate nested classes are named FabricSpecVOListBean, and the list inside
 * CouponGoodsVOListBean resolves to the innermost one. Nothing validates or copies data.
 */
package com.solvirio.and.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetDiscountDetailResBean {

    private String couponId;
    private String descri;
    /**
     * manMoney and money are ints, so under Gson a fractional JSON value such as 12.5 is rejected
     * instead of rounded, while the nested moneyX is a double.
     */
    private int manMoney;
    private int money;
    private String name;
    /**
     * These counts are independent ints; nothing keeps num, receiveNum, useNum and waitUseNum
     * consistent with one another.
     */
    private int num;
    /**
     * Kept as text and not parsed into a date here.
     */
    private String outDate;
    private int receiveNum;
    private int status;
    private String storeName;
    private int useGoods;
    private int useNum;
    private int waitUseNum;
    /**
     * Null when the key is absent and empty for an empty array; the getter returns this same list.
     */
    private List<CouponGoodsVOListBean> couponGoodsVOList;

    public List<CouponGoodsVOListBean> getCouponGoodsVOList() {
        return couponGoodsVOList;
    }

    public String getCouponId() {
        return couponId;
    }

    public String getDescri() {
        return descri;
    }

    public int getManMoney() {
        return manMoney;
    }

    public int getMoney() {
        return money;
    }

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
    }

    public String getOutDate() {
        return outDate;
    }

    public int getReceiveNum() {
        return receiveNum;
    }

    public int getStatus() {
        return status;
    }

    public String getStoreName() {
        return storeName;
    }

    public int getUseGoods() {
        return useGoods;
    }

    public int getUseNum() {
        return useNum;
    }

    public int getWaitUseNum() {
        return waitUseNum;
    }

    public void setCouponGoodsVOList(List<CouponGoodsVOListBean> couponGoodsVOList) {
        this.couponGoodsVOList = couponGoodsVOList;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setDescri(String descri) {
        this.descri = descri;
    }

    public void setManMoney(int manMoney) {
        this.manMoney = manMoney;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setOutDate(String outDate) {
        this.outDate = outDate;
    }

    public void setReceiveNum(int receiveNum) {
        this.receiveNum = receiveNum;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setUseGoods(int useGoods) {
        this.useGoods = useGoods;
    }

    public void setUseNum(int useNum) {
        this.useNum = useNum;
    }

    public void setWaitUseNum(int waitUseNum) {
        this.waitUseNum = waitUseNum;
    }

    /**
     * Inside CouponGoodsVOListBean, the simple name FabricSpecVOListBean resolves to that class's
     * own member class, which shadows this one, so edits here do not change how fabricSpecVOList
     * binds.
     */
    public static class FabricSpecVOListBean {

        private String fabricSpecId;
        /**
         * Maps the JSON key name onto nameX; without it Gson would look for a nameX key.
         */
        @SerializedName("name")
        private String nameX;
        private double price;
        private int type;

        public String getFabricSpecId() {
            return fabricSpecId;
        }

        public String getNameX() {
            return nameX;
        }

        public double getPrice() {
            return price;
        }

        public int getType() {
            return type;
        }

        public void setFabricSpecId(String fabricSpecId) {
            this.fabricSpecId = fabricSpecId;
        }

        public void setNameX(String nameX) {
            this.nameX = nameX;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Static nested element type of couponGoodsVOList.
     */
    public static class CouponGoodsVOListBean {

        private String couponGoodsId;
        /**
         * Takes the JSON key descri, the same key the outer class binds to its descri field, just
         * at this nesting level.
         */
        @SerializedName("descri")
        private String descriX;
        private String goodsId;
        private String goodsMaxLengthTitle;
        /**
         * A long, while goodsId is a String, so the two are not interchangeable.
         */
        private long goodsNo;
        private int goodsType;
        private int goodsUseMaterialStatus;
        /**
         * Takes the JSON key money, which the outer class reads as an int; here it binds as a
         * double, so 12.5 is accepted at this level but not in the outer field.
         */
        @SerializedName("money")
        private double moneyX;
        /**
         * Resolves to the member class declared at the end of this class, not the outer
         * FabricSpecVOListBean, so its elements use a plain name field.
         */
        private List<FabricSpecVOListBean> fabricSpecVOList;
        /**
         * The element type GoodsRankPriceBean gives Gson a concrete class for building typed
         * items.
         */
        private List<GoodsRankPriceBean> goodsPriceVOList;
        private List<String> imgsList;

        /**
         * The only constructor takes the title first and the id second, e.g. new
         * CouponGoodsVOListBean("T", "g1") sets goodsMaxLengthTitle to "T" and goodsId to "g1",
         * leaving lists null and numbers 0. With no no-argument constructor, Gson allocates
         * instances without calling this one, so it runs only for direct construction.
         */
        public CouponGoodsVOListBean(String goodsMaxLengthTitle, String goodsId) {
            this.goodsId = goodsId;
            this.goodsMaxLengthTitle = goodsMaxLengthTitle;
        }

        public String getCouponGoodsId() {
            return couponGoodsId;
        }

        public String getDescriX() {
            return descriX;
        }

        public List<FabricSpecVOListBean> getFabricSpecVOList() {
            return fabricSpecVOList;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public String getGoodsMaxLengthTitle() {
            return goodsMaxLengthTitle;
        }

        public long getGoodsNo() {
            return goodsNo;
        }

        public List<GoodsRankPriceBean> getGoodsPriceVOList() {
            return goodsPriceVOList;
        }

        public int getGoodsType() {
            return goodsType;
        }

        public int getGoodsUseMaterialStatus() {
            return goodsUseMaterialStatus;
        }

        public List<String> getImgsList() {
            return imgsList;
        }

        public double getMoneyX() {
            return moneyX;
        }

        public void setCouponGoodsId(String couponGoodsId) {
            this.couponGoodsId = couponGoodsId;
        }

        public void setDescriX(String descriX) {
            this.descriX = descriX;
        }

        public void setFabricSpecVOList(List<FabricSpecVOListBean> fabricSpecVOList) {
            this.fabricSpecVOList = fabricSpecVOList;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public void setGoodsMaxLengthTitle(String goodsMaxLengthTitle) {
            this.goodsMaxLengthTitle = goodsMaxLengthTitle;
        }

        public void setGoodsNo(long goodsNo) {
            this.goodsNo = goodsNo;
        }

        public void setGoodsPriceVOList(List<GoodsRankPriceBean> goodsPriceVOList) {
            this.goodsPriceVOList = goodsPriceVOList;
        }

        public void setGoodsType(int goodsType) {
            this.goodsType = goodsType;
        }

        public void setGoodsUseMaterialStatus(int goodsUseMaterialStatus) {
            this.goodsUseMaterialStatus = goodsUseMaterialStatus;
        }

        public void setImgsList(List<String> imgsList) {
            this.imgsList = imgsList;
        }

        public void setMoneyX(double moneyX) {
            this.moneyX = moneyX;
        }

        /**
         * The member class that fabricSpecVOList uses; unlike the outer class of the same name it
         * needs no annotation, since its field is already called name.
         */
        public static class FabricSpecVOListBean {

            private String fabricSpecId;
            private String name;
            private double price;
            private int type;

            public String getFabricSpecId() {
                return fabricSpecId;
            }

            public String getName() {
                return name;
            }

            public double getPrice() {
                return price;
            }

            public int getType() {
                return type;
            }

            public void setFabricSpecId(String fabricSpecId) {
                this.fabricSpecId = fabricSpecId;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public void setType(int type) {
                this.type = type;
            }
        }
    }
}
