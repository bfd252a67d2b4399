package com.solvirio.and.bean;

import java.io.Serializable;
import java.util.List;

public class SupplyMallBean implements Serializable {

    private List<BannerListBean> bannerList;

    public List<BannerListBean> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<BannerListBean> bannerList) {
        this.bannerList = bannerList;
    }

    /**
     * 商城首页轮播图：图片和点击跳转的链接
     */
    public static class BannerListBean implements Serializable {
        private String img;
        private String link;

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
