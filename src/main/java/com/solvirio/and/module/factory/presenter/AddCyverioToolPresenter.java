/*
 * Drives the add-or-edit screen for a tool item. It uploads picked images and returns their URLs,
 * loads an existing item's detail for editing, and checks the bean before submitting it.
 * checkParam is the entry point for submitting: it sends the bean to add or update according to
 * editType. Every request goes through put() and loadingTransformer(). On success the activity is
 * told through getV() callbacks, and any error becomes a short toast of the throwable's message.
 */
package com.solvirio.and.module.factory.presenter;

import android.text.TextUtils;

import com.solvirio.and.base.BaseSelectImagePresenter;
import com.solvirio.and.bean.CyverioToolBean;
import com.solvirio.and.bean.ToolsGoodsDetailBean;
import com.solvirio.and.module.factory.activity.AddCyverioToolActivity;
import com.solvirio.and.net.ApiModel;
import com.blankj.utilcode.util.ToastUtils;
import com.allavex.common.base.BasicResponse;
import com.allavex.common.upload.FileUploadUtils;
import com.allavex.common.upload.UploadFileBean;
import com.allavex.common.utils.AppDataUtils;

import io.reactivex.Flowable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * <p>
 * @描述   新增量体工具类。
 */
public class AddCyverioToolPresenter extends BaseSelectImagePresenter<AddCyverioToolActivity> {

    /**
     * Values passed as editType to checkParam. Only UPDATE is actually compared, so ADD and any
     * other string fall through to add.
     */
    public static final String EDIT_TYPE_ADD = "ADD";
    public static final String EDIT_TYPE_UPDATE = "UPDATE";

    @Override
    public void uploadMultiFile(List<String> filePath) {

        // One upload Flowable is built per path, and all of them share one timestamp taken once
        // before the loop, so the names in a batch share one prefix.
        List<Flowable<UploadFileBean>> flowables = new ArrayList<>();
        String str = String.valueOf(System.currentTimeMillis());
        for (int i = 0; i < filePath.size(); i++) {
            // With time T, the names run T-0, T-1, T-2.
            flowables.add(FileUploadUtils.getInstance().uploadFile(filePath.get(i),str + String.format("-%d", i)));
        }

        // concat subscribes to the uploads one after another rather than in parallel. filter keeps
        // only beans reporting completion. toList emits once, after every upload ends, so a
        // failure in any file sends the whole batch to the error toast and no URLs reach the view.
        // An empty path list still yields an empty list to onUploadMultiFileSucc.
        Flowable<UploadFileBean> listFlowable = Flowable.concat(flowables);
        put(listFlowable.compose(loadingTransformer())
                .filter(uploadFileBean -> uploadFileBean.isComplete())
                .toList()
                .subscribe(uploadFileBeans -> {
                    List<String> urls = new ArrayList<>();

                    // The set drops repeated URLs while the list keeps first-seen order, e.g.
                    // results a, b, a give urls [a, b].
                    HashSet<String> set = new HashSet<>();
                    for (UploadFileBean uploadFileBean : uploadFileBeans) {
                        if (set.add(uploadFileBean.getFileUrl())) {
                            urls.add(uploadFileBean.getFileUrl());
                        }
                    }
                    getV().onUploadMultiFileSucc(urls);
                }, throwable -> {
                    ToastUtils.showShort(throwable.getMessage());
                }));
    }

    /**
     * Uses the same success callback as addCyverioTools, but leaves the saved goods category id
     * untouched.
     */
    public void updateCyverioTools(CyverioToolBean bean) {
        put(ApiModel.getInstance().updateCyverioTools(bean)
                .compose(loadingTransformer())
                .subscribe(new Consumer<BasicResponse>() {
                    @Override
                    public void accept(@NonNull BasicResponse basicResponse) throws Exception {
                        ToastUtils.showShort(basicResponse.getResultMsg());
                        getV().addCyverioToolsucc();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        ToastUtils.showShort(throwable.getMessage());
                    }
                }));
    }

    /**
     * Goes through the generic goods-detail endpoint and unwraps getResults before handing the
     * bean to the view.
     */
    public void getToolsDetail(String id) {
        put(ApiModel.getInstance().getGoodsDetail(id)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(new Consumer<ToolsGoodsDetailBean>() {
                    @Override
                    public void accept(ToolsGoodsDetailBean toolsGoodsDetailBean) throws Exception {
                        getV().getGoodsDetailSuccess(toolsGoodsDetailBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        ToastUtils.showShort(throwable.getMessage());
                    }
                }));
    }

    public void addCyverioTools(CyverioToolBean bean) {
        put(ApiModel.getInstance().addCyverioTools(bean)
                .compose(loadingTransformer())
                .subscribe(new Consumer<BasicResponse>() {
                    @Override
                    public void accept(@NonNull BasicResponse basicResponse) throws Exception {
                        ToastUtils.showShort(basicResponse.getResultMsg());
                        getV().addCyverioToolsucc();
                        // Runs only after a successful add, after the view callback, overwriting
                        // the stored goods category id with an empty string.
                        AppDataUtils.saveGoodsCategoryId("");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        ToastUtils.showShort(throwable.getMessage());
                    }
                }));
    }

    /**
     * Checks run in a fixed order: images, title, description, price, shipping, category, sort
     * value. Each failure shows one prompt and returns, so only the first missing field is
     * reported and no request is sent.
     */
    public void checkParam(String editType, CyverioToolBean mCyverioToolBean) {
        if (mCyverioToolBean.getImgs().size()==0){
            com.solvirio.and.utils.ToastUtils.show("请设置商品主图");
            return;
        }
        if (TextUtils.isEmpty(mCyverioToolBean.getTitle())){
            com.solvirio.and.utils.ToastUtils.show("请输入商品标题");
            return;
        }
        if (TextUtils.isEmpty(mCyverioToolBean.getDescri())){
            com.solvirio.and.utils.ToastUtils.show("请输入商品描述");
            return;
        }
        if (TextUtils.isEmpty(String.valueOf(mCyverioToolBean.getMoney()))){
            com.solvirio.and.utils.ToastUtils.show("请填写价格");
            return;
        }
        if (TextUtils.isEmpty(String.valueOf(mCyverioToolBean.getExpressCost()))){
            com.solvirio.and.utils.ToastUtils.show("请填写运费");
            return;
        }
        if (TextUtils.isEmpty(mCyverioToolBean.getCategoryId())){
            com.solvirio.and.utils.ToastUtils.show("请选择商品发布类目");
            return;
        }
        if (TextUtils.isEmpty(mCyverioToolBean.getOrderby())){
            com.solvirio.and.utils.ToastUtils.show("请选择排序值");
            return;
        }
        // Request dispatch happens only after every check has passed. A null or unknown editType
        // takes the add path.
        if (TextUtils.equals(editType,EDIT_TYPE_UPDATE)){
            updateCyverioTools(mCyverioToolBean);
        }else {
            addCyverioTools(mCyverioToolBean);
        }

    }
}
