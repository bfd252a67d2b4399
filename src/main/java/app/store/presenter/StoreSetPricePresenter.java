/*
 * Runs the store set-price activity. It checks the prices on a self-goods request and then adds it
 * (savePrices) or updates it (updatePrices). Success in either case shows the server message and
 * calls postEventAndFinish; failure shows the error message. When the fabric spec list has
 * entries, each entry needs a fabric id and a price of at least 1. When the list is null, the
 * goods money must be at least 1.
 */
package app.store.presenter;

import android.text.TextUtils;

import com.solvirio.and.bean.AddSelfGoodsReqBean;
import com.solvirio.and.bean.FabricBean;
import com.solvirio.and.module.custom_store.activity.StoreSetPriceActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.allavex.common.base.BasePresenter;
import com.allavex.common.base.BasicResponse;

import app.network.StoreApiRepository;

public class StoreSetPricePresenter extends BasePresenter<StoreSetPriceActivity> {

    public void savePrices(AddSelfGoodsReqBean bean) {
        // Each fabric is checked in order, and the first one missing an id or priced below 1 stops
        // the save with a toast.
        if (bean.getFabricSpecVOs() != null && !bean.getFabricSpecVOs().isEmpty()) {
            for (FabricBean fabric : bean.getFabricSpecVOs()) {
                if (TextUtils.isEmpty(fabric.getFabricId())) {
                    ToastUtils.showShort("请选择面料");
                    return;
                }
                if (fabric.getPrice() < 1) {
                    ToastUtils.showShort("价格不能小于 1 元");
                    return;
                }
            }
        }
        // goodsMoney is only checked when the list is null. An empty but non-null list skips both
        // checks, so an empty list with goodsMoney 0 is still sent.
        if (bean.getFabricSpecVOs() == null && bean.getGoodsMoney() < 1) {
            ToastUtils.showShort("价格不能小于 1 元");
            return;
        }

        put(StoreApiRepository.getInstance().addSelfGoods(bean)
                .compose(loadingTransformer())
                .subscribe(this::onPriceSaved, StoreSetPricePresenter::showPriceSaveError));
    }

    private void onPriceSaved(BasicResponse response) throws Exception {
        ToastUtils.showShort(response.getResultMsg());
        getV().postEventAndFinish();
    }

    private static void showPriceSaveError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

    public void updatePrices(AddSelfGoodsReqBean bean) {
        if (bean.getFabricSpecVOs() != null && !bean.getFabricSpecVOs().isEmpty()) {
            for (FabricBean fabric : bean.getFabricSpecVOs()) {
                if (TextUtils.isEmpty(fabric.getFabricId())) {
                    ToastUtils.showShort("请选择面料");
                    return;
                }
                // A price of exactly 0 gets the "enter a price" toast. A price that is nonzero but
                // below 1 gets the "not below 1" toast.
                if (fabric.getPrice() == 0) {
                    ToastUtils.showShort("请输入价格");
                    return;
                }
                if (fabric.getPrice() < 1) {
                    ToastUtils.showShort("价格不能小于 1 元");
                    return;
                }
            }
        }
        if (bean.getFabricSpecVOs() != null && !bean.getFabricSpecVOs().isEmpty()) {
            // Only the update path zeroes goodsMoney when fabric specs are present. It is done
            // after they pass the checks, so the per-fabric prices are what get sent.
            bean.setGoodsMoney(0);
        }

        // As in savePrices, an empty non-null list skips this check, and its goodsMoney is sent
        // without change.
        if (bean.getFabricSpecVOs() == null && bean.getGoodsMoney() < 1) {
            ToastUtils.showShort("价格不能小于 1 元");
            return;
        }

        put(StoreApiRepository.getInstance().updateSelfGoodsDetail(bean)
                .compose(loadingTransformer())
                .subscribe(this::onPriceUpdated, StoreSetPricePresenter::showPriceUpdateError));
    }

    private void onPriceUpdated(BasicResponse response) throws Exception {
        ToastUtils.showShort(response.getResultMsg());
        getV().postEventAndFinish();
    }

    private static void showPriceUpdateError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }
}
