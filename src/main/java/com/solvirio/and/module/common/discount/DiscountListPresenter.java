/*
 * Loads one status of the coupon list, page by page, into the adapter shared with
 * DiscountListFragment, with an empty-page layout for when there are no rows. It hides the view's
 * loading state itself on both success and failure, and toasts any error message through
 * ToastUtils2.
 */
package com.solvirio.and.module.common.discount;

import com.solvirio.and.R;
import app.network.StoreApiRepository;
import com.allavex.common.base.BasePresenterWithAdapter;
import com.allavex.common.base.BasicResponse;

import java.util.List;

import util.ToastUtils2;

public class DiscountListPresenter extends BasePresenterWithAdapter<DiscountListFragment> {

    public int pageSize = 10;

    {
        // Runs after the superclass constructor, so mAdapter must already exist by then.
        mAdapter.setEmptyView(R.layout.null_page_layout);
    }

    public void loadPage(int discountStatus, int pageNo) {
        put(StoreApiRepository.getInstance().getDiscountList(discountStatus
                , getPageManager().getPageIndex(pageNo)
                , pageSize)
                .map(BasicResponse::getResults)
                .map(pageFunction(pageNo))
                .subscribe(discountRes -> onPageLoaded(pageNo, discountRes), throwable -> {
                    getV().hideLoading();
                    onError(throwable);
                })
        );
    }

    /**
     * Page 1 clears the list before appending. mItems is null-checked at both steps, and the
     * adapter is notified either way.
     */
    private void onPageLoaded(int pageNo, List discountResBeans) throws Exception {
        getV().hideLoading();
        if (pageNo == 1) {
            if (mItems != null) {
                mItems.clear();
            }
        }
        if (mItems != null) {
            mItems.addAll(discountResBeans);
        }
        mAdapter.notifyDataSetChanged();
    }

    public static void onError(Throwable throwable) throws Exception {
        ToastUtils2.show(throwable.getMessage());
    }


}
