/*
 * Validates the listing form for a cooperation-factory goods item from PutawayCoorGoodsActivity,
 * builds a string map of request fields and sends it through StoreApiRepository, either as a new
 * listing or as an edit. It also loads an existing item's details into the view. The add and edit
 * methods run the same checks and build the same keys, differing in the repository call
 * (updateStoreSetting versus createPersonInfo). Both pass the map through
 * ParamUtils.clearItemIsNull and show a loading state. On success they toast the server message
 * and finish the view with a result; every failure only toasts the exception message.
 */
package app.store.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.solvirio.and.bean.FabricBean;
import com.solvirio.and.bean.SelfGoodsBean;
import com.solvirio.and.module.custom_store.activity.PutawayCoorGoodsActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;
import com.allavex.common.base.BasePresenter;
import com.allavex.common.base.BasicResponse;

import app.network.StoreApiRepository;

import com.solvirio.and.utils.ParamUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 合作厂家商品
 */
public class CooperationFactoryPresenter extends BasePresenter<PutawayCoorGoodsActivity> {
    //添加合作工厂商品
    public void addCooperationFactory(String goodsId, String goodsOrderby, String goodsMoney, String expressCost, int goodsUseMaterialStatus, List<FabricBean> fabricSpecVOs, SelfGoodsBean goodsBean) {
        // An empty sort order falls back to "1" instead of blocking submission.
        if (TextUtils.isEmpty(goodsOrderby)) {
            goodsOrderby = "1";
        }

        // Retail price is only required when no fabric spec list is given at all. A non-null list,
        // even an empty one, skips this check.
        if (TextUtils.isEmpty(goodsMoney) && fabricSpecVOs == null) {
            ToastUtils.showShort("请输入商品零售价");
            return;
        }
        if (TextUtils.isEmpty(expressCost)) {
            ToastUtils.showShort("请输入运费");
            return;
        }
        // Each fabric spec needs a fabric id and a price of at least 1. A price of exactly 0 gets
        // the enter-a-price toast, while 0.5 passes that check and then fails the minimum-price
        // one. The first failing spec stops the whole submission.
        if (fabricSpecVOs != null && !fabricSpecVOs.isEmpty()) {
            for (FabricBean fabricBean : fabricSpecVOs) {
                if (TextUtils.isEmpty(fabricBean.getFabricId())) {
                    ToastUtils.showShort("请选择面料");
                    return;
                }
                if (fabricBean.getPrice() == 0) {
                    ToastUtils.showShort("请输入价格");
                    return;
                }
                if (fabricBean.getPrice() < 1) {
                    ToastUtils.showShort("价格不能小于 1 元");
                    return;
                }
            }
        }
        // Reached with a non-empty goodsMoney whenever the spec list is null. A value that is not
        // a number makes parseDouble throw NumberFormatException out of this method, and "0.8" is
        // rejected as below 1.
        if (fabricSpecVOs == null && Double.parseDouble(goodsMoney) < 1) {
            ToastUtils.showShort("价格不能小于 1 元");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("goodsId", goodsId);
        map.put("goodsOrderby", goodsOrderby);
        map.put("goodsMoney", goodsMoney);
        map.put("expressCost", expressCost);
        map.put("goodsUseMaterialStatus", String.valueOf(goodsUseMaterialStatus));
        // Specs are sent as one JSON string field, and only when the list has entries. goodsMoney
        // is put even when it is empty.
        if (fabricSpecVOs != null && !fabricSpecVOs.isEmpty()) {
            map.put("fabricSpecVOs", new Gson().toJson(fabricSpecVOs));
        }

        // The image-text blocks and the image list come from goodsBean and are serialized to JSON
        // strings, so goodsBean must be non-null.
        map.put("goodsImageText", GsonUtils.toJson(goodsBean.getGoodsImageTextList()));
        map.put("goodsMaxLengthTitle", goodsBean.getGoodsMaxLengthTitle());
        map.put("goodsImgs", GsonUtils.toJson(goodsBean.getImgsList()));
        map.put("goodsShopType", String.valueOf(goodsBean.getGoodsShopType()));

        Log.e("addCooperationFactory: ", map.toString());
        put(StoreApiRepository
                .getInstance()
                .updateStoreSetting(ParamUtils.clearItemIsNull(map))
                .compose(loadingTransformer())
                .subscribe(this::onAddSuccess, CooperationFactoryPresenter::handleAddError));
    }

    private void onAddSuccess(BasicResponse response) throws Exception {
        ToastUtils.showShort(response.getResultMsg());
        getV().finishWithResult();
    }

    public static void handleAddError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

    /**
     * Fetches the item's detail and passes the unwrapped SelfGoodsBean to the view's bindGoods.
     */
    public void loadGoodsDetails(String goodsId) {
        put(StoreApiRepository
                .getInstance()
                .getSelfGoodsDetail(goodsId)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(this::showGoodsDetails, CooperationFactoryPresenter::handleDetailsError));
    }

    private void showGoodsDetails(SelfGoodsBean bean) throws Exception {
        getV().bindGoods(bean);
    }

    public static void handleDetailsError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }


    //编辑工厂商品
    public void updateCooperationFactory(String goodsId, String goodsOrderby, String goodsMoney, String expressCost, int goodsUseMaterialStatus, List<FabricBean> fabricSpecVOs, SelfGoodsBean goodsBean) {
        // Runs the same validation and fallback as addCooperationFactory, in the same order.
        if (TextUtils.isEmpty(goodsOrderby)) {
            goodsOrderby = "1";
        }

        if (TextUtils.isEmpty(goodsMoney) && fabricSpecVOs == null) {
            ToastUtils.showShort("请输入商品零售价");
            return;
        }
        if (TextUtils.isEmpty(expressCost)) {
            ToastUtils.showShort("请输入运费");
            return;
        }
        if (fabricSpecVOs != null && !fabricSpecVOs.isEmpty()) {
            for (FabricBean fabricBean : fabricSpecVOs) {
                if (TextUtils.isEmpty(fabricBean.getFabricId())) {
                    ToastUtils.showShort("请选择面料");
                    return;
                }
                if (fabricBean.getPrice() == 0) {
                    ToastUtils.showShort("请输入价格");
                    return;
                }
                if (fabricBean.getPrice() < 1) {
                    ToastUtils.showShort("价格不能小于 1 元");
                    return;
                }
            }
        }
        if (fabricSpecVOs == null && Double.parseDouble(goodsMoney) < 1) {
            ToastUtils.showShort("价格不能小于 1 元");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("goodsId", goodsId);
        map.put("goodsOrderby", goodsOrderby);
        map.put("goodsMoney", goodsMoney);
        map.put("expressCost", expressCost);
        map.put("goodsUseMaterialStatus", String.valueOf(goodsUseMaterialStatus));
        if (fabricSpecVOs != null && !fabricSpecVOs.isEmpty()) {
            map.put("fabricSpecVOs", new Gson().toJson(fabricSpecVOs));
        }
        map.put("goodsImageText", GsonUtils.toJson(goodsBean.getGoodsImageTextList()));
        map.put("goodsImgs", GsonUtils.toJson(goodsBean.getImgsList()));
        map.put("goodsMaxLengthTitle", goodsBean.getGoodsMaxLengthTitle());
        map.put("goodsShopType", String.valueOf(goodsBean.getGoodsShopType()));

        // Differs from the add path only in sending through createPersonInfo and in reporting to
        // onUpdateSuccess.
        put(StoreApiRepository
                .getInstance()
                .createPersonInfo(ParamUtils.clearItemIsNull(map))
                .compose(loadingTransformer())
                .subscribe(this::onUpdateSuccess, CooperationFactoryPresenter::handleUpdateError));
    }

    private void onUpdateSuccess(BasicResponse response) throws Exception {
        ToastUtils.showShort(response.getResultMsg());
        getV().finishWithResult();
    }

    public static void handleUpdateError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }
}
