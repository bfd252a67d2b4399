/*
 * Submits a self-made goods item, either as a new item or as an update, and reports both outcomes
 * through the same success callback. It also builds the price tier list for one process type:
 * always at least three entries, sorted by num.
 */
package com.solvirio.and.module.factory.presenter;

import com.solvirio.and.bean.AddSelfGoodsReqBean;
import com.solvirio.and.module.factory.activity.FactorySetPriceActivity;
import com.solvirio.and.net.ApiModel;
import com.blankj.utilcode.util.ToastUtils;
import com.allavex.common.base.BasePresenter;
import com.allavex.common.base.BasicResponse;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * <p>
 * @描述   设置价格
 */
public class FactorySetPricePresenter extends BasePresenter<FactorySetPriceActivity> {

    /**
     * Shows the server's result message, then tells the activity. Errors only toast.
     */
    public void addSelfGoods(AddSelfGoodsReqBean mAddSelfGoodsReqBean) {
        put(ApiModel.getInstance().addSelfGoods(mAddSelfGoodsReqBean)
                .compose(loadingTransformer())
                .subscribe(new Consumer<BasicResponse>() {
                    @Override
                    public void accept(@NonNull BasicResponse basicResponse) throws Exception {
                        ToastUtils.showShort(basicResponse.getResultMsg());
                        getV().addSelfGoodsSucc();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        ToastUtils.showShort(throwable.getMessage());

                    }
                }));
    }

    /**
     * Differs from addSelfGoods only in the endpoint called.
     */
    public void updateSelfGoods(AddSelfGoodsReqBean mAddSelfGoodsReqBean) {
        put(ApiModel.getInstance().updateSelfGoodsDetail(mAddSelfGoodsReqBean)
                .compose(loadingTransformer())
                .subscribe(new Consumer<BasicResponse>() {
                    @Override
                    public void accept(@NonNull BasicResponse basicResponse) throws Exception {
                        ToastUtils.showShort(basicResponse.getResultMsg());
                        getV().addSelfGoodsSucc();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        ToastUtils.showShort(throwable.getMessage());
                    }
                }));
    }

    /**
     * Keeps entries whose type equals processType, sorts them by num, then pads with placeholder
     * entries up to three. E.g. nums "5" and "2" give [2, 5, placeholder].
     */
    public List<AddSelfGoodsReqBean.FabricBeanFact> createRankPriceList(List<AddSelfGoodsReqBean.FabricBeanFact> fabricSpecVOs, int processType) {
        List<AddSelfGoodsReqBean.FabricBeanFact> facFabricVOs = new ArrayList<>();
        if (fabricSpecVOs != null) {
            for (int i = 0; i < fabricSpecVOs.size(); i++) {
                if (fabricSpecVOs.get(i).getType() == processType) {
                    facFabricVOs.add(fabricSpecVOs.get(i));
                }
            }

            sortItem(facFabricVOs);
            // If more than three entries match, numSurplus is negative, no padding is added, and
            // the list keeps all matches.
            int numSurplus = 3 - facFabricVOs.size();
            for (int i = 0; i < numSurplus; i++) {
                facFabricVOs.add(new AddSelfGoodsReqBean.FabricBeanFact("0", processType, "0"));
            }
        } else {
            // A null input yields three placeholder entries for the requested type.
            facFabricVOs.add(new AddSelfGoodsReqBean.FabricBeanFact("0", processType, "0"));
            facFabricVOs.add(new AddSelfGoodsReqBean.FabricBeanFact("0", processType, "0"));
            facFabricVOs.add(new AddSelfGoodsReqBean.FabricBeanFact("0", processType, "0"));
        }
        return facFabricVOs;
    }

    private void sortItem(List<AddSelfGoodsReqBean.FabricBeanFact> items) {
        // num is parsed as an integer, so "10" sorts after "9" (a string compare would put it
        // first). A non-numeric num makes the sort throw NumberFormatException out to the caller.
        Collections.sort(items, (o1, o2) -> ((Integer) Integer.valueOf(o1.getNum())).compareTo(Integer.valueOf(o2.getNum())));
    }
}
