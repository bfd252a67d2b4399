/*
 * Runs the create-purchase-order activity. For a list of order beans it fetches the goods details
 * of each goods id, then writes the store id of those goods back onto the matching beans as their
 * factory id. It also loads the detail data of one goods and hands it to the view to cache under
 * that goods id. Failures only show the error message.
 */
package app.store.presenter;

import android.text.TextUtils;

import com.solvirio.and.bean.GoodsDetailsBean;
import com.solvirio.and.bean.CyverioDataDetailsBean;
import com.solvirio.and.bean.PurchaseOrderBean;
import com.solvirio.and.module.custom_store.activity.CreatePurchaseOrderActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.allavex.common.base.BasePresenter;
import com.allavex.common.base.BasicResponse;

import app.network.StoreApiRepository;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Flowable;

public class PurchaseOrderPresenter extends BasePresenter<CreatePurchaseOrderActivity> {

    public void loadGoodsForOrders(List<PurchaseOrderBean> beans) {
        //获取每一个goodsId的信息
        //需要拿到factoryId
        List<Flowable<BasicResponse<GoodsDetailsBean>>> responseList = new ArrayList<>();
        for (PurchaseOrderBean bean : beans) {
            responseList.add(StoreApiRepository.getInstance().getGoodsDetails(bean.getGoodsId()));
        }
        put(
                Flowable.concat(responseList)
                        .compose(loadingTransformer())
                        .flatMap(goodsDetailsList -> {
                            // A response with null results is skipped by emitting nothing, so the
                            // matching beans are left unchanged.
                            if (goodsDetailsList.getResults() == null) {
                                return Flowable.<GoodsDetailsBean>empty();
                            }
                            // Every bean with the same goods id gets the store id. With duplicate
                            // ids, each response sets the value on all of them.
                            for (PurchaseOrderBean bean : beans) {
                                if (TextUtils.equals(goodsDetailsList.getResults().getGoodsId(), bean.getGoodsId())) {
                                    bean.setFactoryId(goodsDetailsList.getResults().getStoreId());
                                }
                            }
                            return Flowable.just(goodsDetailsList.getResults());
                        })
                        .toList()
                        .subscribe(PurchaseOrderPresenter::onGoodsLoaded, PurchaseOrderPresenter::showOrderError)
        );
    }

    private static void onGoodsLoaded(List<GoodsDetailsBean> unused) throws Exception {
    }

    private static void showOrderError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

    public void loadGoodsDetail(String goodsId) {
        put(
                StoreApiRepository.getInstance().getCyverioDataDetails(goodsId)
                        .compose(loadingTransformer())
                        .subscribe(response -> showCyverioData(goodsId, response), PurchaseOrderPresenter::showDetailError)
        );
    }

    private void showCyverioData(String goodsDetailId, BasicResponse<CyverioDataDetailsBean> response) throws Exception {
        // The results are passed to the view as they are, keyed by the requested goods id.
        getV().cacheCustomers(goodsDetailId, response.getResults());
    }

    private static void showDetailError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }
}
