/*
 * Validates a self-goods price form and sends it either as new goods or as an update. With a
 * non-empty list of fabric specs, each spec needs a fabric id and a price of at least 1. With no
 * spec list at all, goodsMoney must be at least 1. The first failing check shows a toast and
 * nothing is sent. On success the server message is toasted and the activity's addSelfGoods
 * callback runs, for both add and update.
 */
package com.solvirio.and.module.custom_store.presenter;

import android.text.TextUtils;

import com.solvirio.and.bean.AddSelfGoodsReqBean;
import com.solvirio.and.bean.FabricBean;
import com.solvirio.and.module.custom_store.activity.StoreSetPriceActivity;
import com.solvirio.and.net.ApiModel;
import com.blankj.utilcode.util.ToastUtils;
import com.allavex.common.base.BasePresenter;

public class StoreSetPricePresenter extends BasePresenter<StoreSetPriceActivity> {

    public void addSelfGoods(AddSelfGoodsReqBean addSelfGoodsReqBean) {
        // The empty branch skips the per-spec checks when there are no specs.
        if (addSelfGoodsReqBean.getFabricSpecVOs() == null ||
                addSelfGoodsReqBean.getFabricSpecVOs().isEmpty()) {
        } else {
            for (FabricBean bean : addSelfGoodsReqBean.getFabricSpecVOs()) {
                if (TextUtils.isEmpty(bean.getFabricId())) {
                    ToastUtils.showShort("请选择面料");
                    return;
                }
                if (bean.getPrice() < 1) {
                    ToastUtils.showShort("价格不能小于 1 元");
                    return;
                }
            }
        }

        // Only a null spec list triggers the goodsMoney check. For example, specs null with
        // goodsMoney 0.5 stops here, while an empty non-null list with 0.5 goes on to the request.
        if (addSelfGoodsReqBean.getFabricSpecVOs() == null && addSelfGoodsReqBean.getGoodsMoney() < 1) {
            ToastUtils.showShort("价格不能小于 1 元");
            return;
        }

        put(ApiModel.getInstance().addSelfGoods(addSelfGoodsReqBean)
                .compose(loadingTransformer())
                .subscribe(response -> {
                    ToastUtils.showShort(response.getResultMsg());
                    getV().addSelfGoods();
                }, e -> ToastUtils.showShort(e.getMessage())));
    }

    public void updateSelfGoods(AddSelfGoodsReqBean addSelfGoodsReqBean) {
        if (addSelfGoodsReqBean.getFabricSpecVOs() == null ||
                addSelfGoodsReqBean.getFabricSpecVOs().isEmpty()) {
        } else {
            for (FabricBean bean : addSelfGoodsReqBean.getFabricSpecVOs()) {
                if (TextUtils.isEmpty(bean.getFabricId())) {
                    ToastUtils.showShort("请选择面料");
                    return;
                }
                // Checked before the below-1 rule, so an unset price of 0 gets its own prompt
                // rather than the minimum-price message.
                if (bean.getPrice() == 0) {
                    ToastUtils.showShort("请输入价格");
                    return;
                }
                if (bean.getPrice() < 1) {
                    ToastUtils.showShort("价格不能小于 1 元");
                    return;
                }
            }
        }
        // When the specs carry the prices, goodsMoney is set to 0.0 before sending, so the request
        // holds only the per-spec prices.
        if (!(addSelfGoodsReqBean.getFabricSpecVOs() == null ||
                addSelfGoodsReqBean.getFabricSpecVOs().isEmpty())) {
            addSelfGoodsReqBean.setGoodsMoney(0.0);
        }

        if (addSelfGoodsReqBean.getFabricSpecVOs() == null && addSelfGoodsReqBean.getGoodsMoney() < 1) {
            ToastUtils.showShort("价格不能小于 1 元");
            return;
        }

        put(ApiModel.getInstance().updateSelfGoodsDetail(addSelfGoodsReqBean)
                .compose(loadingTransformer())
                .subscribe(response -> {
                    ToastUtils.showShort(response.getResultMsg());
                    getV().addSelfGoods();
                }, e -> ToastUtils.showShort(e.getMessage())));
    }
}
