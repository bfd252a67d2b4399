/*
 * Pages appointment records for a fragment by state, type and time range, and submits a change to
 * an appointment's status. The instance initializer gives the adapter an empty-page layout. A
 * successful submit toasts the server's message and asks the view to refresh. Loaded pages replace
 * the list on page 1 and append otherwise, then clear the view's pending state. Errors from both
 * paths are shown as toasts.
 */
package app.presenter;

import com.solvirio.and.R;
import com.blankj.utilcode.util.ToastUtils;
import com.allavex.common.base.BasePresenterWithAdapter;
import com.allavex.common.base.BasicResponse;

import app.fragment.AppointFragment;
import app.network.StoreApiRepository;
import com.solvirio.and.net.ApiModel;

import java.util.List;

public class RecordListPresenter extends BasePresenterWithAdapter<AppointFragment> {

    public int pageSize = 10;

    {
        mAdapter.setEmptyView(R.layout.null_page_layout);
    }

    public void submit(String storeOrderManagementOrderId, String orderClientsGroupManagementClientId) {
        put(ApiModel.getInstance()
                .changeAppointStatus(storeOrderManagementOrderId, orderClientsGroupManagementClientId)
                .compose(this.loadingTransformer())
                .subscribe(response -> onSubmitSuccess(response), RecordListPresenter::toastError));
    }

    private void onSubmitSuccess(BasicResponse response) throws Exception {
        ToastUtils.showShort(response.getResultMsg());
        getV().refresh();
    }

    public static void toastError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }


    /**
     * 加载申请数据
     */
    public void loadRecords(int state, int page, int type, long startTime, long endTime) {
        // type is sent in its string form, and startTime and endTime pass through as given.
        put(StoreApiRepository.getInstance().getAppointList(state
                , String.valueOf(type), startTime, endTime
                , getPageManager().getPageIndex(page), pageSize)
                .map(BasicResponse::getResults)
                .map(this.pageFunction(page))
                .subscribe(list -> showItems(page, list), RecordListPresenter::toastLoadError));
    }

    private void showItems(int page, List list) throws Exception {
        if (page == 1) {
            mItems.clear();
        }
        mItems.addAll(list);
        mAdapter.notifyDataSetChanged();
        // clearPendingState runs only after the items are in the adapter; the error path only
        // shows a toast.
        getV().clearPendingState();
    }

    public static void toastLoadError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

}
