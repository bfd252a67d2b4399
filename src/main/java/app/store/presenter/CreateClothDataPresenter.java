/*
 * Prepares and saves a customer's measurement data for one clothing category. loadClothData
 * fetches the customer's measurements and the category's required measurement list together and
 * shows the customer info. It then matches the two lists by name. A required measurement with no
 * customer value opens the view's incomplete dialog and ends the stream with an error. Saved lists
 * go into a static map that all instances share, and showCyverioData prefers a cached list over
 * freshly matched data.
 */
package app.store.presenter;

import android.text.TextUtils;

import com.solvirio.and.bean.CreateClothDataBean;
import com.solvirio.and.bean.GetCategoryResBean;
import com.solvirio.and.module.custom_store.activity.CreateClothDataActivity;
import com.solvirio.and.module.measure_master.bean.GetCustomerDataResBean;
import com.allavex.common.base.BasePresenter;
import com.allavex.common.base.BasicResponse;

import app.network.StoreApiRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import io.reactivex.Flowable;

import util.ToastUtils2;

public class CreateClothDataPresenter extends BasePresenter<CreateClothDataActivity> {

    /**
     * Customer data and category measurements are fetched together and merged by
     * combineCyverioData before showCyverioData runs. The error callback shows a failed request's message.
     */
    public void loadClothData(String customerId, String categoryId, String categoryName, int gender) {
        put(Flowable.zip(StoreApiRepository.getInstance()
                        .getCustomerData(customerId),
                StoreApiRepository.getInstance()
                        .getCategoryByType(categoryId, gender),
                this::combineCyverioData)
                .compose(loadingTransformer())
                .subscribe(list -> showCyverioData(customerId, categoryName, list),
                        CreateClothDataPresenter::onLoadError));
    }

    /**
     * Keys are two strings joined with no separator. saveClothData stores under personId +
     * remarkStr, while showCyverioData looks up customerId + categoryName. Because the map is
     * static, entries outlive the screen and the presenter instance.
     */
    public static HashMap<String, List<CreateClothDataBean>> cache = new HashMap<>();

    /**
     * Runs as the zip combiner once both responses have arrived. It casts each result to its bean
     * type, so a different payload type throws a ClassCastException that reaches onLoadError. The
     * customer info is shown before matching starts, even when matching then fails.
     */
    private List combineCyverioData(BasicResponse customerInfoResBean, BasicResponse
            getCategoryResBean) throws Exception {
        getV().showCustomerInfo((GetCustomerDataResBean) customerInfoResBean.getResults());
        return matchCyverioData(((GetCustomerDataResBean) customerInfoResBean.getResults()).getPersonCyverioVOList()
                , (GetCategoryResBean) getCategoryResBean.getResults());
    }

    /**
     * 显示量体数据
     */
    private void showCyverioData(String customerId, String categoryName, List data) {
        // A list saved earlier under the same key wins, and the freshly matched data is discarded.
        if (cache.get(customerId + categoryName) != null) {
            getV().showClothData(cache.get(customerId + categoryName));
            return;
        }
        getV().showClothData(data);
    }

    private static void onLoadError(Throwable throwable) throws Exception {
        // A null from matchCyverioData has shown the incomplete dialog already.
        if (!(throwable instanceof NullPointerException)) {
            ToastUtils2.show(throwable.getMessage());
        }
    }

    /**
     * @param personId  门店人员ID
     * @param infoData  数据
     * @param remarkStr 备注
     */
    public void saveClothData(String personId, List<CreateClothDataBean> infoData, String remarkStr) {
        // A null list sends no request and shows no message.
        if (infoData == null) {
            return;
        }
        put(StoreApiRepository.getInstance()
                .createClothData(personId, infoData, remarkStr)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(o -> onSaveSuccess(personId, remarkStr, infoData, o),
                        CreateClothDataPresenter::onSaveError));
    }

    /**
     * Receives remarkStr in the categoryName parameter, so the key is personId + remarkStr. The
     * same list object passed to saveClothData is what the map holds.
     */
    private void onSaveSuccess(String customerId, String categoryName, List<CreateClothDataBean> infoData, Object o) {
        cache.put(customerId + categoryName, infoData);
        getV().finishWithOk();

    }

    private static void onSaveError(Throwable throwable) throws Exception {
        ToastUtils2.show(throwable.getMessage());
    }

    /**
     * Builds one CreateClothDataBean per category measurement, filled from the first customer
     * measurement whose cyverioName equals the category name. An empty or null category list
     * returns an empty list. A non-empty category list with no customer data returns null after
     * showing the incomplete dialog. The result follows the category list's order.
     */
    public final List<CreateClothDataBean> matchCyverioData(List<GetCustomerDataResBean.PersonCyverioVOListBean> getCustomerDataResBeans,
                                                            GetCategoryResBean categoryResBean) {
        List<CreateClothDataBean> createClothData = new ArrayList<>();
        if (categoryResBean.getPersonCyverioVOList() != null && !categoryResBean.getPersonCyverioVOList().isEmpty()) {
            if (getCustomerDataResBeans == null || getCustomerDataResBeans.isEmpty()) {
                getV().showIncompleteDialog();
                return null;

            }
        } else {
            return new ArrayList<>();
        }

        // Holds every category name already handled. A name listed twice in the category list
        // finds its name already present on the second pass, so it adds no second bean and opens
        // no dialog.
        HashSet<String> flag = new HashSet<>();
        for (GetCategoryResBean.PersonCyverioBean categoryPersonCyverioListBean : categoryResBean.getPersonCyverioVOList()) {
            CreateClothDataBean clothDataBean = new CreateClothDataBean();
            for (GetCustomerDataResBean.PersonCyverioVOListBean customerPersonCyverioListBean : getCustomerDataResBeans) {
                if (TextUtils.equals(categoryPersonCyverioListBean.getName(),
                        customerPersonCyverioListBean.getCyverioName())) {
                    if (flag.add(categoryPersonCyverioListBean.getName())) {
                        clothDataBean.setCyverioId(customerPersonCyverioListBean.getCyverioId());
                        clothDataBean.setPersonCyverioId(customerPersonCyverioListBean.getPersonCyverioId());
                        clothDataBean.setCyverioName(customerPersonCyverioListBean.getCyverioName());
                        clothDataBean.setValue(customerPersonCyverioListBean.getValue());
                        createClothData.add(clothDataBean);
                        break;
                    }
                }
            }
            // An empty cyverioId means no customer entry matched. Example: category [A, B] with
            // customer [A] adds A, then stops at B and returns null.
            if (TextUtils.isEmpty(clothDataBean.getCyverioId())) {
                //做个标记。证明数据不完整。
                if (flag.add(categoryPersonCyverioListBean.getName())) {
                    getV().showIncompleteDialog();
                    return null;
                }
            }
        }
        return createClothData;
    }
}
