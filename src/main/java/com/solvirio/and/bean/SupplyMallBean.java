/*
 * Serializable home data of the supply mall, holding three lists: banners, factory stores and
 * goods categories, each with a getter and a setter.
 */
package com.solvirio.and.bean;

import java.io.Serializable;
import java.util.List;

public class SupplyMallBean implements Serializable {

    /**
     * Each list is null until set, so an answer without one of these keys leaves that list null
     * rather than empty.
     */
    private List<BannerListBean> bannerList;
    private List<FactoryListBean> factoryStoreInfoPageList;
    /**
     * Reuses CategoryBean, so each entry has the same id and name pair used elsewhere for
     * categories.
     */
    private List<CategoryBean> goodsCategoryPageVOList;

    public List<BannerListBean> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<BannerListBean> bannerList) {
        this.bannerList = bannerList;
    }

    public List<FactoryListBean> getFactoryStoreInfoPageList() {
        return factoryStoreInfoPageList;
    }

    public void setFactoryStoreInfoPageList(List<FactoryListBean> factoryStoreInfoPageList) {
        this.factoryStoreInfoPageList = factoryStoreInfoPageList;
    }

    public List<CategoryBean> getGoodsCategoryPageVOList() {
        return goodsCategoryPageVOList;
    }

    public void setGoodsCategoryPageVOList(List<CategoryBean> goodsCategoryPageVOList) {
        this.goodsCategoryPageVOList = goodsCategoryPageVOList;
    }

    /**
     * 商城首页轮播图：图片和点击跳转的链接
     */
    public static class BannerListBean implements Serializable {
        private String img;
        private String link;
        /**
         * 业内学堂首页轮播图的跳转类型：5 课程 6 专家 7 活动 8 文章
         */
        private int type;

        /**
         * Returns 0 when no type was set, which is none of the codes 5 to 8 listed on the field.
         */
        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }
}
