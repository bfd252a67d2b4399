/*
 * Fetches a category's details for the add-attribute screen and passes the unwrapped result to the
 * view, showing the error message as a toast on failure. It also offers a lookup that finds the
 * value a parameter list holds for a given category attribute.
 */
package app.store.presenter;

import android.text.TextUtils;

import com.solvirio.and.bean.GetCategoryResBean;
import com.solvirio.and.bean.ParameListBean;
import com.solvirio.and.module.custom_store.activity.AddGoodsAttrActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.allavex.common.base.BasePresenter;
import com.allavex.common.base.BasicResponse;

import app.network.StoreApiRepository;

import java.util.ArrayList;

public class AddGoodsAttrPresenter extends BasePresenter<AddGoodsAttrActivity> {

    public void loadCategory(String categoryId) {
        put(StoreApiRepository.getInstance()
                .getCategoryDetail(categoryId)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(this::onCategoryLoaded,
                        AddGoodsAttrPresenter::onCategoryError));
    }

    private void onCategoryLoaded(GetCategoryResBean data) {
        getV().onCategoryLoaded(data);
    }

    private static void onCategoryError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

    /**
     * Returns the value of the first entry whose name equals the attribute's name.
     * TextUtils.equals is used, so two null names also match. Returns null when the list is empty
     * or no name matches.
     */
    public String findParamValue(ArrayList<ParameListBean> paramList,
                                 GetCategoryResBean.AttributeItemListBean attributeItemListBean) {
        for (ParameListBean parameListBean : paramList) {
            if (TextUtils.equals(parameListBean.getName(), attributeItemListBean.getName())) {
                return parameListBean.getValue();
            }
        }
        return null;
    }
}
