/*
 * Shows one group client's details and sends a request for a client/person pair, reloading the
 * details once that request succeeds. Either failure is shown as a toast with the throwable's
 * message.
 */
package app.presenter;

import com.solvirio.and.module.measure_master.activity.GroupClientDetailsActivity;
import com.solvirio.and.net.ApiModel;
import com.solvirio.and.module.measure_master.bean.GroupClientDetailsBean;
import com.allavex.common.base.BasePresenter;
import com.allavex.common.base.BasicResponse;

import app.network.StoreApiRepository;

import util.ToastUtils2;

public class GroupClientDetailsPresenter extends BasePresenter<GroupClientDetailsActivity> {
    public void loadGroupClientDetails(String gclientid) {
        // The whole BasicResponse is passed on, and showGroupClientDetails casts its results to
        // GroupClientDetailsBean.
        put(StoreApiRepository.getInstance().getGroupClientDetails(gclientid)
                .compose(loadingTransformer())
                .subscribe(this::showGroupClientDetails, GroupClientDetailsPresenter::toastLoadError));
    }

    public void addGroupClient(String gClientId, String customId) {
        // Calls ApiModel's deleteGroupClientPerson with the group id and custom id; on success the
        // whole details request runs again for the same group.
        put(ApiModel.getInstance().deleteGroupClientPerson(gClientId, customId)
                .compose(loadingTransformer())
                .subscribe(response -> refreshAfterSave(gClientId, response), GroupClientDetailsPresenter::toastSaveError));
    }

    private void refreshAfterSave(String gClientId, BasicResponse response) throws Exception {
        // The response is ignored; the refresh runs as a full reload, with its own loading
        // transformer.
        loadGroupClientDetails(gClientId);
    }

    public static void toastSaveError(Throwable throwable) throws Exception {
        ToastUtils2.show(throwable.getMessage());
    }

    private void showGroupClientDetails(BasicResponse basicResponse) throws Exception {
        getV().showDetails((GroupClientDetailsBean) basicResponse.getResults());
    }

    public static void toastLoadError(Throwable throwable) throws Exception {
        ToastUtils2.show(throwable.getMessage());
    }
}
