/*
 * Requests getEmployeeNames for a type and passes the whole response, together with that type, to
 * QualitySupplyActivity.bindData.
 */
package app.store.presenter;

import android.util.Log;

import com.solvirio.and.module.custom_store.activity.QualitySupplyActivity;
import com.allavex.common.base.BasePresenter;
import com.allavex.common.base.BasicResponse;

import app.network.StoreApiRepository;

/**
 * 发品质供应
 */
public class QualitySupplyPresenter extends BasePresenter<QualitySupplyActivity> {
    public QualitySupplyPresenter() {
    }

    /**
     * No loading state is shown, and failures are only written to the log, so the user sees
     * nothing when the call fails.
     */
    public void loadQualitySupply(int type) {
        put(StoreApiRepository
                .getInstance()
                .getEmployeeNames(type)
                .subscribe(response -> showQualitySupply(type, response), QualitySupplyPresenter::handleCityError));
    }

    private void showQualitySupply(int type, BasicResponse response) throws Exception {
        getV().bindData(response, type);
    }

    public static void handleCityError(Throwable throwable) throws Exception {
        Log.e("TAG", "getCity: ", throwable);
    }
}
