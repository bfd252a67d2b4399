/*
 * Loads the summary figures and the trend-chart data for the report screen. Trend data is cached
 * in memory per selectTag, so returning to a tag seen before redraws the chart from the cache
 * without a request. The summary is fetched on every loadTopReport call.
 */
package app.store.presenter;

import android.util.SparseArray;

import com.solvirio.and.bean.DataReportBottomBean;
import com.solvirio.and.bean.DataReportTopBean;
import com.solvirio.and.module.custom_store.activity.DataReportActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.allavex.common.base.BasePresenter;
import com.allavex.common.base.BasicResponse;

import app.network.StoreApiRepository;

import java.util.List;

@Deprecated
public class DataReportPresenter extends BasePresenter<DataReportActivity> {
    public void loadTopReport() {
        put(StoreApiRepository.getInstance()
                .getDataReportTop()
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(this::onTopReportLoaded,
                        DataReportPresenter::onTopReportError));
    }

    private void onTopReportLoaded(DataReportTopBean dataReportBean) {
        getV().updateTopStats(dataReportBean);
    }

    private static void onTopReportError(Throwable throwable) {
        ToastUtils.showShort(throwable.getMessage());
    }

    /**
     * Keyed by selectTag alone. startTime and endTime are not part of the key, so a cached tag is
     * served whatever range is passed in later.
     */
    public SparseArray<List<DataReportBottomBean>> reportCache = new SparseArray<>();

    public void loadReport(long startTime, long endTime, int selectTag) {
        if (reportCache.get(selectTag) != null) {
            getV().renderTrendChart(reportCache.get(selectTag), selectTag);
            return;
        }
        put(StoreApiRepository.getInstance()
                .getDataReportBottom(startTime, endTime)
                .map(BasicResponse::getResults)
                .subscribe(list -> onReportLoaded(selectTag, list),
                        DataReportPresenter::onReportError));
    }

    private void onReportLoaded(int selectTag, List data) {
        // Tags -1 and -2 are never cached, so every call with them goes to the network. Any other
        // tag, for example 3, is stored here and answered from the cache next time.
        if (selectTag != -1 && selectTag != -2) {
            reportCache.put(selectTag, data);
        }
        getV().renderTrendChart(data, selectTag);
    }

    private static void onReportError(Throwable throwable) {
        ToastUtils.showShort(throwable.getMessage());
    }
}
