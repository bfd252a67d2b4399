/*
 * Supports putting a cooperation goods item on sale in the shop. It loads the item's own detail
 * for display, then validates user input and sends either an add or an update request built from
 * the same parameter map. The two submit methods run the same checks in the same order, stop at
 * the first failure with a toast, and on success toast the server message and finish the activity
 * with a result. The SelfGoodsBean passed to either submit method must be non-null, because its
 * fields are read into the map unconditionally.
 */
package com.solvirio.and.module.custom_store.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.solvirio.and.bean.FabricBean;
import com.solvirio.and.bean.SelfGoodsBean;
import com.solvirio.and.module.custom_store.activity.PutawayCoorGoodsActivity;
import com.solvirio.and.net.ApiModel;
import com.solvirio.and.utils.ParamUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.allavex.common.base.BasePresenter;
import com.allavex.common.base.BasicResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PutawayCoorGoodsPresenter extends  BasePresenter<PutawayCoorGoodsActivity> {

    /**
     * Page size used by the two paged list requests in this class.
     */
    private int mSize = 10;

    /**
     * 获取自身的数据
     */
    public void getSelfGoodsDetail(String goodsId){
        put(ApiModel.getInstance().getSelfGoodsDetail(goodsId)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(item -> {
                    getV().bindGoods(item);
                }, throwable -> {
                    ToastUtils.showShort(throwable.getMessage());
                }));
    }


    public void getCottonWarehouse(int model,String type){
        put(ApiModel.getInstance().getCottonList(getPageManager().getPageIndex(model),mSize)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(s -> {
                }, throwable -> {
                    ToastUtils.showShort(throwable.getMessage());
                }));
    }
    public void cooperationFactoryList(int status,int model,String type){
        put(ApiModel.getInstance().getGoodsPage(getPageManager().getPageIndex(model),mSize,status)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .map(pageFunction(model))
                .subscribe(s -> {
                }, throwable -> {
                    ToastUtils.showShort(throwable.getMessage());
                }));
    }


    public void addCooperationFactory(String goodsId,String goodsOrderby, String  price, String expressCost, int goodsMaterialType,List<FabricBean> fabricBeans,SelfGoodsBean selfGoodsBean){
        // An empty sort order defaults to "1" instead of failing validation.
        if(TextUtils.isEmpty(goodsOrderby)){
            goodsOrderby = "1";
        }
        // A price is required only when no fabric list is given. With a fabric list, even an empty
        // one, a blank price passes this check.
        if(TextUtils.isEmpty(price) && fabricBeans==null ){
            ToastUtils.showShort("请输入商品零售价");
            return;
        }
        if(TextUtils.isEmpty(expressCost)){
            ToastUtils.showShort("请输入运费");
            return;
        }
        // Each fabric entry needs a fabric id and a price of at least 1, and the first bad entry
        // stops the submit. A price of exactly 0 gets the prompt to enter a price, while 0.5 gets
        // the minimum-price message.
        if(fabricBeans!=null && !fabricBeans.isEmpty()){
            for(FabricBean tem:fabricBeans){
                if(TextUtils.isEmpty(tem.getFabricId())){
                    ToastUtils.showShort("请选择面料");
                    return;
                }
                if(tem.getPrice()==0){
                    ToastUtils.showShort("请输入价格");
                    return;
                }
                if(tem.getPrice()<1){
                    ToastUtils.showShort("价格不能小于 1 元");
                    return;
                }
            }
        }
        // Without fabrics, the single price must parse as a number of at least 1, so "0.99" is
        // rejected and "1" is accepted. With a non-null but empty fabric list, both this check and
        // the per-fabric loop are skipped.
        if(fabricBeans==null && Double.parseDouble(price)<1){
            ToastUtils.showShort("价格不能小于 1 元");
            return;
        }
        // goodsMoney can hold a null or blank price when fabrics are used. The whole map passes
        // through ParamUtils.clearItemIsNull before it is sent.
        Map<String,String> map = new HashMap<>();
        map.put("goodsId",goodsId);
        map.put("goodsOrderby",goodsOrderby);
        map.put("goodsMoney",price);
        map.put("expressCost",expressCost);
        map.put("goodsUseMaterialStatus",String.valueOf(goodsMaterialType));
        // Fabric specs are sent as a single JSON string field, and only when there is at least one
        // entry.
        if(fabricBeans!=null && !fabricBeans.isEmpty()){
            map.put("fabricSpecVOs",new Gson().toJson(fabricBeans));
        }
        // The image-text blocks and the image list are serialized to JSON strings because every
        // map value is a String.
        map.put("goodsImageText", GsonUtils.toJson(selfGoodsBean.getGoodsImageTextList()));
        map.put("goodsMaxLengthTitle", selfGoodsBean.getGoodsMaxLengthTitle());
        map.put("goodsImgs",GsonUtils.toJson(selfGoodsBean.getImgsList()));
        map.put("goodsShopType",String.valueOf(selfGoodsBean.getGoodsShopType()));
        Log.e("addCooperationFactory: ",map.toString());
        put(ApiModel.getInstance().addCooperationFactory(ParamUtils.clearItemIsNull(map))
                .compose(loadingTransformer())
                .subscribe(response -> {
                    ToastUtils.showShort(response.getResultMsg());
                    getV().finishWithResult();
                }, throwable -> {
                    ToastUtils.showShort(throwable.getMessage());
                }));
    }

    /**
     * 修改合作商品
     */
    public void updateCooperationFactory(String goodsId,String goodsOrderby, String  price, String expressCost, int goodsMaterialType,List<FabricBean> fabricBeans,SelfGoodsBean selfGoodsBean){
        // Runs the same defaults and checks as addCooperationFactory in the same order. Both
        // submit paths accept the same input only while the two methods stay in step.
        if(TextUtils.isEmpty(goodsOrderby)){
            goodsOrderby = "1";
        }
        if(TextUtils.isEmpty(price) && fabricBeans==null ){
            ToastUtils.showShort("请输入商品零售价");
            return;
        }
        if(TextUtils.isEmpty(expressCost)){
            ToastUtils.showShort("请输入运费");
            return;
        }
        if(fabricBeans!=null && !fabricBeans.isEmpty()){
            for(FabricBean tem:fabricBeans){
                if(TextUtils.isEmpty(tem.getFabricId())){
                    ToastUtils.showShort("请选择面料");
                    return;
                }
                if(tem.getPrice()==0){
                    ToastUtils.showShort("请输入价格");
                    return;
                }
                if(tem.getPrice()<1){
                    ToastUtils.showShort("价格不能小于 1 元");
                    return;
                }
            }
        }
        if(fabricBeans==null && Double.parseDouble(price)<1){
            ToastUtils.showShort("价格不能小于 1 元");
            return;
        }
        // Builds the same fields as the add request without logging them; the different insertion
        // order of goodsImgs makes no difference in a HashMap.
        Map<String,String> map = new HashMap<>();
        map.put("goodsId",goodsId);
        map.put("goodsOrderby",goodsOrderby);
        map.put("goodsMoney",price);
        map.put("expressCost",expressCost);
        map.put("goodsUseMaterialStatus",String.valueOf(goodsMaterialType));
        if(fabricBeans!=null && !fabricBeans.isEmpty()){
            map.put("fabricSpecVOs",new Gson().toJson(fabricBeans));
        }
        map.put("goodsImageText", GsonUtils.toJson(selfGoodsBean.getGoodsImageTextList()));
        map.put("goodsImgs",GsonUtils.toJson(selfGoodsBean.getImgsList()));
        map.put("goodsMaxLengthTitle", selfGoodsBean.getGoodsMaxLengthTitle());
        map.put("goodsShopType",String.valueOf(selfGoodsBean.getGoodsShopType()));
        put(ApiModel.getInstance().updateCooperationFactory(ParamUtils.clearItemIsNull(map))
                .compose(loadingTransformer())
                .subscribe(response -> {
                    ToastUtils.showShort(response.getResultMsg());
                    getV().finishWithResult();
                }, throwable -> {
                    ToastUtils.showShort(throwable.getMessage());
                }));
    }

}
