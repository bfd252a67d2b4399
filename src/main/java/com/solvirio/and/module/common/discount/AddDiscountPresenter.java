/*
 * Builds and sends the create and edit requests behind the coupon form, and loads an existing
 * coupon back into it. addDiscount and updateDiscount each check the required text fields in a
 * fixed order and stop at the first empty one with a toast. They then flatten the input into a
 * string map and send it through ApiModel. loadDetail fetches a coupon through StoreApiRepository
 * and hands the unwrapped result to the view's fillDetail. Success handlers show the server
 * message and close the page through the view, and every error handler only toasts the throwable's
 * message.
 */
package com.solvirio.and.module.common.discount;

import android.text.TextUtils;
import android.util.Log;

import app.network.StoreApiRepository;
import com.solvirio.and.bean.GetDiscountDetailResBean;
import com.solvirio.and.bean.SpecialGoodsBean;
import com.solvirio.and.net.ApiModel;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.allavex.common.base.BasePresenter;
import com.allavex.common.base.BasicResponse;
import ui.DateUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddDiscountPresenter extends BasePresenter<AddDiscountActivity> {

    /**
     * The order of the checks decides which toast appears when several fields are blank, with name
     * first. num, amount and condition are sent on as strings, and amount and condition are parsed
     * as integers only for the threshold check below.
     */
    public void addDiscount(String name, String num, String amount, String condition, String time,
                            int state, List<SpecialGoodsBean> specialGoodsList, String descri) {

        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入优惠券名称");
            return;
        }

        if (TextUtils.isEmpty(num)) {
            ToastUtils.showShort("请输入总发行量");
            return;
        }
        if (TextUtils.isEmpty(amount)) {
            ToastUtils.showShort("请输入优惠券面额");
            return;
        }
        if (TextUtils.isEmpty(condition)) {
            ToastUtils.showShort("请输入优惠券使用门槛");
            return;
        }
        // A positive threshold below the face value is rejected. For example, condition 50 with
        // amount 100 stops here, while condition 0 (no threshold) passes, and so does condition
        // 100 with amount 100.
        if (Integer.parseInt(condition) < Integer.parseInt(amount) && Integer.parseInt(condition) > 0) {
            ToastUtils.showShort("优惠券面额不能超过满减额度");
            return;
        }
        // An empty description is replaced by a fixed placeholder, so the descri key is always
        // sent with text.
        if (TextUtils.isEmpty(descri)) {
            descri = "无";
        }

        Map<String, String> requestMap = new HashMap<>();
        // outDate is sent as epoch milliseconds parsed with the yyyy-MM-dd HH:mm:ss pattern. It is
        // left out entirely while time still equals the unchanged picker label, so no expiry is
        // sent.
        if (!TextUtils.equals(time, "选择使用有效期")) {
            requestMap.put("outDate", String.valueOf(DateUtils.toMillis(time, "yyyy-MM-dd HH:mm:ss")));
        }
        requestMap.put("name", name);
        requestMap.put("num", num);
        requestMap.put("money", amount);
        requestMap.put("manMoney", condition);
        requestMap.put("status", String.valueOf(state));
        // useGoods is 1 only when at least one goods item was chosen. goodsIds is sent either way,
        // as a JSON array string that Gson writes as [] for an empty list.
        List<String> goodsIds = new ArrayList<>();
        if (specialGoodsList != null && specialGoodsList.size() != 0) {
            for (SpecialGoodsBean specialGoodsBean : specialGoodsList) {
                goodsIds.add(specialGoodsBean.getGoodsId());
            }
            requestMap.put("useGoods", "1");
        } else {
            requestMap.put("useGoods", "0");
        }
        requestMap.put("goodsIds", new Gson().toJson(goodsIds));
        requestMap.put("descri", descri);
        Log.e("addDiscount: ", requestMap.toString());
        // The cast holds because requestMap was created as a HashMap.
        put(ApiModel.getInstance().addDiscount((HashMap<String, String>) requestMap)
                .compose(loadingTransformer())
                .subscribe(this::onAddSuccess, AddDiscountPresenter::onAddError));
    }

    /**
     * Closes the form through the view's finishPage after showing the server's result message.
     */
    private void onAddSuccess(BasicResponse response) throws Exception {
        ToastUtils.showShort(response.getResultMsg());
        getV().finishPage();
    }

    public static void onAddError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

    /**
     * Unwraps BasicResponse to its results before onDetailLoaded, so fillDetail receives the
     * GetDiscountDetailResBean itself.
     */
    public void loadDetail(String discountId) {

        put(StoreApiRepository.getInstance().getDiscountDetail(discountId)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(this::onDetailLoaded, AddDiscountPresenter::onDetailError));

    }

    private void onDetailLoaded(GetDiscountDetailResBean getDiscountDetailResBean) throws Exception {
        getV().fillDetail(getDiscountDetailResBean);
    }

    public static void onDetailError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

    /**
     * Unlike addDiscount, this skips the threshold-versus-face-value check, sends name only when
     * nameEdit is true and adds couponId. It also turns display labels back into request values:
     * the no-threshold label becomes manMoney 0 and the unlimited label becomes num 0.
     */
    public void updateDiscount(boolean nameEdit, String discountId, String name, String num, String amount, String condition, String time, int state, List<SpecialGoodsBean> specialGoodsList, String descri) {

        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入优惠券名称");
            return;
        }
        if (TextUtils.isEmpty(num)) {
            ToastUtils.showShort("请输入总发行量");
            return;
        }
        if (TextUtils.isEmpty(amount)) {
            ToastUtils.showShort("请输入优惠券面额");
            return;
        }
        if (TextUtils.isEmpty(condition)) {
            ToastUtils.showShort("请输入优惠券使用门槛");
            return;
        }
        if (TextUtils.isEmpty(descri)) {
            descri = "无";
        }

        Map<String, String> requestMap = new HashMap<>();
        if (nameEdit) {
            requestMap.put("name", name);
        }
        if(TextUtils.equals("无门槛",condition)){
            requestMap.put("manMoney", "0");
        }else {
            requestMap.put("manMoney", condition);
        }
        List<String> goodsIds = new ArrayList<>();
        if (specialGoodsList != null && specialGoodsList.size() != 0) {
            for (SpecialGoodsBean specialGoodsBean : specialGoodsList) {
                goodsIds.add(specialGoodsBean.getGoodsId());
            }
            requestMap.put("useGoods", "1");
        } else {
            requestMap.put("useGoods", "0");
        }
        if (TextUtils.equals(num, "不限")) {
            requestMap.put("num", "0");
        } else {
            requestMap.put("num", num);
        }

        requestMap.put("couponId", discountId);
        requestMap.put("money", amount);
        // Here the sentinel is the permanent-validity label, not the picker label used in
        // addDiscount. Any other time must parse with the same pattern.
        if (!TextUtils.equals("永久有效", time)) {
            requestMap.put("outDate", String.valueOf(DateUtils.toMillis(time, "yyyy-MM-dd HH:mm:ss")));
        }
        requestMap.put("status", String.valueOf(state));
        requestMap.put("goodsIds", new Gson().toJson(goodsIds));
        requestMap.put("descri", descri);
        Log.e("updateDiscount: ", requestMap.toString());
        put(ApiModel.getInstance().updateDiscount((HashMap<String, String>) requestMap)
                .compose(loadingTransformer())
                .subscribe(this::onUpdateSuccess, AddDiscountPresenter::onUpdateError));

    }

    /**
     * Closes through the view's finishWithResult, where the create path uses finishPage.
     */
    private void onUpdateSuccess(BasicResponse response) throws Exception {

        ToastUtils.showShort(response.getResultMsg());

        getV().finishWithResult();
    }

    public static void onUpdateError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }
}
