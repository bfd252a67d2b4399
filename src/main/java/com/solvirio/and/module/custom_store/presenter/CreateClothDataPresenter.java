/*
 * Builds the measurement list needed to create cloth data for one customer and one goods item, and
 * saves it to the server. getCreateClothData fetches the customer's measurements and the
 * category's measurement attributes together. It matches them by name and shows either a
 * previously saved list from the static cache or the freshly built one. createClothData posts the
 * list and, on success, stores it in that cache so the next load for the same customer and goods
 * reuses it.
 */
package com.solvirio.and.module.custom_store.presenter;

import android.text.TextUtils;

import com.solvirio.and.bean.CreateClothDataBean;
import com.solvirio.and.bean.GetCategoryResBean;
import com.solvirio.and.module.custom_store.activity.CreateClothDataActivity;
import com.solvirio.and.module.measure_master.bean.GetCustomerDataResBean;
import com.solvirio.and.net.ApiModel;
import util.ToastUtils2;
import com.allavex.common.base.BasePresenter;
import com.allavex.common.base.BasicResponse;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CreateClothDataPresenter extends BasePresenter<CreateClothDataActivity> {
    /**
     * Static, so the cache is shared by all instances and kept as long as the class stays loaded.
     * The key is customerId concatenated with goodsId with no separator, for example "c1" plus
     * "g9" gives "c1g9". Only createClothData writes to it.
     */
    public static HashMap<String, List<CreateClothDataBean>> mCreateClothDataHashmap =
            new HashMap<>();

    public void getCreateClothData(String customerId, String categoryId, String goodsId, int sex) {
        // zip waits for both requests and runs the combiner once with both responses. The person
        // data is handed to the view before the measurement list is built.
        put(Flowable.zip(ApiModel.getInstance()
                        .getCustomerData(customerId),
                ApiModel.getInstance().getCategoryOne(categoryId, sex),
                (getCustomerDataResBeanBasicResponse,
                 getCategoryResBeanBasicResponse) -> {
                    getV().onGetPersonDataSucc(getCustomerDataResBeanBasicResponse.getResults());
                    return createClothDataBeans(
                            getCustomerDataResBeanBasicResponse.getResults().getPersonCyverioVOList(),
                            getCategoryResBeanBasicResponse.getResults());
                })
            .compose(loadingTransformer())
            .subscribe(createClothDataBeans -> {
                // A cached list for this customer and goods takes priority over the freshly built
                // one, so values saved earlier show again.
                if (mCreateClothDataHashmap.get(customerId + goodsId) != null) {
                    getV().onGetCreateClothDataSucc(mCreateClothDataHashmap.get(customerId + goodsId));
                } else {
                    getV().onGetCreateClothDataSucc(createClothDataBeans);
                }
            }, throwable -> {
                // A null from createClothDataBeans has notified the view already.
                if (!(throwable instanceof NullPointerException)) {
                    ToastUtils2.show(throwable.getMessage());
                }
            }));
    }

    private List<CreateClothDataBean> createClothDataBeans(
        List<GetCustomerDataResBean.PersonCyverioVOListBean> personCyverioBeans,
        GetCategoryResBean getCategoryResBeans) {
        // Returns an empty list when the category has no measurement attributes, without notifying
        // the view. It returns null after calling onCreateClothDataFailure when the customer has
        // no measurements or lacks one the category needs. A null from the zip combiner ends the
        // stream with the NullPointerException handled above.
        List<CreateClothDataBean> createClothDataBeans = new ArrayList<>();
        // The category check comes first, so a category without attributes never fails, even for a
        // customer with no data.
        if (getCategoryResBeans.getPersonCyverioVOList() == null
            || getCategoryResBeans.getPersonCyverioVOList().isEmpty()) {
            //当分类没有量体属性时，直接返回空列表
            return new ArrayList<>();
        }
        if (personCyverioBeans == null || personCyverioBeans.isEmpty()) {
            //当用户没有添加量体数据，且分类含有量体属性
            getV().onCreateClothDataFailure();
            return null;
        }
        // Records each category attribute name already handled. A repeated name in the category
        // list produces at most one entry and never triggers a failure.
        Set<String> nameSet = new HashSet<>();
        for (GetCategoryResBean.PersonCyverioBean attributeItemListBean : getCategoryResBeans.getPersonCyverioVOList()) {
            CreateClothDataBean createClothDataBean = new CreateClothDataBean();
            //在用户量体属性中匹配分类量体属性
            for (GetCustomerDataResBean.PersonCyverioVOListBean cyverioVOListBean : personCyverioBeans) {
                // The first customer entry whose cyverioName equals the attribute name is used,
                // and break stops the search.
                if (TextUtils.equals(attributeItemListBean.getName(),
                    cyverioVOListBean.getCyverioName()) && nameSet.add(attributeItemListBean.getName())) {
                    createClothDataBean.setCyverioId(cyverioVOListBean.getCyverioId());
                    createClothDataBean.setPersonCyverioId(cyverioVOListBean.getPersonCyverioId());
                    createClothDataBean.setCyverioName(cyverioVOListBean.getCyverioName());
                    createClothDataBean.setValue(cyverioVOListBean.getValue());
                    createClothDataBeans.add(createClothDataBean);
                    break;
                }
            }
            // An empty id together with a name not yet in the set means no customer entry matched.
            // A repeated name is already in the set, so it is skipped silently.
            if (TextUtils.isEmpty(createClothDataBean.getCyverioId()) && nameSet.add(attributeItemListBean.getName())) {
                //当用户没有对应的量体数据时，提示失败
                getV().onCreateClothDataFailure();
                return null;
            }
        }
        return createClothDataBeans;
    }

    public void createClothData(String customerId, List<CreateClothDataBean> createClothDataBeans,
                                String goodsId) {
        // A null list comes from a failed build, which has already notified the view, so nothing
        // is sent.
        if (createClothDataBeans == null) {
            return;
        }
        put(ApiModel.getInstance()
            .createClothData(customerId, createClothDataBeans, goodsId)
            .compose(loadingTransformer())
            .map(BasicResponse::getResults)
            .subscribe(aBoolean -> {
                        // The list is cached only after the server reports success, keyed the same
                        // way getCreateClothData reads it.
                        mCreateClothDataHashmap.put(customerId + goodsId, createClothDataBeans);
                        getV().onCreateClothDataSucc();
                    }, throwable -> ToastUtils2.show(throwable.getMessage())
            ));
    }
}
