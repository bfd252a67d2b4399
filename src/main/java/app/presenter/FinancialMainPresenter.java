/*
 * Backs the financial overview screen with two independent loads. One is a summary object handed
 * straight to the view. The other is a paged bill list kept in the inherited item list. Both bill
 * callbacks, success and error alike, end by telling the view to finish its refresh.
 */
package app.presenter;

import com.solvirio.and.module.common.financial.activity.FinancialMainActivity;
import com.solvirio.and.module.measure_master.bean.FinanceManagerResBean;
import com.allavex.common.base.BasePresenterWithAdapter;
import com.allavex.common.base.BasicResponse;

import app.network.StoreApiRepository;

import java.util.List;

import util.ToastUtils2;
import com.allavex.recyclerview.adapter.extension.SimpleEmptyBinder;

public class FinancialMainPresenter extends BasePresenterWithAdapter<FinancialMainActivity> {
    /**
     * Items requested per bill page. It is public and mutable, and it is read on every getBillPage
     * call.
     */
    public int pageSize = 10;

    public FinancialMainPresenter() {
        // Sets the adapter's empty-state binder once, before any page loads.
        mAdapter.setEmptyBinder(new SimpleEmptyBinder());
    }

    public void getFinanceInfo() {
        put(StoreApiRepository.getInstance().getFinanceManager()
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(
                        this::onFinanceSummaryLoaded,
                        FinancialMainPresenter::showFinanceSummaryError
                )
        );
    }

    private void onFinanceSummaryLoaded(FinanceManagerResBean res) throws Exception {
        getV().showFinanceInfo(res);
    }

    public static void showFinanceSummaryError(Throwable e) throws Exception {
        ToastUtils2.show(e.getMessage());
    }

    public void getBillPage(int pageIndex, long startTime, long endTime) {
        // The start and end times are sent as decimal strings of the given longs, so 1000L becomes
        // "1000". The final -1 is passed unchanged.
        put(StoreApiRepository.getInstance().getBillPage(getPageManager().getPageIndex(pageIndex), pageSize, String.valueOf(startTime), String.valueOf(endTime), -1)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .map(pageFunction(pageIndex))
                .subscribe(
                        (financeItemsResBeans) -> onFinanceItemsLoaded(pageIndex, financeItemsResBeans),
                        (e) -> {
                            showFinanceListError(e);
                            getV().finishRefresh();
                        }
                )
        );
    }

    private void onFinanceItemsLoaded(int pageIndex, List financeItemsResBeans) throws Exception {
        // Page 1 replaces the list and any other page appends to it, so loading page 2 after page
        // 1 keeps the items of both pages.
        if (pageIndex == 1) {
            mItems.clear();
        }
        mItems.addAll(financeItemsResBeans);
        mAdapter.notifyDataSetChanged();
        getV().finishRefresh();
    }

    public static void showFinanceListError(Throwable e) throws Exception {
        ToastUtils2.show(e.getMessage());
    }
}
