/*
 * Saves or updates a self-run product's pricing through the store API. On success it shows the
 * server message as a toast and closes the screen through finishWithEvent. fillFabrics prepares
 * the fabric rows for one fabric type: it keeps matching entries, sorts them by num and pads the
 * result to three with placeholder entries.
 */
package presenter;

import com.solvirio.and.bean.AddSelfGoodsReqBean;
import com.solvirio.and.module.factory.activity.FactorySetPriceActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.allavex.common.base.BasePresenter;
import com.allavex.common.base.BasicResponse;

import app.network.StoreApiRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FactorySetPricePresenter extends BasePresenter<FactorySetPriceActivity> {

    public void saveSelfGoods(AddSelfGoodsReqBean bean) {
        put(StoreApiRepository.getInstance()
                .addSelfGoods(bean)
                .compose(loadingTransformer())
                .subscribe(this::onPriceSaved, FactorySetPricePresenter::showPriceSaveError));
    }

    private void onPriceSaved(BasicResponse basicResponse) throws Exception {
        ToastUtils.showShort(basicResponse.getResultMsg());
        getV().finishWithEvent();
    }

    public static void showPriceSaveError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

    /**
     * 按类型筛选面料，排序后补足三项
     */
    public List<AddSelfGoodsReqBean.FabricBeanFact> fillFabrics(List<AddSelfGoodsReqBean.FabricBeanFact> sourceFabrics, int fabricType) {
        List<AddSelfGoodsReqBean.FabricBeanFact> targetFabrics = new ArrayList<>();
        if (sourceFabrics != null) {
            for (AddSelfGoodsReqBean.FabricBeanFact f : sourceFabrics) {
                if (f.getType() == fabricType) {
                    targetFabrics.add(f);
                }
            }

            // Sorting before padding keeps the placeholders after all real entries.
            sortFabrics(targetFabrics);
            // With one match, missing is 2 and two placeholders are added. With four or more
            // matches it is zero or negative, so the loop does not run and nothing is trimmed.
            int missing = 3 - targetFabrics.size();
            for (int i = 0; i < missing; i++) {
                targetFabrics.add(new AddSelfGoodsReqBean.FabricBeanFact("0", fabricType, "0"));
            }
        } else {
            // A null source yields three placeholders of the requested type.
            targetFabrics.add(new AddSelfGoodsReqBean.FabricBeanFact("0", fabricType, "0"));
            targetFabrics.add(new AddSelfGoodsReqBean.FabricBeanFact("0", fabricType, "0"));
            targetFabrics.add(new AddSelfGoodsReqBean.FabricBeanFact("0", fabricType, "0"));
        }

        return targetFabrics;
    }

    public static int compareByNum(AddSelfGoodsReqBean.FabricBeanFact fabric, AddSelfGoodsReqBean.FabricBeanFact other) {
        // Compares num numerically through Integer, so 10 sorts after 9.
        return Integer.valueOf(fabric.getNum()).compareTo(Integer.valueOf(other.getNum()));
    }

    public final void sortFabrics(List<AddSelfGoodsReqBean.FabricBeanFact> fabrics) {
        // Collections.sort is stable, so fabrics with equal num keep their input order.
        Collections.sort(fabrics, (fabric, other) -> compareByNum(fabric, other));
    }

    public void updateSelfGoods(AddSelfGoodsReqBean addSelfGoodsReqBean) {
        // Uses the same success and error handling as saveSelfGoods, but sends the bean to the
        // update endpoint.
        put(StoreApiRepository.getInstance()
                .updateSelfGoodsDetail(addSelfGoodsReqBean)
                .compose(loadingTransformer())
                .subscribe(this::onPriceUpdated, FactorySetPricePresenter::showPriceUpdateError));
    }

    private void onPriceUpdated(BasicResponse basicResponse) throws Exception {
        ToastUtils.showShort(basicResponse.getResultMsg());
        getV().finishWithEvent();
    }

    public static void showPriceUpdateError (Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }
}
