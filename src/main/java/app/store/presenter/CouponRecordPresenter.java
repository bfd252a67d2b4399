/*
 * Loads pages of coupon records, 20 per page, for VoucherConsumeDetailsFragment and appends them
 * to the inherited mItems list shown by mAdapter. The type is forwarded to the request and also
 * picks the empty-state text.
 */
package app.store.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.allavex.common.base.BasePresenterWithAdapter;
import com.allavex.common.base.BasicResponse;

import app.peltalia.fragment.VoucherConsumeDetailsFragment;
import app.network.StoreApiRepository;
import app.page.EmptyPageView;

import java.util.List;

/**
 * 卡券使用记录
 */
public class CouponRecordPresenter extends BasePresenterWithAdapter<VoucherConsumeDetailsFragment> {
    public CouponRecordPresenter() {
    }

    public void loadCouponRecords(String customerId, String cardTicketId, int type, int page) {
        put(StoreApiRepository
                .getInstance()
                .getVoucherConsumeDetails(customerId, cardTicketId, type, getPageManager().getPageIndex(page), 20)
                .compose(loadingTransformer(page))
                .map(BasicResponse::getResults)
                .map(pageFunction(page))
                .subscribe(data -> appendCouponRecords(page, type, data), CouponRecordPresenter::handleCouponRecordError));
    }

    /**
     * Page 1 starts a fresh list. The empty view is switched off and replaced, with the
     * consumption-record text for type 0 or the purchase-record text for any other type, and old
     * items are cleared before the new ones are added.
     */
    private void appendCouponRecords(int page, int type, List data) throws Exception {
        if (page == 1) {
            mAdapter.isUseEmpty(false);
            if (type == 0) {
                mAdapter.setEmptyView(new EmptyPageView("暂无卡券消费记录"));
            } else {
                mAdapter.setEmptyView(new EmptyPageView("暂无卡券购买记录"));

            }
            mItems.clear();
        }
        mItems.addAll(data);
        mAdapter.notifyDataSetChanged();
    }

    public static void handleCouponRecordError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }
}
