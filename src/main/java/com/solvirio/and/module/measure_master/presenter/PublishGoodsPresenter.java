/*
 * Validates a goods form before moving on to pricing, and loads an existing self-created item for
 * editing. checkParam runs its checks in a fixed order and stops at the first failure with a
 * toast, so the user sees one problem at a time. Only when every check passes is the trimmed data
 * handed to gotoSetPriceActivity. getSelfGoodsDetail unwraps the results payload and passes it to
 * the activity.
 */
package com.solvirio.and.module.measure_master.presenter;

import android.text.TextUtils;

import com.solvirio.and.base.BaseSelectImagePresenter;
import com.solvirio.and.bean.AddSelfGoodsReqBean;
import com.solvirio.and.module.measure_master.activity.PublishGoodsActivity;
import com.solvirio.and.net.ApiModel;
import util.ToastUtils2;
import com.allavex.common.base.BasicResponse;

import kotlin.text.StringsKt;

public class PublishGoodsPresenter extends BaseSelectImagePresenter<PublishGoodsActivity> {



    /*
     *##判断参数
     */
    public void checkParam(int mManagerType,AddSelfGoodsReqBean data) {
        // Checks run from top to bottom and each failure returns at once. The image list must be
        // non-null here because size() is called on it.
        if (data.getGoodsImgs().size() == 0) {
            ToastUtils2.show("\u8bf7\u8bbe\u7f6e\u5546\u54c1\u4e3b\u56fe");
            return;
        }
        if (TextUtils.isEmpty(data.getGoodsMaxLengthTitle())) {
            ToastUtils2.show("\u8bf7\u8f93\u5165\u5546\u54c1\u6807\u9898");
            return;
        }
        if (TextUtils.isEmpty(data.getGoodsDesc())) {
            ToastUtils2.show("\u8bf7\u8f93\u5165\u5546\u54c1\u63cf\u8ff0");
            return;
        }
        if (TextUtils.isEmpty(data.getGoodsCategoryId())) {
            ToastUtils2.show("\u8bf7\u9009\u62e9\u5546\u54c1\u53d1\u5e03\u7c7b\u76ee");
            return;
        }
        if (TextUtils.isEmpty(data.getGoodsOrderby())) {
            ToastUtils2.show("\u8bf7\u9009\u62e9\u6392\u5e8f\u503c");
            return;
        }
        // For shop type 2 the activity checks the spec itself and decides what to show, so this
        // method only returns when that check fails.
        if (data.getGoodsShopType() == 2 &&
                !getV().checkSpecParam(data.getGoodsSpec())) {
            return;
        }
        // The cycle checks apply only to shop type 2 when mManagerType is not 4. A start of 3 with
        // an end of 7 passes. A start of 8 with an end of 5 stops at the comparison. A start of 0
        // stops at the positivity check.
        if (data.getGoodsShopType() == 2 && mManagerType != 4) {//量体工具不判断定制时间
            if (TextUtils.isEmpty(data.getGoodsDingzhiStartDay())) {
                ToastUtils2.show("\u8bf7\u9009\u62e9\u6700\u5c0f\u5b9a\u5236\u5468\u671f");
                return;
            } else if (Integer.valueOf(data.getGoodsDingzhiStartDay()) <=0) {
                ToastUtils2.show("\u6700\u5c0f\u5b9a\u5236\u5468\u671f\u53ea\u80fd\u662f\u6b63\u6570");
                return;
            }
             if (TextUtils.isEmpty(data.getGoodsDingzhiEndDay())) {
                ToastUtils2.show("\u8bf7\u9009\u62e9\u6700\u5927\u5b9a\u5236\u5468\u671f");
                return;
            }

            // A start equal to the end passes; only a start greater than the end stops here.
            if (Integer.valueOf(data.getGoodsDingzhiStartDay())> Integer.valueOf(data.getGoodsDingzhiEndDay())) {
                ToastUtils2.show("\u6700\u5c0f\u5b9a\u5236\u5468\u671f\u4e0d\u80fd\u5927\u4e8e\u6700\u5927\u5b9a\u5236\u5468\u671f");
                return;
            }
        }

        // Trims the title with String.trim and then strips leading and trailing newlines with
        // Kotlin's trim. The bean is updated in place before it is handed to the next screen.
        data.setGoodsMaxLengthTitle(StringsKt.trim(data.getGoodsMaxLengthTitle().trim(), new char[]{'\n'}));
        getV().gotoSetPriceActivity(data);
    }



    /*
     * ##拿自创商品详情
     */
    public void getSelfGoodsDetail(String goodsId) {
        put(ApiModel.getInstance()
                .getSelfGoodsDetail(goodsId)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(bean -> {
                    getV().getSelfGoodsDetailSucc(bean);
                }, throwable -> {
                    ToastUtils2.show(throwable.getMessage());
                }));
    }


}
