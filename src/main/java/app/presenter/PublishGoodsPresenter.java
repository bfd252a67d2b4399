/*
 * Loads an existing goods item into the publish form and checks the form's request bean before
 * handing it to the view's price step. The checks run in a fixed order and stop at the first
 * failure with a toast, so each attempt reports at most one problem. A bean that passes every
 * check has its title trimmed and goes to goSetPrice.
 */
package app.presenter;

import android.text.TextUtils;

import com.solvirio.and.base.SelectImagePresenter;
import com.solvirio.and.bean.AddSelfGoodsReqBean;
import com.solvirio.and.bean.SelfGoodsBean;
import com.solvirio.and.module.measure_master.activity.PublishGoodsActivity;

import app.network.StoreApiRepository;

import kotlin.text.StringsKt;

import util.ToastUtils2;

public class PublishGoodsPresenter extends SelectImagePresenter<PublishGoodsActivity> {

    public void loadGoods(String goodsId) {
        // On success the bean fills the form through the view, and failure shows the error
        // message.
        put(StoreApiRepository.getInstance().getSelfGoodsDetail(goodsId)
                .compose(loadingTransformer())
                .map(response -> response.getResults())
                .subscribe(selfGoodsBean -> onGoodsLoaded(selfGoodsBean), throwable -> showError(throwable)));
    }

    private void onGoodsLoaded(SelfGoodsBean selfGoodsBean) throws Exception {
        getV().fillData(selfGoodsBean);
    }

    public void validateAndPublish(int userType, AddSelfGoodsReqBean addSelfGoodsReqBean) {
        // At least one goods image is required, and this is checked before anything else.
        if (addSelfGoodsReqBean.getGoodsImgs().size() == 0) {
            ToastUtils2.show("请设置商品主图");
            return;
        }

        if (TextUtils.isEmpty(addSelfGoodsReqBean.getGoodsMaxLengthTitle())) {
            ToastUtils2.show("请输入商品标题");
            return;
        }

        if (TextUtils.isEmpty(addSelfGoodsReqBean.getGoodsDesc())) {
            ToastUtils2.show("请输入商品描述");
            return;
        }

        // A category id must be present, and both null and empty fail this check.
        if (addSelfGoodsReqBean.getGoodsCategoryId() == null || TextUtils.isEmpty(addSelfGoodsReqBean.getGoodsCategoryId())) {
            ToastUtils2.show("请选择商品发布类目");
            return;
        }

        if (TextUtils.isEmpty(addSelfGoodsReqBean.getGoodsOrderby())) {
            ToastUtils2.show("请选择排序值");
            return;
        }

        // For shop type 2 the view validates the specs itself. A false result stops here without a
        // toast from this method.
        if (addSelfGoodsReqBean.getGoodsShopType() == 2) {
            if (!getV().checkSpecs(addSelfGoodsReqBean.getGoodsSpec()))
                return;
        }

        // A null or empty parameter collection fails.
        if (addSelfGoodsReqBean.getGoodsParame() == null || addSelfGoodsReqBean.getGoodsParame().isEmpty()) {
            ToastUtils2.show("请填写商品属性");
            return;
        }

        // The custom-period checks apply to shop type 2 unless userType is 4. Both days go through
        // Integer.parseInt, so non-numeric text throws NumberFormatException. For example, start 0
        // is rejected, start 5 with end 3 is rejected, and start 3 with end 5 passes.
        if (addSelfGoodsReqBean.getGoodsShopType() == 2 && userType != 4) {
            if (TextUtils.isEmpty(addSelfGoodsReqBean.getGoodsDingzhiStartDay())) {
                ToastUtils2.show("请选择最小定制周期");
                return;
            }

            if (Integer.parseInt(addSelfGoodsReqBean.getGoodsDingzhiStartDay()) <= 0) {
                ToastUtils2.show("最小定制周期只能是正数");
                return;
            }

            if (TextUtils.isEmpty(addSelfGoodsReqBean.getGoodsDingzhiEndDay())) {
                ToastUtils2.show("请选择最大定制周期");
                return;
            }

            if (Integer.parseInt(addSelfGoodsReqBean.getGoodsDingzhiStartDay()) > Integer.parseInt(addSelfGoodsReqBean.getGoodsDingzhiEndDay())) {
                ToastUtils2.show("最小定制周期不能大于最大定制周期");
                return;
            }
        }

        // The title is trimmed of surrounding whitespace and then of trailing newlines before it
        // is stored back on the bean.
        addSelfGoodsReqBean.setGoodsMaxLengthTitle(StringsKt.trimEnd(addSelfGoodsReqBean.getGoodsMaxLengthTitle().trim(), '\n'));

        // The checked, modified bean goes on to the view's next step.
        getV().goSetPrice(addSelfGoodsReqBean);
    }

    public static void showError(Throwable throwable) throws Exception {
        ToastUtils2.show(throwable.getMessage());
    }
}
