/*
 * Loads the body-type catalogue for a customer and prepares it for display. The server list is
 * first overlaid with the customer's saved values by body-type id. Any type still without a value
 * then gets its first option's value. Both steps change the server's beans in place and return the
 * same list. Publishing sends the edited values back and closes the page with a result.
 */
package app.presenter;

import android.text.TextUtils;

import com.solvirio.and.bean.BodyTypeBean;
import com.solvirio.and.bean.BodyTypePublishBean;
import com.solvirio.and.module.measure_master.activity.MasterCustomerShapeDataActivity;
import com.solvirio.and.module.measure_master.bean.GetCustomerDataResBean;
import com.allavex.common.base.BasePresenter;
import com.allavex.common.base.BasicResponse;

import app.network.StoreApiRepository;

import java.util.List;

import util.ToastUtils2;

public class CustomerShapeDataPresenter extends BasePresenter<MasterCustomerShapeDataActivity> {
    public void loadBodyTypes(List<GetCustomerDataResBean.PersonBodyTypeVOListBean> existingValues) {
        put(StoreApiRepository.getInstance().getBodyTypeList()
                .compose(loadingTransformer())
                .map(res -> mergeBodyTypeValues(existingValues, res))
                .map(CustomerShapeDataPresenter::fillDefaultBodyTypeValues)
                .subscribe(this::onBodyTypesLoaded, CustomerShapeDataPresenter::showLoadBodyTypeError));
    }

    /**
     * Example: a type with options [A, B] and an empty value ends up with A's value. A type with
     * no options is left unchanged, even if its value is empty.
     */
    public static List fillDefaultBodyTypeValues(List<BodyTypeBean> data) throws Exception {
        for (BodyTypeBean bodyType : data) {
            if (bodyType.getOptionVOList() == null || bodyType.getOptionVOList().isEmpty()) {
                continue;
            }
            BodyTypeBean.OptionVOListBean option = bodyType.getOptionVOList().get(0);
            if (TextUtils.isEmpty(bodyType.getValue())) {
                bodyType.setValue(option.getValue());
            }
        }
        return data;
    }

    private void onBodyTypesLoaded(List<BodyTypeBean> data) throws Exception {
        getV().showBodyTypes(data);
    }

    public static void showLoadBodyTypeError(Throwable e) throws Exception {
        ToastUtils2.show(e.getMessage());
    }

    /**
     * Nested loops compare every server type with every saved value; if two saved entries share an
     * id, the later one wins. existingValues must not be null, and an empty list leaves every
     * value as the server sent it.
     */
    public static List mergeBodyTypeValues(List<GetCustomerDataResBean.PersonBodyTypeVOListBean> existingValues, BasicResponse<List<BodyTypeBean>> res) throws Exception {
        for (BodyTypeBean result : res.getResults()) {
            for (GetCustomerDataResBean.PersonBodyTypeVOListBean value : existingValues) {
                if (TextUtils.equals(result.getBodyTypeId(), value.getBodyTypeId())) {
                    result.setValue(value.getValue());
                }
            }
        }
        return res.getResults();
    }

    public void publishBodyTypes(List<BodyTypePublishBean> body, String customerId) {
        put(StoreApiRepository.getInstance().publishBodyType(customerId, body)
                .compose(loadingTransformer())
                .subscribe(this::onUpdateBodyTypeSuccess, CustomerShapeDataPresenter::showUpdateBodyTypeError));
    }

    private void onUpdateBodyTypeSuccess(BasicResponse<Object> res) throws Exception {
        ToastUtils2.show("更新成功");
        getV().finishWithResult();
    }

    public static void showUpdateBodyTypeError(Throwable e) throws Exception {
        ToastUtils2.show(e.getMessage());
    }
}
