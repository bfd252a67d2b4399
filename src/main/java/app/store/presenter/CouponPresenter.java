/*
 * Loads the store's voucher list twenty per page into the inherited adapter, resetting the empty
 * view and the items when page 1 arrives; errors are shown as a message.
 */
package app.store.presenter;

import com.allavex.common.base.BasePresenterWithAdapter;
import com.allavex.common.base.BasicResponse;

import app.page.EmptyPageView;

import app.network.StoreApiRepository;

import java.util.List;

import app.peltalia.fragment.StoreVoucherFragment;

import util.ToastUtils2;

public class CouponPresenter extends BasePresenterWithAdapter<StoreVoucherFragment> {

    private void showCoupons(int page, List models) throws Exception {
        // On the first page the empty view is replaced with a fixed message and the old items are
        // cleared, so a refresh starts from an empty list.
        if (page == 1) {
            mAdapter.isUseEmpty(false);
            mAdapter.setEmptyView(new EmptyPageView("暂无卡券添加记录"));
            mItems.clear();
        }
        mItems.addAll(models);
        mAdapter.notifyDataSetChanged();
    }

    public static void showError(Throwable t) throws Exception {
        ToastUtils2.showMessage(t.getMessage());
    }

    public void loadCoupons(int page) {
        put(StoreApiRepository.getInstance().getStoreVoucherList(getPageManager().getPageIndex(page),20)
                .compose(loadingTransformer(page))
                .map(BasicResponse::getResults)
                .map(pageFunction(page))
                .subscribe(list -> showCoupons(page, list),
                        e -> showError(e)));
    }
}
