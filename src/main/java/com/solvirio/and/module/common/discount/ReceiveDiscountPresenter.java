/*
 * Fetches the coupons for a store, cart or request list and shows them in the shared adapter, with
 * an empty-page layout when none come back. Each page asks for 10 rows and replaces the list on
 * page 1 or appends otherwise. Errors only toast their message.
 */
package com.solvirio.and.module.common.discount;

import com.solvirio.and.R;
import app.network.StoreApiRepository;
import com.solvirio.and.bean.CouponReqBean;
import com.blankj.utilcode.util.ToastUtils;
import com.allavex.common.base.BasePresenterWithAdapter;
import com.allavex.common.base.BasicResponse;

import java.util.List;

public class ReceiveDiscountPresenter extends BasePresenterWithAdapter<ReceiveDiscountActivity> {


    {
        // Runs after the superclass constructor, so mAdapter must already exist by then.
        mAdapter.setEmptyView(R.layout.null_page_layout);
    }

    public void loadCoupons(int pageNo, String storeId, int couponType, List<CouponReqBean> couponReqBeans, List<String> goodsCartIds) {
        // Page size is fixed at 10 here. The page manager turns pageNo into the request index, and
        // pageNo also goes to loadingTransformer. No pageFunction step follows the unwrap, unlike
        // the other list presenters.
        put(StoreApiRepository.getInstance().getReceiveDiscount(10
                , getPageManager().getPageIndex(pageNo)
                , storeId
                , couponType
                , couponReqBeans
                , goodsCartIds)
                .compose(loadingTransformer(pageNo))
                .map(BasicResponse::getResults)
                .subscribe(data -> onPageLoaded(pageNo, data), ReceiveDiscountPresenter::onError)
        );
    }

    /**
     * Page 1 clears the list before appending, so reloading page 1 replaces it.
     */
    private void onPageLoaded(int pageNo, List data) throws Exception {
        if (pageNo == 1) {
            mItems.clear();
        }
        mItems.addAll(data);
        mAdapter.notifyDataSetChanged();
    }

    public static void onError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }
}
