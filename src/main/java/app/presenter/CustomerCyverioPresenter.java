/*
 * Loads the measurement items for a customer, merges in the customer's recorded values, and later
 * saves the edited values back. loadCyverioData sets total to the merged item count.
 * saveCyverioData uses that count to decide whether an incomplete-data dialog blocks the save, so
 * a load should come first. Both requests go through the loading transformer and are kept with
 * put, and their errors are shown as toasts.
 */
package app.presenter;

import android.text.TextUtils;

import com.solvirio.and.bean.UpdateCyverioDataBean;
import com.solvirio.and.module.measure_master.activity.MasterCustomerBodyDataActivity;
import com.solvirio.and.module.measure_master.bean.GetCustomerDataResBean;
import com.solvirio.and.module.measure_master.bean.GetCyverioDataResBean;
import com.allavex.common.base.BasePresenter;
import com.allavex.common.base.BasicResponse;

import app.network.StoreApiRepository;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import util.ToastUtils2;

public class CustomerCyverioPresenter extends BasePresenter<MasterCustomerBodyDataActivity> {


    /**
     * 加载采集部位和测量值
     *
     * @param gcdRlt
     */
    public void loadCyverioData(ArrayList<GetCustomerDataResBean.PersonCyverioVOListBean> gcdRlt, String storeClientId) {

        // Each server item takes the value and personCyverioId of the first gcdRlt entry with the
        // same cyverioId; items with no match keep the server value.
        put(StoreApiRepository.getInstance().getCyverioData(storeClientId)
                .compose(this.loadingTransformer())
                .map(response -> {
                        // The results are cast to the bean type one item at a time, so the server
                        // list is expected to hold only GetCyverioDataResBean objects.
                        List results = (List) response.getResults();

                        List<GetCyverioDataResBean> rlt = new ArrayList<>();
                        Set<GetCyverioDataResBean> fnrlt = new HashSet<>();

                        for (int i = 0; i < results.size(); i++) {
                            GetCyverioDataResBean resBean = (GetCyverioDataResBean) results.get(i);

                            // The server beans are changed in place, so the list handed to the
                            // view holds those same objects carrying the merged values.
                            for (GetCustomerDataResBean.PersonCyverioVOListBean listBean : gcdRlt) {
                                if (TextUtils.equals(listBean.getCyverioId(), resBean.getCyverioId())) {
                                    resBean.setValue(listBean.getValue());
                                    resBean.setPersonCyverioId(listBean.getPersonCyverioId());
                                    break;
                                }
                            }

                            // The set drops a bean equal to one already added, as judged by its
                            // equals and hashCode, while the list keeps the first-seen order.
                            if (fnrlt.add(resBean)) {
                                rlt.add(resBean);
                            }
                        }

                        return rlt;
                }).subscribe(
                        this::showCyverioList, CustomerCyverioPresenter::showLoadError));
    }

    private void showCyverioList(List results) throws Exception {
        // saveCyverioData compares against this count; it stays 0 until a load succeeds.
        total = results.size();
        getV().showCyverioList(results);
    }

    public static void showLoadError(Throwable throwable) throws Exception {
        ToastUtils2.show(throwable.getMessage());
    }

    public int total = 0;

    /**
     * 保存 统计更新的 测量2成功，则返回；失败，则提示
     *
     * @param bodyPartsData
     * @param cyverioBeans
     * @param storeClientId
     * @param isComplete
     */
    public void saveCyverioData(List<GetCustomerDataResBean.PersonCyverioVOListBean> bodyPartsData, List<GetCyverioDataResBean> cyverioBeans, String storeClientId, boolean isComplete) {
        // A null or empty bean list sends nothing and shows nothing.
        if (cyverioBeans == null || cyverioBeans.isEmpty()) {
            return;
        }
        List<UpdateCyverioDataBean> reqDataList = new ArrayList<>();
        for (int i = 0; i < cyverioBeans.size(); i++) {
            GetCyverioDataResBean gbm = cyverioBeans.get(i);
            UpdateCyverioDataBean bean = new UpdateCyverioDataBean();
            bean.setCyverioId(gbm.getCyverioId());
            bean.setValue(gbm.getValue());
            reqDataList.add(bean);
        }
        // count tallies the beans whose cyverioId matches no bodyPartsData entry.
        int count = 0;
        for (int i = 0; i < reqDataList.size(); i++) {
            UpdateCyverioDataBean bean = reqDataList.get(i);

            boolean intent = true;
            // Beans with no matching entry are sent without a personCyverioId.
            for (GetCustomerDataResBean.PersonCyverioVOListBean bean2 : bodyPartsData) {
                if (TextUtils.equals(bean.getCyverioId(), bean2.getCyverioId())) {
                    bean.setPersonCyverioId(bean2.getPersonCyverioId());
                    intent = false;
                    break;
                }
            }
            if (intent) count++;//不是选为测量的
        }

        // The dialog can block the save only when isComplete is true. For example, a total of 10
        // with 4 body-part entries gives a threshold of 6: 5 unmatched beans (5 < 6) show the
        // dialog and send no request, while 6 unmatched beans let the save go ahead.
        if (count < total - bodyPartsData.size() && isComplete) {
            getV().showIncompleteDataDialog();
            return;
        }
        put(StoreApiRepository.getInstance().updateCyverioData(reqDataList, storeClientId)
                .compose(this.loadingTransformer())
                .subscribe(response -> onSaveResult(response), CustomerCyverioPresenter::showSaveError));
    }

    private void onSaveResult(BasicResponse response) throws Exception {//上传数据结果
        // A non-null response finishes the screen with a result; the response body is not
        // inspected.
        if (response != null) {
            getV().finishWithResult();
        } else {
            ToastUtils2.show("更新失败");
        }
    }

    public static void showSaveError(Throwable throwable) throws Exception {
        ToastUtils2.show(throwable.getMessage());
    }

}
