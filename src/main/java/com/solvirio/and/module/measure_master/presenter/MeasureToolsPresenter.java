/*
 * Loads goods categories of a given type and level and reshapes them for the measuring-tools
 * screen. A "全部" category with an empty id is put at the head of the list. Every category that has
 * no children, including that new head, gets a single "全部" child whose id and parent id are the
 * parent's own id. As a result, each category shows at least one child.
 */
package com.solvirio.and.module.measure_master.presenter;

import com.solvirio.and.module.measure_master.activity.MeasureToolsActivity;
import com.solvirio.and.module.measure_master.bean.GoodsCategoryBean;
import com.solvirio.and.net.ApiModel;
import util.ToastUtils2;
import com.allavex.common.base.BasePresenter;

import java.util.ArrayList;

public class MeasureToolsPresenter extends BasePresenter<MeasureToolsActivity> {

    public void getGoodsClassify(int type, int goodsCategoryLevel) {
        put(ApiModel.getInstance().getGoodsClass(type, goodsCategoryLevel)
                .compose(loadingTransformer())
                .map(listBasicResponse -> {
                    // 顶部加入“全部”分类，无子分类的加入一个“全部”子分类
                    GoodsCategoryBean categoryBean = new GoodsCategoryBean();
                    categoryBean.setGoodsCategoryId("");
                    categoryBean.setGoodsCategoryLevel(1);
                    categoryBean.setGoodsCategoryName("全部");
                    // Inserting at index 0 changes the server's results list in place, so that
                    // list must accept additions.
                    listBasicResponse.getResults().add(0, categoryBean);
                    for (GoodsCategoryBean goodsCategoryBean : listBasicResponse.getResults()) {
                        if (goodsCategoryBean.getChildGoodsCategoryList() == null || goodsCategoryBean.getChildGoodsCategoryList().isEmpty()) {
                            GoodsCategoryBean childBean = new GoodsCategoryBean();
                            childBean.setGoodsCategoryName("全部");
                            // The child's own id equals its parent's id, so choosing the child
                            // yields the same id as choosing the parent.
                            childBean.setGoodsCategoryId(goodsCategoryBean.getGoodsCategoryId());
                            childBean.setGoodsCategoryParentId(goodsCategoryBean.getGoodsCategoryId());
                            goodsCategoryBean.setChildGoodsCategoryList(new ArrayList<>());
                            goodsCategoryBean.getChildGoodsCategoryList().add(childBean);
                        }
                    }
                    return listBasicResponse.getResults();
                })
                .subscribe(goodsCategoryBeans -> getV().getGoodsClassifySuccess(goodsCategoryBeans), throwable -> ToastUtils2.show(throwable.getMessage())));
    }
}
