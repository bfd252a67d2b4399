/*
 * Loads the mall shopping cart, regroups it by store with off-shelf goods pulled into one trailing
 * group, and keeps the cart items in the shared adapter. It also updates quantities and deletes
 * items. getCartList requests up to 100 entries per page, and after each successful load the view
 * gets onGetCartListSucc. updateCartBean has no success handling, so the view is not told when a
 * quantity change lands, while deleteCart calls onDeleteSucc.
 */
package com.solvirio.and.module.custom_store.presenter;

import com.solvirio.and.R;
import com.solvirio.and.bean.GoodsCartBean;
import com.solvirio.and.bean.GoodsCartChildBean;
import com.solvirio.and.module.custom_store.activity.MallGoodsCartActivity;
import com.solvirio.and.net.ApiModel;
import util.ToastUtils2;
import com.allavex.common.base.BasePresenterWithAdapter;
import com.allavex.common.base.BasicResponse;

import java.util.ArrayList;
import java.util.List;

public class MallGoodsCartPresenter extends BasePresenterWithAdapter<MallGoodsCartActivity> {

    public MallGoodsCartPresenter() {
        mAdapter.setEmptyView(R.layout.null_page_layout);
    }

    public void getCartList(int loadMode) {
        put(ApiModel.getInstance().getMallShopCartList(getPageManager().getPageIndex(loadMode), 100)
                .compose(loadingTransformer(loadMode))
                .map(BasicResponse::getResults)
                .map(pageFunction(loadMode))
                .map(list -> {
                    // Builds a new list instead of editing the server beans. For each store a
                    // fresh bean keeps only items with goodsStatus 0; every other item goes into
                    // the shared down bean with its status rewritten to 1.
                    List<GoodsCartBean> result = new ArrayList<>();
                    GoodsCartBean down = new GoodsCartBean();
                    down.setNotProcessingStoreJinhuoOrderVOList(new ArrayList<>());
                    down.setProcessingStoreJinhuoOrderVOList(new ArrayList<>());
                    for (GoodsCartBean bean : list) {
                        GoodsCartBean resultBean = new GoodsCartBean();
                        resultBean.setNotProcessingStoreJinhuoOrderVOList(new ArrayList<>());
                        resultBean.setProcessingStoreJinhuoOrderVOList(new ArrayList<>());
                        if (bean.getNotProcessingStoreJinhuoOrderVOList() != null) {
                            for (GoodsCartChildBean cartBean : bean.getNotProcessingStoreJinhuoOrderVOList()) {
                                if (cartBean.getGoodsStatus() == 0) {
                                    resultBean.getNotProcessingStoreJinhuoOrderVOList().add(cartBean);
                                } else {
                                    cartBean.setGoodsStatus(1);
                                    down.getNotProcessingStoreJinhuoOrderVOList().add(cartBean);
                                }
                            }
                        }
                        if (bean.getProcessingStoreJinhuoOrderVOList() != null) {
                            for (GoodsCartChildBean cartBean : bean.getProcessingStoreJinhuoOrderVOList()) {
                                if (cartBean.getGoodsStatus() == 0) {
                                    resultBean.getProcessingStoreJinhuoOrderVOList().add(cartBean);
                                } else {
                                    cartBean.setGoodsStatus(1);
                                    down.getProcessingStoreJinhuoOrderVOList().add(cartBean);
                                }
                            }
                        }
                        // A store whose items are all off-shelf is dropped. A store with items of
                        // status 0, 2 and 3 appears with one item and adds two items to the down
                        // group.
                        if (!resultBean.getProcessingStoreJinhuoOrderVOList().isEmpty() || !resultBean.getNotProcessingStoreJinhuoOrderVOList().isEmpty()) {
                            resultBean.setStoreName(bean.getStoreName());
                            result.add(resultBean);
                        }
                    }
                    // The down group is added last and only when it is non-empty. Its store name
                    // is a formatted label holding the combined count of both lists, so 2
                    // non-processing plus 1 processing gives 3.
                    if (!down.getProcessingStoreJinhuoOrderVOList().isEmpty() || !down.getNotProcessingStoreJinhuoOrderVOList().isEmpty()) {
                        down.setStoreName(String.format("下架商品 %d 件", down.getNotProcessingStoreJinhuoOrderVOList().size() + down.getProcessingStoreJinhuoOrderVOList().size()));
                        result.add(down);
                    }
                    return result;
                })
                .subscribe(list -> {
                    // loadMode 1 replaces the list and other modes append. onGetCartListSucc is
                    // called even when mItems is null.
                    if (mItems != null) {
                        if (loadMode == 1) {
                            mItems.clear();
                        }
                        mItems.addAll(list);
                        mAdapter.notifyDataSetChanged();
                    }
                    getV().onGetCartListSucc();
                }, e -> {
                    ToastUtils2.show(e.getMessage());
                }));
    }

    /**
     * Errors are toasted; a successful update has no handler, so nothing on screen refreshes here.
     */
    public void updateCartBean(String goodsCartId, int goodsNum, int goodsShopType) {
        put(ApiModel.getInstance().updateMallGoodsCart(goodsCartId, goodsNum, goodsShopType)
                .compose(loadingTransformer())
                .subscribe(response -> {

                }, e -> {
                    ToastUtils2.show(e.getMessage());
                }));
    }

    /**
     * All ids are sent in one request; the view refreshes itself through onDeleteSucc.
     */
    public void deleteCart(List<String> goodsCartIdList) {
        put(ApiModel.getInstance().deleteMallGoodsCart(goodsCartIdList)
                .compose(loadingTransformer())
                .subscribe(response -> {
                    getV().onDeleteSucc();
                }, e -> {
                    ToastUtils2.show(e.getMessage());
                }));
    }
}
