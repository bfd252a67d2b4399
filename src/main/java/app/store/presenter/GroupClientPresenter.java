/*
 * Fetches one group client's details through StoreApiRepository with a loading state and hands
 * them to MallSelectGroupClientActivity. A failure toasts the exception message.
 */
package app.store.presenter;

import com.solvirio.and.module.custom_store.activity.MallSelectGroupClientActivity;
import com.solvirio.and.module.measure_master.bean.GroupClientDetailsBean;
import com.allavex.common.base.BasePresenter;
import com.allavex.common.base.BasicResponse;

import app.network.StoreApiRepository;

import util.ToastUtils2;

public class GroupClientPresenter extends BasePresenter<MallSelectGroupClientActivity> {
    //加载团体客户明细
    public void loadGroupClientDetails(String groupClientId) {
        put(StoreApiRepository
                .getInstance()
                .getGroupClientDetails(groupClientId)
                .compose(loadingTransformer())
                .subscribe(this::showGroupClientDetails, GroupClientPresenter::handleDetailsError));
    }

    /**
     * The response's results are cast to GroupClientDetailsBean before they reach
     * showGroupDetails.
     */
    private void showGroupClientDetails(BasicResponse response) throws Exception {
        getV().showGroupDetails((GroupClientDetailsBean) response.getResults());
    }

    public static void handleDetailsError(Throwable throwable) throws Exception {
        ToastUtils2.show(throwable.getMessage());
    }

}
