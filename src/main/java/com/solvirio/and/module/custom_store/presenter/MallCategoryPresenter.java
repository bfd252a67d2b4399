/*
 * Loads the mall's category tree and the goods of a chosen category, and hands both to
 * MallCategoryActivity. getFirstCategory reshapes the server list before calling showCategories,
 * so every first-level entry ends up with at least one child. getCategoryGoods pages goods 20 at a
 * time through the page manager and passes the load mode through to showGoods. An error in either
 * request is shown as a toast with the exception message.
 */
package com.solvirio.and.module.custom_store.presenter;

import com.solvirio.and.module.custom_store.activity.MallCategoryActivity;
import com.solvirio.and.module.measure_master.bean.GoodsCategoryBean;
import com.solvirio.and.net.ApiModel;
import util.ToastUtils2;
import com.allavex.common.base.BasePresenter;
import com.allavex.common.base.BasicResponse;

import java.util.ArrayList;

public class MallCategoryPresenter extends BasePresenter<MallCategoryActivity> {

    public void getFirstCategory(int pid, int level) {
        put(ApiModel.getInstance().getGoodsClass(pid, level)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .map(list -> {
                    // Only when pid is -1 does a synthetic first-level entry with an empty id go
                    // in at index 0, so a server list of 2 becomes 3.
                    if (pid == -1) {
                        GoodsCategoryBean bean = new GoodsCategoryBean();
                        bean.setGoodsCategoryId("");
                        bean.setGoodsCategoryLevel(1);
                        bean.setGoodsCategoryName("全部");
                        list.add(0, bean);
                    }
                    for (GoodsCategoryBean item : list) {
                        // Each entry with a null or empty child list gets a new list holding one
                        // level-2 child whose parent id is the entry's own id, so the second level
                        // is never empty; the synthetic entry above gets one too.
                        if (item.getChildGoodsCategoryList() == null || item.getChildGoodsCategoryList().isEmpty()) {
                            item.setChildGoodsCategoryList(new ArrayList<>());
                            GoodsCategoryBean bean = new GoodsCategoryBean();
                            bean.setGoodsCategoryParentId(item.getGoodsCategoryId());
                            bean.setGoodsCategoryName("全部");
                            bean.setGoodsCategoryLevel(2);
                            item.getChildGoodsCategoryList().add(bean);
                        }
                    }
                    return list;
                })
                .subscribe(list -> {
                    getV().showCategories(list);
                }, e -> {
                    ToastUtils2.show(e.getMessage());
                }));
    }

    public void getCategoryGoods(String categoryId, String orderby, int loadMode) {
        put(ApiModel.getInstance().getMallCategoryGoods(categoryId, orderby, getPageManager().getPageIndex(loadMode), 20)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .map(pageFunction(loadMode))
                .subscribe(list -> {
                    getV().showGoods(loadMode, list);
                }, e -> {
                    ToastUtils2.show(e.getMessage());
                }));
    }
}
