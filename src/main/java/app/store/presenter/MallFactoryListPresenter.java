package app.store.presenter;

import android.util.Log;

import com.solvirio.and.module.custom_store.activity.MallFactoryListActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.allavex.common.base.BasePresenter;
import com.allavex.common.base.BasicResponse;

import app.network.StoreApiRepository;

public class MallFactoryListPresenter extends BasePresenter<MallFactoryListActivity> {
    /**
     * The whole response goes to the view without being unwrapped. Errors write a debug log and
     * are shown to the user.
     */
    public void loadFactoryList(int customerId) {
        put(StoreApiRepository.getInstance()
                .getEmployeeNames(customerId)
                .subscribe(this::onFactoryListLoaded,
                        MallFactoryListPresenter::onFactoryListError));
    }

    private void onFactoryListLoaded(BasicResponse basicResponse) {
        getV().onGoodsLoaded(basicResponse);
    }

    private static void onFactoryListError(Throwable throwable) {
        Log.d("TAG", "getCity: ", throwable);
        ToastUtils.showShort(throwable.getMessage());
    }
}
