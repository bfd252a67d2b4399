/*
 * Pages the withdrawal bill records for the activity, requesting pageSize items of a given type at
 * the page manager's index. The adapter gets an empty-page layout up front. Page 1 replaces the
 * list, later pages append, and errors show as toasts.
 */
package app.presenter;

import com.solvirio.and.R;
import app.network.StoreApiRepository;
import com.solvirio.and.module.measure_master.activity.WithdrawRecordActivity;
import com.allavex.common.base.BasePresenterWithAdapter;
import com.allavex.common.base.BasicResponse;

import java.util.List;

import util.ToastUtils2;

public class WithdrawRecordPresenter extends BasePresenterWithAdapter<WithdrawRecordActivity> {

    public int pageSize = 10;

    {
        mAdapter.setEmptyView(R.layout.null_page_layout);
    }

    /**
     * 加载申请数据
     */

    public void loadRecords(int page, int type) {
        // The two string arguments are sent as empty strings; only the page, the size and type
        // vary from call to call.
        put(StoreApiRepository.getInstance().getBillPage(getPageManager().getPageIndex(page), pageSize, "", "", type)
                .compose(this.loadingTransformer())
                .map(BasicResponse::getResults)
                .map(this.pageFunction(page))
                .subscribe(list -> showItems(page, list), WithdrawRecordPresenter::toastError));
    }

    private void showItems(int page, List list) throws Exception {
        if (page == 1) {
            mItems.clear();
        }
        mItems.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    public static void toastError(Throwable throwable) throws Exception {
        ToastUtils2.show(throwable.getMessage());
    }

}
