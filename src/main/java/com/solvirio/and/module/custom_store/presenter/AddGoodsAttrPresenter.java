/*
 * Loads a category's attribute items and turns them into the lists the goods-attribute screen
 * uses. getAttr fetches the category and hands the unwrapped results to the view. The other
 * methods are plain helpers over those attribute items: filtering by status, building
 * name/enable/value entries, and looking up a stored value by attribute name.
 */
package com.solvirio.and.module.custom_store.presenter;

import android.text.TextUtils;

import com.solvirio.and.bean.GetCategoryResBean;
import com.solvirio.and.bean.ParameListBean;
import com.solvirio.and.module.custom_store.activity.AddGoodsAttrActivity;
import com.solvirio.and.net.ApiModel;
import com.solvirio.and.utils.LwStringHelper;
import com.blankj.utilcode.util.ToastUtils;
import com.allavex.common.base.BasePresenter;
import com.allavex.common.base.BasicResponse;

import java.util.ArrayList;
import java.util.List;

public class AddGoodsAttrPresenter extends BasePresenter<AddGoodsAttrActivity> {
    private static final String EDIT="EDIT";
    private static final String ADD="ADD";
    /**
     * 通过分类id获取分类属性
     */
    public void getAttr(String categoryId) {
        // The results are unwrapped from BasicResponse before they reach getAttrSucc, and a
        // failure only shows its message as a toast.
        put(ApiModel.getInstance().getCategoryOne(categoryId)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(getCategoryRes -> {
                    getV().getAttrSucc(getCategoryRes);
                },throwable -> ToastUtils.showShort(throwable.getMessage())));
    }

    /**
     * Keeps the values of items whose status is exactly "ENABLE", in input order. An empty list
     * gives an empty result, and a null list throws from the for-each.
     */
    public List<String> checkIsEnable(List<GetCategoryResBean.AttributeItemListBean> attributeItemList){
        ArrayList<String> list = new ArrayList<>();
        for (GetCategoryResBean.AttributeItemListBean attributeItemListBean: attributeItemList){
            if (TextUtils.equals(attributeItemListBean.getStatus(),"ENABLE")){
                list.add(attributeItemListBean.getValue());
            }
        }
        return list;
    }
    /**
     * 获取属性内容
     */
    public List<ParameListBean> getTextParam(List<GetCategoryResBean.AttributeItemListBean> attributeItemList) {

        ArrayList<ParameListBean> parameListBeans = new ArrayList<>();
        for (GetCategoryResBean.AttributeItemListBean bean : attributeItemList) {
            // Items with an empty or null value are dropped, so the result can be shorter than the
            // input; the status is mapped through LwStringHelper.getIsEnable.
            if (TextUtils.isEmpty(bean.getValue())) {
                continue;
            }
            parameListBeans.add(new ParameListBean(bean.getName(), LwStringHelper.getIsEnable(bean.getStatus())
                    , bean.getValue()));
        }
        return parameListBeans;
    }
    /**
     * Returns the value of the first parameter whose name equals the item's name, or null when
     * none matches; TextUtils.equals treats two null names as equal.
     */
    public String findAttrValue(ArrayList<ParameListBean> parameter, GetCategoryResBean.AttributeItemListBean item) {
        for (ParameListBean bean : parameter) {
            if (TextUtils.equals(bean.getName(), item.getName())) {
                return bean.getValue();
            }
        }
        return null;
    }


}
