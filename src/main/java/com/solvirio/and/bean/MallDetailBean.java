/*
 * Pairs one GoodsPageBean with one StoreInfo, a type separate from MakeOrderBean.StoreInfoBean,
 * through plain accessors; both fields start null.
 */
package com.solvirio.and.bean;

public class MallDetailBean {
    private GoodsPageBean goodsPageBean;
    private StoreInfo storeInfo;

    public GoodsPageBean getGoodsPageBean() {
        return goodsPageBean;
    }

    public StoreInfo getStoreInfo() {
        return storeInfo;
    }

    public void setGoodsPageBean(GoodsPageBean goodsPageBean) {
        this.goodsPageBean = goodsPageBean;
    }

    public void setStoreInfo(StoreInfo storeInfo) {
        this.storeInfo = storeInfo;
    }
}
