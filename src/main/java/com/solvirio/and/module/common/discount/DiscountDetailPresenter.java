/*
 * Loads the paged receive list for one coupon into the shared adapter and runs the single-coupon
 * actions of the detail screen. Both list loaders turn pageNo into a request index through the
 * page manager, unwrap the results and pass them through pageFunction(pageNo). They then replace
 * the items on page 1 or append them on later pages before notifying the adapter. Status change
 * and delete both report back through the view's onOffShelfSuccess, and loadDetail feeds
 * fillDetail; each error path only toasts the message.
 */
package com.solvirio.and.module.common.discount;

import app.network.StoreApiRepository;
import com.solvirio.and.net.ApiModel;
import com.solvirio.and.bean.GetDiscountDetailResBean;
import com.blankj.utilcode.util.ToastUtils;
import com.allavex.common.base.BasePresenterWithAdapter;
import com.allavex.common.base.BasicResponse;

import java.util.List;

public class DiscountDetailPresenter extends BasePresenterWithAdapter<DiscountDetailActivity> {

    /**
     * Rows requested per page by both list loaders.
     */
    public int pageSize = 10;

    public void loadDiscountPage(int pageNo, String discountId, int status) {
        put(StoreApiRepository.getInstance().getDiscountReceiveList(discountId
                , status
                , getPageManager().getPageIndex(pageNo)
                , pageSize)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .map(pageFunction(pageNo))
                .subscribe(data -> onPageLoaded(pageNo, data), DiscountDetailPresenter::onPageError)
        );
    }


    /**
     * Same flow as loadDiscountPage, but it queries ApiModel by keyword and phone instead of
     * coupon id and status. It shares mItems and the adapter with that loader, so whichever
     * request's page 1 arrives replaces the list.
     */
    public void loadFilteredPage(int pageNo, String keyword, String phone) {
        put(ApiModel.getInstance().pageCouponReceive(keyword, phone
                , getPageManager().getPageIndex(pageNo)
                , pageSize)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .map(pageFunction(pageNo))
                .subscribe(data -> onFilteredPageLoaded(pageNo, data), DiscountDetailPresenter::onFilteredPageError)
        );
    }

    /**
     * Page 1 clears mItems so a new query or refresh replaces the list; later pages append to what
     * is already shown.
     */
    private void onFilteredPageLoaded(int pageNo, List discountReceiveListRes) throws Exception {
        if (pageNo == 1) {
            mItems.clear();
        }
        mItems.addAll(discountReceiveListRes);
        mAdapter.notifyDataSetChanged();
    }

    private void onPageLoaded(int pageNo, List discountReceiveListRes) throws Exception {
        if (pageNo == 1) {
            mItems.clear();
        }
        mItems.addAll(discountReceiveListRes);
        mAdapter.notifyDataSetChanged();
    }

    public static void onPageError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

    public static void onFilteredPageError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

    /**
     * Sends only the coupon id and the new status, through ApiModel's two-argument updateDiscount.
     */
    public void changeStatus(String discountId, int status) {
        put(ApiModel.getInstance().updateDiscount(discountId, status)
                .compose(loadingTransformer())
                .subscribe(this::onChangeStatusSuccess, DiscountDetailPresenter::onChangeStatusError));
    }

    private void onChangeStatusSuccess(BasicResponse response) throws Exception {
        getV().onOffShelfSuccess();
    }

    public static void onChangeStatusError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

    public void deleteDiscount(String discountId) {
        put(StoreApiRepository.getInstance().deleteDiscount(discountId)
                .compose(loadingTransformer())
                .subscribe(this::onDeleteSuccess, DiscountDetailPresenter::onDeleteError));
    }

    /**
     * Deletion reuses the same view callback as a status change.
     */
    private void onDeleteSuccess(BasicResponse response) throws Exception {
        getV().onOffShelfSuccess();
    }

    public static void onDeleteError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

    public void loadDetail(String discountId) {
        put(StoreApiRepository.getInstance().getDiscountDetail(discountId)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(this::onDetailLoaded, DiscountDetailPresenter::onDetailError));
    }

    private void onDetailLoaded(GetDiscountDetailResBean discountDetail) throws Exception {
        getV().fillDetail(discountDetail);
    }

    public static void onDetailError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }


}
