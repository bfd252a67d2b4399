/*
 * Fills the card voucher activity's adapter list in two ways. One is the vouchers usable for an
 * order, kept only if their card ticket amount is positive. The other is a paged purchase history
 * of 20 per page. Both paths write into the shared mItems list, notify the adapter and then call
 * the view's finishRefreshAndLoad. Errors only show a toast with the message.
 */
package app.store.presenter;

import com.solvirio.and.bean.MallSubmitReqBean;
import com.solvirio.and.bean.UserVoucherBean;
import com.solvirio.and.module.custom_store.activity.CardVoucherActivity;
import com.allavex.common.base.BasePresenterWithAdapter;
import com.allavex.common.base.BasicResponse;

import app.page.EmptyPageView;

import app.network.StoreApiRepository;

import java.util.ArrayList;
import java.util.List;

import util.ToastUtils2;

public class CardVoucherPresenter extends BasePresenterWithAdapter<CardVoucherActivity> {
    public CardVoucherPresenter() {
        // The empty view is registered here while isUseEmpty(false) is passed. The usable-voucher
        // path later swaps its text when it is given no goods.
        mAdapter.isUseEmpty(false);

        mAdapter.setEmptyView(new EmptyPageView("暂无卡券购买记录"));
    }

    public void loadUsableVouchers(String orderSn, ArrayList<MallSubmitReqBean> datas) {
        // With no goods there is nothing to query. The empty text is switched and the adapter is
        // refreshed without a request, so mItems stays as it was and finishRefreshAndLoad is not
        // called.
        if (null == datas) {
            mAdapter.setEmptyView(new EmptyPageView("暂无卡券可用"));
            mAdapter.notifyDataSetChanged();
            return;
        }
        // The request sends only the goods ids, collected in the order the goods were given.
        List<String> list = new ArrayList<>();
        for (MallSubmitReqBean bean : datas) {
            list.add(bean.getGoodsId());
        }
        put(StoreApiRepository.getInstance()
                .getUserVoucherList(orderSn,list)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .map(CardVoucherPresenter::filterUsableVouchers)
                .subscribe(this::replaceItems, CardVoucherPresenter::showUsableVouchersError));
    }

    /**
     * Keeps vouchers whose summed card ticket amount is above zero. A null or empty input is
     * returned unchanged rather than copied.
     */
    public static List filterUsableVouchers(List r) throws Exception {
        if (null == r || r.isEmpty()) {
            return r;
        }

        List<UserVoucherBean> results = new ArrayList<>();
        for (UserVoucherBean bean : (List<UserVoucherBean>) r) {
            if (bean.getSumCardTicketAmout() > 0) {
                results.add(bean);
            }
        }

        return results;
    }

    private void replaceItems(List r) throws Exception {
        mItems.clear();
        mItems.addAll(r);
        mAdapter.notifyDataSetChanged();
        getV().finishRefreshAndLoad();
    }

    public static void showUsableVouchersError(Throwable throwable) throws Exception {
        ToastUtils2.show(throwable.getMessage());
    }

    public void loadVoucherPage(int page) {
        put(StoreApiRepository.getInstance()
                .getUserVoucherPage(getPageManager().getPageIndex(page), 20)
                .compose(loadingTransformer(page))
                .map(BasicResponse::getResults)
                .map(pageFunction(page))
                .subscribe(r -> showPageItems(page, r), CardVoucherPresenter::showPageError));
    }

    private void showPageItems(int page, List r) throws Exception {
        // Page 1 is a refresh and replaces the list. Any other page appends to it.
        if (1 == page) {
            mItems.clear();
        }
        mItems.addAll(r);
        mAdapter.notifyDataSetChanged();
        getV().finishRefreshAndLoad();
    }

    public static void showPageError(Throwable throwable) throws Exception {
        ToastUtils2.show(throwable.getMessage());
    }
}
