/*
 * Turns app calls for goods, orders, carts, vouchers, customers, comments, invoices and
 * settling-in into requests on one StoreApi proxy, which NetWorkBase.getService builds and the
 * shared StoreApiRepository singleton holds. Each method either forwards its arguments as they
 * are, or first builds a string form map in which lists and beans become JSON text through
 * GsonUtils.toJson and numbers become decimal text; most such maps then pass through
 * ParamUtils.clearItemIsNull. Most methods compose ApiTransformer.ioTransformer and then
 * mainTransformer on the returned Flowable of BasicResponse, while some use the reverse order or
 * only one of them. No method here subscribes, so callers subscribe to the result. Store profile
 * edits share fillCommonParams, which adds four values read from AppDataUtils to the form.
 */
package app.network;

import android.text.TextUtils;
import android.util.Log;

import com.solvirio.and.bean.AddEvaluateReqBean;
import com.solvirio.and.bean.AddSelfGoodsReqBean;
import com.solvirio.and.bean.AfterSaleReqBean;
import com.solvirio.and.bean.AlterationBean;
import com.solvirio.and.bean.ApplyAfterSalesRespBean;
import com.solvirio.and.bean.AssignBody;
import com.solvirio.and.bean.BodyTypeBean;
import com.solvirio.and.bean.BodyTypePublishBean;
import com.solvirio.and.bean.CategoryResBean;
import com.solvirio.and.bean.CottonListResBean;
import com.solvirio.and.bean.CouponReqBean;
import com.solvirio.and.bean.CreateClothDataBean;
import com.solvirio.and.bean.CreateOrderReqBean;
import com.solvirio.and.bean.DataReportBottomBean;
import com.solvirio.and.bean.DataReportTopBean;
import com.solvirio.and.bean.DiscountReceiveResBean;
import com.solvirio.and.bean.DiscountResBean;
import com.solvirio.and.bean.FactoryListBean;
import com.solvirio.and.bean.GetCategoryResBean;
import com.solvirio.and.bean.GetDiscountDetailResBean;
import com.solvirio.and.bean.GoodsCartBean;
import com.solvirio.and.bean.GoodsDetailsBean;
import com.solvirio.and.bean.GoodsResBean;
import com.solvirio.and.bean.GoodsStockVOBean;
import com.solvirio.and.bean.GroupClientBean;
import com.solvirio.and.bean.ImUserInfoBean;
import com.solvirio.and.bean.InvoiceBean;
import com.solvirio.and.bean.InvoiceOptionBean;
import com.solvirio.and.bean.LogisticCompanyBean;
import com.solvirio.and.bean.LogisticsBean;
import com.solvirio.and.bean.MallAfterSalesDetailsBean;
import com.solvirio.and.bean.MallOrderBean;
import com.solvirio.and.bean.MallOrderDetailsBean;
import com.solvirio.and.bean.MallSubmitReqBean;
import com.solvirio.and.bean.CyverioDataDetailsBean;
import com.solvirio.and.bean.CyverioToolBean;
import com.solvirio.and.bean.MasterDetailResBean;
import com.solvirio.and.bean.MasterSubmitBean;
import com.solvirio.and.bean.MessageBean;
import com.solvirio.and.bean.PayParamBean;
import com.solvirio.and.bean.PersonAfterSalesDetailsBean;
import com.solvirio.and.bean.PurchaseOrderBean;
import com.solvirio.and.bean.ReceiveDiscountBean;
import com.solvirio.and.bean.RegisterBean;
import com.solvirio.and.bean.ReqAddVoucherBean;
import com.solvirio.and.bean.SelfGoodsBean;
import com.solvirio.and.bean.SettingBean;
import com.solvirio.and.bean.SettledInDetailBean;
import com.solvirio.and.bean.SpecialGoodsBean;
import com.solvirio.and.bean.StoreCommentBean;
import com.solvirio.and.bean.StoreOrderManagerBean;
import com.solvirio.and.bean.StoreOrderManagerDetailsBean;
import com.solvirio.and.bean.StoreVoucherBean;
import com.solvirio.and.bean.StoreVoucherDetailsBean;
import com.solvirio.and.bean.SubmitToolGoodsBean;
import com.solvirio.and.bean.SupplyMallBean;
import com.solvirio.and.bean.ToolsGoodsDetailBean;
import com.solvirio.and.bean.UpdateCyverioDataBean;
import com.solvirio.and.bean.UserBean;
import com.solvirio.and.bean.UserVoucherBean;
import com.solvirio.and.bean.VoucherConsumeDetailsBean;
import com.solvirio.and.bean.VoucherUserBuyRecordBean;
import com.solvirio.and.bean.WorkBenchPointBean;
import com.solvirio.and.module.measure_master.bean.AddAddressReqBean;
import com.solvirio.and.module.measure_master.bean.AddressPageResBean;
import com.solvirio.and.module.measure_master.bean.ApplyWithdrawResBean;
import com.solvirio.and.module.measure_master.bean.CollectionListResBean;
import com.solvirio.and.module.measure_master.bean.CommentDetailResBean;
import com.solvirio.and.module.measure_master.bean.CommentListResBean;
import com.solvirio.and.module.measure_master.bean.FinanceManagerResBean;
import com.solvirio.and.module.measure_master.bean.GetAppointListResBean;
import com.solvirio.and.module.measure_master.bean.GetBillDetailResBean;
import com.solvirio.and.module.measure_master.bean.GetBillPageResBean;
import com.solvirio.and.module.measure_master.bean.GetCommentResBean;
import com.solvirio.and.module.measure_master.bean.GetPeltaLiaListResBean;
import com.solvirio.and.module.measure_master.bean.GetCustomerDataResBean;
import com.solvirio.and.module.measure_master.bean.GetCustomerListResBean;
import com.solvirio.and.module.measure_master.bean.GetCyverioDataResBean;
import com.solvirio.and.module.measure_master.bean.GetWorkBenchResBean;
import com.solvirio.and.module.measure_master.bean.GoodsCategoryBean;
import com.solvirio.and.module.measure_master.bean.GroupClientDetailsBean;
import com.solvirio.and.module.measure_master.bean.CyverioToolResBean;
import com.solvirio.and.module.measure_master.bean.ShopCartResBean;
import com.solvirio.and.module.measure_master.bean.StoreDetailsBean;
import com.solvirio.and.module.measure_master.bean.UpdateCustomerReqBean;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.allavex.common.base.BasicResponse;
import com.allavex.common.base.NetWorkBase;
import com.allavex.common.bean.UserInfo;
import com.allavex.common.utils.AppDataUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import com.blankj.utilcode.util.GsonUtils;

import ui.DateUtils;

import io.reactivex.Flowable;

import retrofit2.http.Field;

import com.solvirio.and.utils.ParamUtils;

/**
 * Callers normally go through getInstance, but the constructor is public, so each direct `new`
 * builds its own repository with its own StoreApi proxy.
 */
public final class StoreApiRepository {

    /**
     * Holds the shared repository once getInstance has run; it is null until then, and getInstance
     * fills it lazily.
     */
    public static StoreApiRepository instance = null;
    /**
     * The proxy that every request method in this class forwards to, except getGoodsDetailByStore;
     * it is final, so it is set once in the constructor and never replaced.
     */
    public final StoreApi api;

    public StoreApiRepository() {
        // All client setup for these requests comes from NetWorkBase.getService; this class only
        // adds the per-call parameters and transformers.
        api = NetWorkBase.getService(StoreApi.class);
    }

    /**
     * Used by submitMallOrder inside an Optional filter, where the list has already been checked
     * for null. The parameter is a raw List, so any element type passes; a null list here throws
     * NullPointerException.
     */
    public static boolean hasItems(List list) {
        return list.size() > 0;
    }

    /**
     * Casts element 0 to GetCustomerListResBean and returns that customer's diy list. The caller
     * must ensure that the list is non-empty (hasItems) and that element 0 has that type;
     * otherwise get or the cast throws IndexOutOfBoundsException or ClassCastException.
     */
    public static List getFirstDiyVOList(List list) {
        return ((GetCustomerListResBean) list.get(0)).getDiyVOList();
    }

    /**
     * Writes the whole list as JSON text under goodsDiyParame and replaces any earlier value for
     * that key. The map is raw, so a HashMap<String, String> from submitMallOrder is accepted
     * without a cast.
     */
    public static void putGoodsDiyParame(HashMap map, List list) {
        map.put("goodsDiyParame", GsonUtils.toJson(list));
    }

    /**
     * Lazy, double-checked creation of the shared repository: the first caller builds it and later
     * callers get the same object back.
     */
    public static StoreApiRepository getInstance() {
        // Fast path: once the instance exists, no lock is taken.
        if (instance == null) {
            synchronized (StoreApiRepository.class) {
                // Rechecked under the class lock, so a thread that was waiting on the lock does
                // not build a second repository after another thread has already set it.
                if (instance == null) {
                    instance = new StoreApiRepository();
                }
            }
        }
        return instance;
    }

    public Flowable<BasicResponse<Object>> deleteGoods(String id) {
        return api.deleteGoods(id).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    /**
     * startTime and endTime go out as decimal text through String.valueOf, for example 1500L
     * becomes "1500". getDataReportBottom, by contrast, hands its long times to the api
     * unconverted.
     */
    public Flowable<BasicResponse<List<GetAppointListResBean>>> getAppointList(int type, String keyword, long startTime, long endTime, int pageNum, int pageSize) {
        return api.getAppointList(type, keyword, String.valueOf(startTime), String.valueOf(endTime), pageNum, pageSize).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    /**
     * This call composes only mainTransformer. So do checkInvitationCode, verifyCode,
     * updateCustomer, bindPhone, resetPassword, logout, getBillPage, checkStoreName and
     * checkVerifyCode. The response type is raw BasicResponse with no type argument.
     */
    public Flowable<BasicResponse> checkPhoneNum(String phoneNum) {
        return api.checkPhoneNum(phoneNum).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<SettledInDetailBean>> getSettledInDetail(String id) {
        // The id goes to getSupplyMallSettledInDetail, and the result is parsed as
        // SettledInDetailBean.
        return api.getSupplyMallSettledInDetail(id).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    /**
     * Builds the form for a new Cyverio tool. Collection-like fields (imgs, parame, spec,
     * imageText) are serialized with GsonUtils.toJson into JSON text, and the scalar fields go in
     * as the bean's strings. updateCyverioTool sends these keys as well and adds cyverioToolId, so
     * the two maps must change together.
     */
    public Flowable<BasicResponse<Object>> addCyverioTool(CyverioToolBean bean) {
        Map<String, String> map = new HashMap<>();
        map.put("imgs", GsonUtils.toJson(bean.getImgs()));
        map.put("title", bean.getTitle());
        map.put("descri", bean.getDescri());
        map.put("money", bean.getMoney());
        map.put("expressCost", bean.getExpressCost());
        map.put("parame", GsonUtils.toJson(bean.getParame()));
        map.put("orderby", bean.getOrderby());
        map.put("spec", GsonUtils.toJson(bean.getSpec()));
        map.put("imageText", GsonUtils.toJson(bean.getImageText()));
        map.put("categoryId", bean.getCategoryId());
        // Logs the complete form, every value included, at error priority before sending.
        // updateCyverioTool, addSelfGoods, updateSelfGoodsDetail, updateCyverioData and
        // getReceiveDiscount do the same.
        Log.e("addCyverioTools: ", map.toString());
        return api.addCyverioTool(ParamUtils.clearItemIsNull(map)).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    /**
     * 获取身材类型列表
     */
    public Flowable<BasicResponse<List<BodyTypeBean>>> getBodyTypeList() {
        return api.getBodyTypeList().compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<List<SpecialGoodsBean>>> getSpecialGoodsList(String id, int pageNum, int pageSize) {
        // Sends the id and the paging values to getCouponGoodsPage; each element of the list is
        // parsed as SpecialGoodsBean.
        return api.getCouponGoodsPage(id, pageNum, pageSize).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<List<ShopCartResBean>>> getShopCartList(int pageNum, int pageSize) {
        return api.getShopCartPage(pageNum, pageSize).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<Object>> updateStoreInfo(String id, String info) {
        // Sends id and info through updatePersonOrderRemarks. updateOrderRemarks further down has
        // the same argument shape but calls the separate updateOrderRemarks endpoint.
        return api.updatePersonOrderRemarks(id, info).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    /**
     * Lists one store's goods through getGoodsPage, using the targetStoreId, status and paging
     * keys. getStoreGoodsByStatus, getGoodsListByCategory and searchGoods call the same endpoint
     * with other key sets.
     */
    public Flowable<BasicResponse<List<GoodsResBean>>> getGoodsListByStore(String id, String categoryId, int page, int status, int size) {
        Map<String, String> map = new HashMap<>();
        map.put("targetStoreId", id);
        // TextUtils.isEmpty is true for both null and "", so either value leaves the categoryId
        // key out of the map entirely and never sends an empty value.
        if (!TextUtils.isEmpty(categoryId)) {
            map.put("categoryId", categoryId);
        }
        map.put("status", String.valueOf(status));
        map.put("pageSize", String.valueOf(size));
        map.put("pageNum", String.valueOf(page));
        return api.getGoodsPage(map).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<StoreCommentBean>> getStoreComment(String id) {
        // The id goes to getPersonCommentDetail, and the result is parsed as StoreCommentBean.
        return api.getPersonCommentDetail(id).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    /**
     * 获取商品库存列表
     */
    public Flowable<BasicResponse<List<GoodsStockVOBean>>> getGoodsStockList(String goodsId) {
        return api.getGoodsStock(goodsId).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    /**
     * Builds the form for a new self-run goods item and posts it to addSelfGoods. Numeric and
     * status fields become text through String.valueOf, and image, image-text, parameter and stock
     * lists become JSON text. updateSelfGoodsDetail builds the same map and adds goodsId.
     */
    public Flowable<BasicResponse<Object>> addSelfGoods(AddSelfGoodsReqBean bean) {
        Map<String, String> map = new HashMap<>();
        map.put("goodsCategoryId", bean.getGoodsCategoryId());
        map.put("goodsDesc", bean.getGoodsDesc());
        map.put("goodsDingzhiEndDay", bean.getGoodsDingzhiEndDay());
        map.put("goodsDingzhiStartDay", bean.getGoodsDingzhiStartDay());
        map.put("goodsMaxLengthTitle", bean.getGoodsMaxLengthTitle());
        map.put("goodsOrderby", bean.getGoodsOrderby());
        map.put("goodsDiyStatus", String.valueOf(bean.getGoodsDiyStatus()));
        map.put("goodsImgs", GsonUtils.toJson(bean.getGoodsImgs()));
        map.put("goodsMoney", String.valueOf(bean.getGoodsMoney()));
        map.put("goodsUseMaterialStatus", String.valueOf(bean.getGoodsUseMaterialStatus()));
        map.put("goodsImageText", GsonUtils.toJson(bean.getGoodsImageText()));
        map.put("expressCost", bean.getExpressCost());
        // fabricSpecVOs comes from the first of the two lists that is non-null and non-empty. For
        // example, if getFabricSpecVOs() is empty and getFabricSpecVOs2() holds two specs, those
        // two go out as a JSON array. If both lists are empty, the key is left out.
        if (bean.getFabricSpecVOs() != null && !bean.getFabricSpecVOs().isEmpty()) {
            map.put("fabricSpecVOs", GsonUtils.toJson(bean.getFabricSpecVOs()));
        } else if (bean.getFabricSpecVOs2() != null && !bean.getFabricSpecVOs2().isEmpty()) {
            map.put("fabricSpecVOs", GsonUtils.toJson(bean.getFabricSpecVOs2()));
        }
        map.put("goodsParame", GsonUtils.toJson(bean.getGoodsParame()));
        // A null or empty goodsSpec list leaves the key out, so the map never carries "[]" for it.
        if (bean.getGoodsSpec() != null && bean.getGoodsSpec().size() > 0) {
            map.put("goodsSpec", GsonUtils.toJson(bean.getGoodsSpec()));
        }
        map.put("goodsShopType", Integer.toString(bean.getGoodsShopType()));
        map.put("goodsStockParame", GsonUtils.toJson(bean.getGoodsStockParame()));
        Log.e("addSelfGoods: ", map.toString());
        return api.addSelfGoods(ParamUtils.clearItemIsNull(map)).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<GetCategoryResBean>> getCategoryDetail(String id) {
        // The id goes to getCategoryById; getCategoryByType below calls getCategoryByIdAndSex
        // instead, which also takes a type.
        return api.getCategoryById(id).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<List<GetCommentResBean>>> getGoodsCommentPage(String id, int pageNum, int pageSize) {
        // Sends the id and the paging values to getPersonCommentPage.
        return api.getPersonCommentPage(id, pageNum, pageSize).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<Object>> saveLogisticsInfo(String id, String company, String code, String phone) {
        // The four values go to addCyverioToolLogistics in the order id, company, code, phone.
        return api.addCyverioToolLogistics(id, company, code, phone).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    /**
     * Adds num of the tool id in the given spec to the measuring-tool cart.
     */
    public Flowable<BasicResponse<Object>> addToCart(String id, String spec, int num) {
        return api.addShopCartItem(id, spec, num).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<GetCategoryResBean>> getCategoryByType(String id, int type) {
        // Passes type as the second argument of getCategoryByIdAndSex.
        return api.getCategoryByIdAndSex(id, type).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<Object>> replyStoreComment(String id, String desc) {
        return api.replyStoreComment(id, desc).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    /**
     * money goes out as Java double text, for example 12.5 as "12.5" and 10.0 as "10.0". res is
     * sent under personOrderDetailRefundDesc and the int type under personOrderDetailRefundReason.
     * applyStoreRefund builds the matching form for store orders.
     */
    public Flowable<BasicResponse<Object>> applyPersonRefund(String id, double money, String res, int type, String desc) {
        HashMap<String, String> map = new HashMap<>();
        map.put("personOrderId", id);
        map.put("personOrderDetailRefundMoney", String.valueOf(money));
        map.put("personOrderDetailRefundDesc", res);
        map.put("personOrderDetailRefundReason", String.valueOf(type));
        // The free-text reason is added as personOrderDetailOtherReason only when it is non-empty;
        // a null or "" value sends no key.
        if (!TextUtils.isEmpty(desc)) {
            map.put("personOrderDetailOtherReason", desc);
        }
        return api.applyPersonRefund(ParamUtils.clearItemIsNull(map)).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<Object>> updateOrderRemarks(String id, String remarks) {
        return api.updateOrderRemarks(id, remarks).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse> checkInvitationCode(String code) {
        return api.checkInvitationCode(code).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<StoreDetailsBean>> getStoreDetails(String id) {
        return api.getStoreDetails(id).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<Object>> updateStoreData(String id, String money, String desc) {
        // Sends id, money and desc to modifyPersonOrderPrice. Money stays as the caller's text, so
        // no number formatting happens here.
        return api.modifyPersonOrderPrice(id, money, desc).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    /**
     * Adds stock-based goods to the purchase cart, naming the stock entry by id, stock name and
     * size name. addSpecGoodsToCart posts to the same addToPurchaseCart with goodsSpec and
     * goodsPriceType instead. This method composes only ioTransformer.
     */
    public Flowable<BasicResponse<Object>> addStockGoodsToCart(String goodsId, int goodsNum, int goodsShopType, String goodsStockId, String goodsStockName, String goodsSizeName) {
        HashMap<String, String> map = new HashMap<>();
        map.put("goodsId", goodsId);
        map.put("goodsStockId", goodsStockId);
        map.put("goodsStockName", goodsStockName);
        map.put("goodsSizeName", goodsSizeName);
        map.put("goodsNum", String.valueOf(goodsNum));
        map.put("goodsShopType", String.valueOf(goodsShopType));
        return api.addToPurchaseCart(ParamUtils.clearItemIsNull(map)).compose(ApiTransformer.ioTransformer());
    }

    public Flowable<BasicResponse<List<String>>> getEmployeeNames(int storeId) {
        // Sends the int storeId to getCityList and gets back a plain list of strings. Here
        // mainTransformer is composed before ioTransformer.
        return api.getCityList(storeId).compose(ApiTransformer.mainTransformer()).compose(ApiTransformer.ioTransformer());
    }

    public Flowable<BasicResponse<InvoiceOptionBean>> getInvoiceOption(String type, String titleType) {
        // Both values go to getStoreInvoiceOptions unchanged; the result is one InvoiceOptionBean.
        return api.getStoreInvoiceOptions(type, titleType).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    /**
     * Sends a person order's receiver details as a form keyed by personOrderId to
     * modifyPersonOrderReceiverInfo. updateStoreOrderAddress sends the same receiver keys with
     * storeOrderId to modifyStoreOrderReceiverInfo.
     */
    public Flowable<BasicResponse<Object>> updatePersonOrderAddress(String id, String name, String phone, String province, String city, String qu, String address) {
        HashMap<String, String> map = new HashMap<>();
        map.put("personOrderId", id);
        map.put("receiverName", name);
        map.put("receiverPhone", phone);
        map.put("receiverProvince", province);
        map.put("receiverCity", city);
        map.put("receiverQu", qu);
        map.put("address", address);
        return api.modifyPersonOrderReceiverInfo(ParamUtils.clearItemIsNull(map)).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    /**
     * goodsNum, goodsPriceType and goodsShopType go out as decimal text, and goodsSpec goes as the
     * caller's string. No stock keys are sent, unlike addStockGoodsToCart.
     */
    public Flowable<BasicResponse<Object>> addSpecGoodsToCart(String goodsId, int goodsNum, String goodsSpec, int goodsPriceType, int goodsShopType) {
        HashMap<String, String> map = new HashMap<>();
        map.put("goodsId", goodsId);
        map.put("goodsNum", String.valueOf(goodsNum));
        map.put("goodsSpec", goodsSpec);
        map.put("goodsPriceType", String.valueOf(goodsPriceType));
        map.put("goodsShopType", String.valueOf(goodsShopType));
        return api.addToPurchaseCart(ParamUtils.clearItemIsNull(map)).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<List<CollectionListResBean>>> getCollectionList(int pageNum, int size) {
        // The paging values go to getCyverioToolCollectionPage. addFavorite adds entries and
        // deleteCollection removes them.
        return api.getCyverioToolCollectionPage(pageNum, size).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<CyverioDataDetailsBean>> getCyverioDataDetails(String id) {
        // The id goes to getStoreOrderDetailPersonData; getPersonCyverioDataDetails and
        // getPersonOrderDetailPersonData return the same bean type from other endpoints.
        return api.getStoreOrderDetailPersonData(id).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<Object>> deliverOrder(String id, String company, String number) {
        return api.deliverOrder(id, company, number).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    /**
     * 会员卡 / 优惠券新增
     */
    public Flowable<BasicResponse<Object>> addVoucher(ReqAddVoucherBean bean) {
        Map<String, String> map = new HashMap<>();
        // effectiveDate is read as "yyyy-MM-dd HH:mm:ss" text and sent as the decimal form of
        // whatever DateUtils.parseToMillis returns for it. A null or empty date sends no
        // effectiveDate key.
        if (!TextUtils.isEmpty(bean.getEffectiveDate())) {
            map.put("effectiveDate", String.valueOf(DateUtils.parseToMillis(bean.getEffectiveDate(), "yyyy-MM-dd HH:mm:ss")));
        }
        // goodsIds is sent as a JSON array only when the list is non-null and non-empty; otherwise
        // the key is left out.
        if (bean.getGoodsIds() != null && !bean.getGoodsIds().isEmpty()) {
            map.put("goodsIds", GsonUtils.toJson(bean.getGoodsIds()));
        }
        map.put("descri", bean.getDescri());
        // useGoods and generalIssueNum become text through String.valueOf, while returnAmout,
        // rechargeAmount and descri go in as the bean's own strings.
        map.put("useGoods", String.valueOf(bean.getUseGoods()));
        map.put("returnAmout", bean.getReturnAmout());
        map.put("rechargeAmount", bean.getRechargeAmount());
        map.put("generalIssueNum", String.valueOf(bean.getGeneralIssueNum()));
        // Posts to addCardTicket. Like the other card-ticket and voucher calls in this class, it
        // composes mainTransformer before ioTransformer.
        return api.addCardTicket(ParamUtils.clearItemIsNull(map)).compose(ApiTransformer.mainTransformer()).compose(ApiTransformer.ioTransformer());
    }

    /**
     * 查看评论详情
     */
    public Flowable<BasicResponse<CommentDetailResBean>> getCommentDetail(String id) {
        return api.getCommentById(id).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<StoreOrderManagerDetailsBean>> getStoreOrderManagerDetails(String id) {
        // The id goes to getPersonOrderDetail, and the result is parsed as
        // StoreOrderManagerDetailsBean.
        return api.getPersonOrderDetail(id).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<SupplyMallBean>> getSupplyMall() {
        return api.getSupplyMall().compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<List<AddressPageResBean>>> getAddressPage(int pageNum, int pageSize) {
        return api.getAddressPage(pageNum, pageSize).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<List<CommentListResBean>>> getStoreCommentList(String id, int pageNum, int pageSize) {
        // Sends the id and the paging values to getCommentPage.
        return api.getCommentPage(id, pageNum, pageSize).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<List<StoreOrderManagerBean>>> getStoreOrderList(int pageNum, int size, int status) {
        // Sends pageNum, size and status to getPersonOrderPage in that order.
        return api.getPersonOrderPage(pageNum, size, status).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    /**
     * Edits an existing address, which storeAddressId identifies; the int type becomes text
     * through "" + type, for example 2 gives "2". postalCode is not sent here, while addAddress
     * sends postalCode but no storeAddressId or type.
     */
    public Flowable<BasicResponse<Object>> updateAddress(AddAddressReqBean bean) {
        Map map = new HashMap<>();
        map.put("name", bean.getName());
        map.put("phone", bean.getPhone());
        map.put("province", bean.getProvince());
        map.put("city", bean.getCity());
        map.put("qu", bean.getQu());
        map.put("info", bean.getInfo());
        map.put("storeAddressId", bean.getStoreAddressId());
        map.put("type", "" + bean.getType());
        return api.updateAddress(ParamUtils.clearItemIsNull(map)).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<Object>> cancelRefund(@Field("refundId") String id) {
        // Sends the id to confirmRefundReceipt.
        return api.confirmRefundReceipt(id).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<List<GetCommentResBean>>> getCyverioCommentList(String id, int type, int pageNum, int pageSize) {
        // Sends id, type and paging to getCyverioCommentPage; getCommentListByGoods below calls a
        // different comment endpoint that also takes a keyword.
        return api.getCyverioCommentPage(id, type, pageNum, pageSize).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    /**
     * 店铺会员卡 / 优惠券详情
     */
    public Flowable<BasicResponse<StoreVoucherDetailsBean>> getStoreVoucherDetails(String id) {
        return api.getCardTicketDetail(id).compose(ApiTransformer.mainTransformer()).compose(ApiTransformer.ioTransformer());
    }

    /**
     * Builds the full store registration form from AssignBody and posts it to
     * commitRegisterUpdate. Compared with applySettleIn, it also sends storeId, empId,
     * legalPersonId and storeEmpOpenId. It serializes storeShopImgs even when the list is empty,
     * and it never sends invitationCode.
     */
    public Flowable<BasicResponse<RegisterBean>> registerStore(AssignBody bean) {
        Map map = new HashMap<>();
        map.put("phoneNum", bean.getPhoneNum());
        map.put("jingyingType", bean.getJingyingType());
        map.put("province", bean.getProvince());
        map.put("city", bean.getCity());
        map.put("qu", bean.getQu());
        map.put("addressInfo", bean.getAddressInfo());
        map.put("storeName", bean.getStoreName());
        map.put("guimo", bean.getGuimo());
        map.put("zhuyingYewu", bean.getZhuyingYewu());
        map.put("businessImg", bean.getBusinessImg());
        map.put("menMianImg", bean.getMenMianImg());
        // storeShopImgs is serialized here without a size check, so an empty list goes out as
        // "[]". applySettleIn leaves the key out for an empty list.
        map.put("storeShopImgs", GsonUtils.toJson(bean.getStoreShopImgs()));
        map.put("idcardZmImg", bean.getIdcardZmImg());
        map.put("idcardFmImg", bean.getIdcardFmImg());
        map.put("farenName", bean.getFarenName());
        map.put("legalPersonPhone", bean.getLegalPersonPhone());
        map.put("lianxiPhone", bean.getLianxiPhone());
        map.put("inCharge", bean.getInCharge());
        // Coordinates, flags and ids go through String.valueOf, so the text sent is whatever each
        // bean value prints as.
        map.put("jingduStr", String.valueOf(bean.getJingduStr()));
        map.put("weiduStr", String.valueOf(bean.getWeiduStr()));
        map.put("empIdcard", bean.getEmpIdcard());
        map.put("isHomeLiangti", String.valueOf(bean.getIsHomeLiangti()));
        map.put("storeId", String.valueOf(bean.getStoreId()));
        map.put("empId", String.valueOf(bean.getEmpId()));
        map.put("legalPersonId", String.valueOf(bean.getLegalPersonId()));
        map.put("storeEmpOpenId", String.valueOf(bean.getStoreEmpOpenId()));
        map.put("storeShopType", Integer.toString(bean.getStoreShopType()));
        map.put("storeIsCustomizedGoods", "" + bean.getStoreIsCustomizedGoods());
        // Proof images are added only for a non-null list; an empty list is still sent, as "[]".
        List<String> storeDataProofImgs = bean.getStoreDataProofImgs();
        if (storeDataProofImgs != null) {
            map.put("storeDataProofImgs", GsonUtils.toJson(storeDataProofImgs));
        }
        return api.commitRegisterUpdate(ParamUtils.clearItemIsNull(map)).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    /**
     * Accepts a refund and sends the address the goods go back to; each re* argument maps to a
     * back* key.
     */
    public Flowable<BasicResponse<Object>> agreeRefund(String id, String reName, String reMobile, String reProvince, String reCity, String reArea, String reAddress, String reason) {
        HashMap<String, String> map = new HashMap<>();
        map.put("refundId", id);
        map.put("backReceiveName", reName);
        map.put("backMobile", reMobile);
        map.put("backReceiveProvince", reProvince);
        map.put("backReceiveCity", reCity);
        map.put("backReceiveQu", reArea);
        map.put("backAddress", reAddress);
        // A null or empty reason is replaced by a fixed placeholder remark, so backReceiveDescri
        // always carries text.
        map.put("backReceiveDescri", TextUtils.isEmpty(reason) ? "无备注内容" : reason);
        return api.agreeRefund(ParamUtils.clearItemIsNull(map)).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    /**
     * The order is size first, then page, matching getCooperationFactoryGoodsPage; most other
     * paging methods in this class take the page number first.
     */
    public Flowable<BasicResponse<List<GoodsResBean>>> getGoodsListByStatus(int size, int page, int status, int type) {
        return api.getCooperationFactoryGoodsPage(size, page, status, type).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<List<StoreVoucherBean>>> getStoreVoucherList(int page, int size) {
        return api.getCardTicketPage(page, size).compose(ApiTransformer.mainTransformer()).compose(ApiTransformer.ioTransformer());
    }

    /**
     * Sends the body-type choices as one JSON array under personBodyTypeUpdateVOs, together with
     * the personPhysicistId they belong to. updateCyverioData uses the same shape for measurement
     * data.
     */
    public Flowable<BasicResponse<Object>> publishBodyType(String id, List<BodyTypePublishBean> list) {
        HashMap<String, String> map = new HashMap<>();
        map.put("personBodyTypeUpdateVOs", GsonUtils.toJson(list));
        map.put("personPhysicistId", id);
        return api.updateBodyTypeData(ParamUtils.clearItemIsNull(map)).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<Object>> removeVoucher(String id) {
        return api.removeVoucher(id).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<List<CottonListResBean>>> getCottonList(int page, int size) {
        // Sends page and size to getFabricPage; each element is parsed as CottonListResBean.
        return api.getFabricPage(page, size).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<List<StoreVoucherBean>>> getStoreVoucherListByUser(String id, int page, int size) {
        // The user id and paging go to getFactoryCardTicketPage, with mainTransformer composed
        // first, as in the other card-ticket reads.
        return api.getFactoryCardTicketPage(id, page, size).compose(ApiTransformer.mainTransformer()).compose(ApiTransformer.ioTransformer());
    }

    /**
     * One of several profile edits that each send only the changed field or fields, plus the four
     * values from fillCommonParams, to updateStoreProfile, and receive the refreshed UserInfo.
     */
    public Flowable<BasicResponse<UserInfo>> updateBusinessImg(String url) {
        Map<String, String> map = new HashMap<>();
        map.put("businessImg", url);
        fillCommonParams(map);
        return api.updateStoreProfile(ParamUtils.clearItemIsNull(map)).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    /**
     * Hands the caller's map to applyInvoice unchanged, without ParamUtils.clearItemIsNull, so the
     * caller decides every key and value.
     */
    public Flowable<BasicResponse<Object>> sendNotice(Map<String, String> param) {
        return api.applyInvoice(param).compose(ApiTransformer.mainTransformer()).compose(ApiTransformer.ioTransformer());
    }

    public Flowable<BasicResponse<List<GetPeltaLiaListResBean>>> getPeltaLiaList(int pageNum, int pageSize, String search, int type, String city) {
        return api.getPeltaLiaList(pageNum, pageSize, search, type, city).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<List<UserVoucherBean>>> getUserVoucherList(String id, List<String> list) {
        // The list goes as JSON array text to getCardTicketSumMoney, together with the id.
        return api.getCardTicketSumMoney(id, GsonUtils.toJson(list)).compose(ApiTransformer.mainTransformer()).compose(ApiTransformer.ioTransformer());
    }

    public Flowable<BasicResponse<Object>> createPersonInfo(Map<String, String> map) {
        // Passes the caller's map unchanged to updateCooperationFactoryGoods.
        return api.updateCooperationFactoryGoods(map).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    /**
     * Buys a card ticket. The bean's storeId is sent as factoryStoreId and its recharge amount as
     * cardTicketBalance, and both amounts become text through String.valueOf. The PayParamBean in
     * the reply carries the payment parameters for the chosen payType.
     */
    public Flowable<BasicResponse<PayParamBean>> payVoucher(StoreVoucherBean bean, String payType) {
        Map<String, String> map = new HashMap<>();
        map.put("cardTicketId", bean.getCardTicketId());
        map.put("payType", payType);
        map.put("factoryStoreId", bean.getStoreId());
        map.put("returnAmout", String.valueOf(bean.getReturnAmout()));
        map.put("cardTicketBalance", String.valueOf(bean.getRechargeAmount()));
        return api.purchaseCardTicket(ParamUtils.clearItemIsNull(map)).compose(ApiTransformer.mainTransformer()).compose(ApiTransformer.ioTransformer());
    }

    public Flowable<BasicResponse<GetCustomerDataResBean>> getCustomerData(String id) {
        return api.getCustomerData(id).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<List<GoodsResBean>>> getGoodsList(int page, int size) {
        // Sends page and size to getNewestGoods.
        return api.getNewestGoods(page, size).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<Object>> updateStoreOrderInfo(String id, String name, String phone, String remark) {
        return api.updateStoreOrderInfo(id, name, phone, remark).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse> verifyCode(int type, String phone, String code) {
        return api.verifyCode(type, phone, code).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<List<GetCustomerListResBean>>> getCustomerList(int pageNum, int pageSize) {
        // Sends pageNum and pageSize to getCustomerPage; searchCustomerList below adds a keyword
        // and calls searchCustomerPage.
        return api.getCustomerPage(pageNum, pageSize).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<List<UserVoucherBean>>> getUserVoucherPage(int pageNum, int pageSize) {
        return api.getUserVoucherPage(pageNum, pageSize).compose(ApiTransformer.mainTransformer()).compose(ApiTransformer.ioTransformer());
    }

    public Flowable<BasicResponse<Object>> updateReceiveInfo(String id, String name, String phone, String address, String remark) {
        return api.updateReceiveInfo(id, name, phone, address, remark).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<Object>> deleteCustomer(String id) {
        return api.deleteCustomer(id).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<List<DataReportBottomBean>>> getDataReportBottom(long startTime, long endTime) {
        // The two long times go to getDataReport as longs, unlike getAppointList, which turns its
        // times into text first.
        return api.getDataReport(startTime, endTime).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<List<VoucherConsumeDetailsBean>>> getVoucherConsumeDetails(String startTime, String endTime, int type, int page, int size) {
        // The start and end times go to getVoucherConsumeRecords as the caller's strings, with no
        // parsing here.
        return api.getVoucherConsumeRecords(startTime, endTime, type, page, size).compose(ApiTransformer.mainTransformer()).compose(ApiTransformer.ioTransformer());
    }

    /**
     * Edits an existing customer, identified by personPhysicistId; cyverioImages goes as a JSON
     * array. addCustomer sends the same person fields without an id or images.
     */
    public Flowable<BasicResponse> updateCustomer(UpdateCustomerReqBean bean) {
        Map<String, String> map = new HashMap<>();
        map.put("personPhysicistId", bean.getPersonPhysicistId());
        map.put("personPhone", bean.getPersonPhone());
        map.put("personName", bean.getPersonName());
        map.put("personSex", bean.getPersonSex());
        map.put("personHeight", bean.getPersonHeight());
        map.put("personWeight", bean.getPersonWeight());
        map.put("cyverioImages", GsonUtils.toJson(bean.getCyverioImages()));
        map.put("teamId", bean.getTeamId());
        return api.updateCustomer(ParamUtils.clearItemIsNull(map)).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<Object>> deleteCyverioData(String id) {
        return api.deleteCyverioData(id).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<DataReportTopBean>> getDataReportTop() {
        // Calls getStoreDataReport with no arguments; getDataReportBottom supplies the time-ranged
        // part of the report.
        return api.getStoreDataReport().compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<List<VoucherUserBuyRecordBean>>> getUserBuyRecordList(String id, String keyword, int page, int size) {
        // The id, keyword and paging go to getCardTicketRecordPage.
        return api.getCardTicketRecordPage(id, keyword, page, size).compose(ApiTransformer.mainTransformer()).compose(ApiTransformer.ioTransformer());
    }

    public Flowable<BasicResponse<Object>> updateGroupMembers(String id, List<String> list) {
        // The member id list goes as one JSON array text, for example ["u1","u2"], together with
        // the group id.
        return api.updateGroupMembers(id, GsonUtils.toJson(list)).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse> bindPhone(String phone, String code) {
        return api.bindPhone(phone, code).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<GetDiscountDetailResBean>> getDiscountDetail(String id) {
        return api.getStoreDiscountDetail(id).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<GetWorkBenchResBean>> getNewCustomerId() {
        return api.getNewCustomerId().compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<Object>> updateStoreGoodsSort(String id, int sort) {
        return api.updateStoreGoodsSort(id, sort).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    /**
     * Sends id, money and remarks to sendPersonOrder.
     */
    public Flowable<BasicResponse<Object>> updateShopState(String id, String money, String remarks) {
        return api.sendPersonOrder(id, money, remarks).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<List<DiscountResBean>>> getDiscountList(int type, int pageNum, int pageSize) {
        // Sends type and paging to getPersonCardTickets, and each element is parsed as
        // DiscountResBean.
        return api.getPersonCardTickets(type, pageNum, pageSize).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<WorkBenchPointBean>> getWorkBenchXy() {
        return api.getWorkBenchXy().compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<Object>> updateStoreSetting(HashMap<String, String> map) {
        // The caller's map goes through ParamUtils.clearItemIsNull before it reaches
        // updateStoreSetting.
        return api.updateStoreSetting(ParamUtils.clearItemIsNull(map)).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse> resetPassword(String phone, String code, String password) {
        // The three values go to retrievePassword; only mainTransformer is composed.
        return api.retrievePassword(phone, code, password).compose(ApiTransformer.mainTransformer());
    }

    /**
     * Lists factories near a point. Longitude goes under jingdu and latitude under weidu, each as
     * Java double text, for example 120.5 as "120.5". jingyingType and paging go as decimal text.
     */
    public Flowable<BasicResponse<List<FactoryListBean>>> getFactoryList(int pageNum, int pageSize, String orderby, double longitude, double latitude, int jingyingType, String cityName) {
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        map.put("orderby", orderby);
        map.put("jingdu", String.valueOf(longitude));
        map.put("weidu", String.valueOf(latitude));
        map.put("jingyingType", String.valueOf(jingyingType));
        // cityName is added only when non-empty, so a null or "" city sends no cityName key.
        if (!TextUtils.isEmpty(cityName)) {
            map.put("cityName", cityName);
        }
        return api.getFactoryPage(ParamUtils.clearItemIsNull(map)).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<Object>> updateOrderLogistics(String id, String company, String code, String number) {
        return api.updateOrderLogistics(id, company, code, number).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<UserBean>> getUserInfo(String id) {
        // Sends the id to loginByAccountPhone and returns its UserBean.
        return api.loginByAccountPhone(id).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    /**
     * 账号密码登录
     */
    public Flowable<BasicResponse<UserInfo>> updateUserProfile(String account, String pwd, String registrationId, String province, String city) {
        // The registrationId, province and city travel with the account and password to
        // loginByAccount.
        return api.loginByAccount(account, pwd, registrationId, province, city).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    /**
     * 首次登录：发送设置密码的短信验证码
     */
    public Flowable<BasicResponse> deleteAddress(String phone) {
        return api.sendSetPasswordCode(phone).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    /**
     * 首次登录：验证码 + 新密码，设置后登录
     */
    public Flowable<BasicResponse<UserInfo>> updateStoreProfile(String phone, String pwd, String code, String province, String city, String storeAccountId) {
        // storeAccountId is passed to registerStoreAccount after the city.
        return api.registerStoreAccount(phone, pwd, code, province, city, storeAccountId).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    /**
     * 入驻申请：发送短信验证码
     */
    public Flowable<BasicResponse<UserBean>> getUserBean(String phone) {
        return api.sendRegisterMobileCode(phone).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    /**
     * 入驻申请：校验短信验证码
     */
    public Flowable<BasicResponse<UserBean>> loginUser(String phone, String code) {
        return api.validateRegisterMobileCode(phone, code).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    /** The goods a top-up voucher is limited to (id: the voucher's cardTicketId), as ApiModel asks for them. */
    public Flowable<BasicResponse<List<GoodsResBean>>> getGoodsDetailByStore(String id) {
        // This request is built by ApiModel rather than by this class's api proxy, and no
        // ApiTransformer is composed here, so the Flowable comes back exactly as ApiModel returns
        // it.
        return com.solvirio.and.net.ApiModel.getInstance().getGoodsBelowVoucher(id);
    }

    public Flowable<BasicResponse<List<GoodsResBean>>> getRecommendGoods(String id) {
        return api.getRecommendGoods(id).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    /**
     * The front image goes under idcardZmImg and the back image under idcardFmImg, followed by the
     * fillCommonParams values.
     */
    public Flowable<BasicResponse<UserInfo>> updateIdCardImgs(String frontImg, String backImg) {
        Map<String, String> map = new HashMap<>();
        map.put("idcardZmImg", frontImg);
        map.put("idcardFmImg", backImg);
        fillCommonParams(map);
        return api.updateStoreProfile(ParamUtils.clearItemIsNull(map)).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<UserBean>> login(String phone, String code) {
        return api.login(phone, code).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<List<GoodsCategoryBean>>> getGoodsCategoryList(int pageNum, int pageSize) {
        return api.getGoodsCategoryPage(pageNum, pageSize).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    /**
     * Sends exactly the same form as updateIdCustomized: the list as JSON text under
     * storeDataProofImgs, plus the common values.
     */
    public Flowable<BasicResponse<UserInfo>> updateStoreDataProofImgs(List<String> list) {
        Map<String, String> map = new HashMap<>();
        map.put("storeDataProofImgs", GsonUtils.toJson(list));
        fillCommonParams(map);
        return api.updateStoreProfile(ParamUtils.clearItemIsNull(map)).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<Object>> cancelPersonOrder(@Field("personOrderId") String id) {
        // Sends the id to cancelPersonOrder.
        return api.cancelPersonOrder(id).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<ToolsGoodsDetailBean>> getToolsGoodsDetail(String id) {
        return api.getToolsGoodsDetail(id).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<UserInfo>> registerUser(String phone, String code, String password, String name, String inviteCode) {
        return api.registerUser(phone, code, password, name, inviteCode).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    /**
     * The name goes under farenName; registerStore and applySettleIn use the same key.
     */
    public Flowable<BasicResponse<UserInfo>> updateFarenName(String name) {
        Map<String, String> map = new HashMap<>();
        map.put("farenName", name);
        fillCommonParams(map);
        return api.updateStoreProfile(ParamUtils.clearItemIsNull(map)).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<List<GoodsResBean>>> getGoodsListByType(int type, int pageNum, int pageSize) {
        return api.getGoodsPageByType(type, pageNum, pageSize).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    /**
     * Same getGoodsPage request as getGoodsListByStore, but never with a categoryId.
     */
    public Flowable<BasicResponse<List<GoodsResBean>>> getStoreGoodsByStatus(String id, int pageNum, int pageSize, int status) {
        Map<String, String> map = new HashMap<>();
        map.put("targetStoreId", id);
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        map.put("status", String.valueOf(status));
        return api.getGoodsPage(map).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse> logout() {
        return api.logout().compose(ApiTransformer.mainTransformer());
    }

    /**
     * The phone goes under farenPhone, while registerStore and applySettleIn send the legal
     * person's phone under legalPersonPhone.
     */
    public Flowable<BasicResponse<UserInfo>> updateFarenPhone(String phone) {
        Map<String, String> map = new HashMap<>();
        map.put("farenPhone", phone);
        fillCommonParams(map);
        return api.updateStoreProfile(ParamUtils.clearItemIsNull(map)).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<Object>> createClothData(String id, List<CreateClothDataBean> list, String remark) {
        // The cloth data list is sent as one JSON array string, together with the id and remark;
        // mainTransformer is composed first.
        return api.createClothData(id, GsonUtils.toJson(list), remark).compose(ApiTransformer.mainTransformer()).compose(ApiTransformer.ioTransformer());
    }

    public Flowable<BasicResponse<List<GetCommentResBean>>> getCommentListByGoods(String id, String keyword, int type, int pageNum, int pageSize) {
        // Reorders the arguments for getCyverioToolCommentPage, which takes id, type, keyword and
        // paging in that order.
        return api.getCyverioToolCommentPage(id, type, keyword, pageNum, pageSize).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    /**
     * 用户申请售后
     */
    public Flowable<BasicResponse<ApplyAfterSalesRespBean>> applyAfterSales(AfterSaleReqBean bean) {
        // Builds an after-sale request for one store order detail. type and dealWay become decimal
        // text, and the image list becomes a JSON array.
        HashMap<String, String> map = new HashMap<>();
        map.put("storeOrderDetailId", bean.getStoreOrderDetailId());
        map.put("type", String.valueOf(bean.getType()));
        map.put("otherReason", bean.getOtherReason());
        map.put("dealWay", String.valueOf(bean.getDealWay()));
        map.put("descri", bean.getDescri());
        map.put("images", GsonUtils.toJson(bean.getImages()));
        return api.applyAfterSales(ParamUtils.clearItemIsNull(map)).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    /**
     * Changes the count of one purchase-cart entry, which storeJinhuoOrderId identifies. The ints
     * become text through "" + value. The raw map goes to updatePurchaseCart without
     * ParamUtils.clearItemIsNull.
     */
    public Flowable<BasicResponse<Object>> updatePurchaseGoodsNum(String id, int goodsNum, int goodsShopType) {
        HashMap map = new HashMap<>();
        map.put("storeJinhuoOrderId", id);
        map.put("goodsNum", "" + goodsNum);
        map.put("goodsShopType", "" + goodsShopType);
        return api.updatePurchaseCart(map).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    /**
     * Orders tools for the chosen address and optional coupon; the whole cyverioToolToOrderVOs
     * list goes as one JSON array.
     */
    public Flowable<BasicResponse<SubmitToolGoodsBean>> submitToolGoods(MasterSubmitBean bean) {
        HashMap<String, String> map = new HashMap<>();
        map.put("storeAddressId", bean.getStoreAddressId());
        map.put("couponReceiveId", bean.getCouponReceiveId());
        map.put("cyverioToolToOrderVOs", GsonUtils.toJson(bean.getCyverioToolToOrderVOs()));
        return api.submitCyverioToolOrder(ParamUtils.clearItemIsNull(map)).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<GroupClientDetailsBean>> getGroupClientDetails(String id) {
        // The id goes to getUserDetails, and the result is parsed as GroupClientDetailsBean.
        return api.getUserDetails(id).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<Object>> deleteGroup(String id) {
        return api.deleteGroup(id).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<Object>> updatePurchaseStockGoods(String id, int goodsNum, int goodsShopType, String goodsStockId, String goodsStockName, String goodsSizeName) {
        HashMap map = new HashMap<>();
        map.put("storeJinhuoOrderId", id);
        map.put("goodsNum", "" + goodsNum);
        map.put("goodsShopType", "" + goodsShopType);
        // Stock fields are sent only for goodsShopType 1. For example, goodsShopType 2 sends just
        // storeJinhuoOrderId, goodsNum and goodsShopType. Inside the branch, "" + turns a null
        // stock or size name into the text "null".
        if (goodsShopType == 1) {
            map.put("goodsStockId", goodsStockId);
            map.put("goodsStockName", "" + goodsStockName);
            map.put("goodsSizeName", "" + goodsSizeName);
        }
        return api.updatePurchaseCart(map).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    /**
     * Submits purchase-cart entries as one order, naming them by id under storeJinhuoOrderIds.
     */
    public Flowable<BasicResponse<SubmitToolGoodsBean>> submitPurchaseCart(MasterSubmitBean bean) {
        HashMap<String, String> map = new HashMap<>();
        map.put("storeAddressId", bean.getStoreAddressId());
        map.put("couponReceiveId", bean.getCouponReceiveId());
        List list = new ArrayList<>();
        // Each entry's getCyverioToolId value becomes one element of storeJinhuoOrderIds; for
        // example, two entries with ids j1 and j2 give ["j1","j2"]. The list returned by
        // getCyverioToolToOrderVOs must be non-null, and an empty list sends "[]".
        for (MasterSubmitBean.GoodsBean goodsBean : bean.getCyverioToolToOrderVOs()) {
            list.add(goodsBean.getCyverioToolId());
        }
        map.put("storeJinhuoOrderIds", GsonUtils.toJson(list));
        return api.submitPurchaseOrders(ParamUtils.clearItemIsNull(map)).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<List<GroupClientBean>>> getGroupClientList(int pageNum, int pageSize) {
        return api.getGroupClientPage(pageNum, pageSize).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<List<GoodsResBean>>> getStoreGoodsList(String id, int page, int size) {
        // Sends the id and paging to getStoreGoodsList.
        return api.getStoreGoodsList(id, page, size).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    /**
     * The measurement updates go as one JSON string under personCyverioUpdateVOs.
     */
    public Flowable<BasicResponse<Object>> updateCyverioData(List<UpdateCyverioDataBean> list, String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("personCyverioUpdateVOs", GsonUtils.toJson(list));
        map.put("personPhysicistId", id);
        // Logs the full form, including all measurement values, at error priority.
        Log.e("updateCyverioData: ", map.toString());
        return api.updateCyverioData(ParamUtils.clearItemIsNull(map)).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    /**
     * Places a mall order from the first entry in list and returns the payment parameters. Balance
     * use, address, coupon, message, pay type and material use are set for the whole order, while
     * the goods, spec, count, stock and customer fields come from that first entry.
     */
    public Flowable<BasicResponse<PayParamBean>> submitMallOrder(String cardBalanceId, String storeAddressId, String couponReceiveId, String leaveMsg, String payType,
            List<MallSubmitReqBean> list, boolean useMaterial) {
        HashMap map = new HashMap<>();
        // isUseBalanceStr is "1" exactly when cardBalanceId is non-empty, and "0" otherwise.
        // cardBalanceId itself is still put in the map even when it is null or empty.
        int useBalance = !TextUtils.isEmpty(cardBalanceId) ? 1 : 0;
        map.put("cardBalanceId", cardBalanceId);
        map.put("isUseBalanceStr", String.valueOf(useBalance));
        // storeAddressId is left out when null or empty; submitPurchaseOrder always puts it.
        if (!TextUtils.isEmpty(storeAddressId)) {
            map.put("storeAddressId", storeAddressId);
        }
        map.put("couponReceiveId", couponReceiveId);
        map.put("leaveAMsg", leaveMsg);
        int index = 0;
        // Only element 0 of list is read. The list must hold at least one entry, or get(0) throws
        // IndexOutOfBoundsException.
        MallSubmitReqBean bean = list.get(0);
        map.put("goodsId", bean.getGoodsId());
        map.put("goodsSpec", bean.getSpecName());
        map.put("goodsPriceType", String.valueOf(bean.getProcessType()));
        map.put("num", String.valueOf(bean.getNum()));
        map.put("goodsShopType", "" + bean.getGoodsShopType());
        // goodsShopType 1 also sends the stock id, stock name and size name; other types send none
        // of the stock keys.
        if (bean.getGoodsShopType() == 1) {
            map.put("goodsStockId", bean.getGoodsStockId());
            map.put("goodsStockName", bean.getGoodsStockName());
            map.put("goodsSizeName", bean.getGoodsSizeName());
        }
        // goodsDiyParame comes from the first selected customer's diy list, and only when the
        // customer list is non-null and non-empty; otherwise the key is absent.
        Optional.ofNullable(bean.getPersonPhysicistIds()).filter(customers -> hasItems(customers)).map(customers -> getFirstDiyVOList(customers))
                .ifPresent(diyList -> putGoodsDiyParame(map, diyList));
        List physicistIds = new ArrayList<>();
        // This loop has no null guard, so getPersonPhysicistIds must return a list here; an empty
        // list is allowed and leads to the placeholder rule below.
        for (GetCustomerListResBean customer : bean.getPersonPhysicistIds()) {
            physicistIds.add(customer.getPersonPhysicistId());
        }
        // 未选择量体人时按购买数量填充占位 id
        if (physicistIds.isEmpty() && bean.getGoodsType() == 3) {
            // index starts at 0 from its declaration above. For example, with no customers,
            // goodsType 3 and num 3, the list becomes ["0","1","2"] after toJson. For any other
            // goodsType the list stays empty and "[]" is sent.
            for (; index < bean.getNum(); index++) {
                physicistIds.add("" + index);
            }
        }
        map.put("personPhysicistIds", GsonUtils.toJson(physicistIds));
        map.put("payType", payType);
        // The boolean is sent as "1" for true and "0" for false.
        map.put("goodsUseMaterialStatus", String.valueOf(useMaterial ? 1 : 0));
        // A non-empty personOrderId on the first entry adds that id and its purchaseStatusStr to
        // the order; otherwise neither key is sent.
        if (!TextUtils.isEmpty(bean.getPersonOrderId())) {
            map.put("personOrderId", bean.getPersonOrderId());
            map.put("purchaseStatusStr", "" + bean.getPurchaseStatusStr());
        }
        return api.createMallOrder(ParamUtils.clearItemIsNull(map)).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<MasterDetailResBean>> getMasterDetails(int type, String id) {
        return api.getMasterDetails(type, id).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<Object>> updateCyverioTool(CyverioToolBean bean) {
        // This is the same field set as addCyverioTool plus cyverioToolId. Keep both in step.
        Map<String, String> map = new HashMap<>();
        map.put("cyverioToolId", bean.getCyverioToolId());
        map.put("imgs", GsonUtils.toJson(bean.getImgs()));
        map.put("title", bean.getTitle());
        map.put("descri", bean.getDescri());
        map.put("money", bean.getMoney());
        map.put("expressCost", bean.getExpressCost());
        map.put("parame", GsonUtils.toJson(bean.getParame()));
        map.put("orderby", bean.getOrderby());
        map.put("spec", GsonUtils.toJson(bean.getSpec()));
        map.put("imageText", GsonUtils.toJson(bean.getImageText()));
        map.put("categoryId", bean.getCategoryId());
        Log.e("updateCyverioTools: ", map.toString());
        return api.updateCyverioTool(ParamUtils.clearItemIsNull(map)).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<ApplyWithdrawResBean>> applyWithdraw() {
        return api.applyWithdraw().compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    /**
     * Builds one CreateOrderReqBean per entry, holding that entry's customer ids and its jinhuo
     * order id, and sends them all as one JSON array under storeJinhuoOrders. Unlike
     * submitMallOrder, it reads every entry in list, always puts storeAddressId, and takes one
     * goodsShopType for the whole order.
     */
    public Flowable<BasicResponse<PayParamBean>> submitPurchaseOrder(String cardBalanceId, String storeAddressId, String couponReceiveId, String leaveMsg,
            List<MallSubmitReqBean> list, int goodsShopType) {
        List orders = new ArrayList<>();
        for (MallSubmitReqBean bean : list) {
            CreateOrderReqBean order = new CreateOrderReqBean();
            List physicistIds = new ArrayList<>();
            // getPersonPhysicistIds must be non-null for every entry, since nothing guards this
            // loop against null; an empty list is allowed.
            for (GetCustomerListResBean customer : bean.getPersonPhysicistIds()) {
                physicistIds.add(customer.getPersonPhysicistId());
            }
            // 未选择量体人时按购买数量填充占位 id
            if (physicistIds.isEmpty() && bean.getGoodsType() == 3) {
                // index is declared inside the per-entry loop, so each entry counts from 0 again.
                // For example, entries with goodsType 3 and num 2 and num 1 give ["0","1"] and
                // ["0"].
                for (int index = 0; index < bean.getNum(); index++) {
                    physicistIds.add("" + index);
                }
            }
            order.setPersonPhysicistIds(physicistIds);
            order.setStoreJinhuoOrderId(bean.getJinhuoOrderId());
            orders.add(order);
        }
        // Same balance rule as submitMallOrder: "1" only for a non-empty cardBalanceId.
        int useBalance = !TextUtils.isEmpty(cardBalanceId) ? 1 : 0;
        HashMap<String, String> map = new HashMap<>();
        map.put("cardBalanceId", cardBalanceId);
        map.put("isUseBalanceStr", String.valueOf(useBalance));
        map.put("storeAddressId", storeAddressId);
        map.put("couponReceiveId", couponReceiveId);
        map.put("leaveAMsg", leaveMsg);
        map.put("storeJinhuoOrders", GsonUtils.toJson(orders));
        map.put("goodsShopType", String.valueOf(goodsShopType));
        return api.createPurchaseOrder(ParamUtils.clearItemIsNull(map)).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<InvoiceBean.InvoiceListBean>> getInvoiceDetail(String id) {
        // The id goes to getInvoiceDetail; the result is one InvoiceBean.InvoiceListBean, while
        // getInvoiceList returns a whole InvoiceBean.
        return api.getInvoiceDetail(id).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    /**
     * Sends the invoice code and number for an invoice, and optionally the shipment details for a
     * paper copy.
     */
    public Flowable<BasicResponse<Object>> submitInvoice(String invoiceId, String invoiceCode, String invoiceNumber, String logisticsCompany, String logisticsNumber) {
        HashMap<String, String> map = new HashMap<>();
        map.put("invoiceId", invoiceId);
        map.put("invoiceCode", invoiceCode);
        map.put("invoiceNumber", invoiceNumber);
        // The logistics number is sent together with the company: both keys are added only when a
        // company is given, and in that case the number is sent even if it is empty.
        if (!TextUtils.isEmpty(logisticsCompany)) {
            map.put("logisticsCompany", logisticsCompany);
            map.put("logisticsNumber", logisticsNumber);
        }
        return api.submitInvoice(ParamUtils.clearItemIsNull(map)).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<Object>> deleteCyverioTool(String id) {
        return api.deleteCyverioTool(id).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<Object>> deleteCollection(String id) {
        return api.deleteCollection(id).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<List<PurchaseOrderBean>>> getPurchaseOrderList(String id) {
        // The id goes to getPurchaseOrderList, with mainTransformer composed before ioTransformer.
        return api.getPurchaseOrderList(id).compose(ApiTransformer.mainTransformer()).compose(ApiTransformer.ioTransformer());
    }

    public Flowable<BasicResponse<InvoiceBean>> getInvoiceList(int status, int pageNum, int pageSize) {
        // status and paging go to getInvoicePage; the reply is one InvoiceBean, not a list.
        return api.getInvoicePage(status, pageNum, pageSize).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<Object>> updatePersonOrderInfo(String id, String content, String remark) {
        return api.updatePersonOrderInfo(id, content, remark).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    /**
     * Uses the addSelfGoods form plus goodsId and posts it to updateSelfGoodsDetail. Putting
     * goodsSpec before goodsParame here makes no difference, since a HashMap keeps no order.
     */
    public Flowable<BasicResponse<Object>> updateSelfGoodsDetail(AddSelfGoodsReqBean bean) {
        Map map = new HashMap<>();
        map.put("goodsCategoryId", bean.getGoodsCategoryId());
        map.put("goodsDesc", bean.getGoodsDesc());
        map.put("goodsDingzhiEndDay", bean.getGoodsDingzhiEndDay());
        map.put("goodsDingzhiStartDay", bean.getGoodsDingzhiStartDay());
        map.put("goodsMaxLengthTitle", bean.getGoodsMaxLengthTitle());
        map.put("goodsOrderby", bean.getGoodsOrderby());
        map.put("goodsDiyStatus", String.valueOf(bean.getGoodsDiyStatus()));
        map.put("goodsImgs", GsonUtils.toJson(bean.getGoodsImgs()));
        map.put("goodsMoney", String.valueOf(bean.getGoodsMoney()));
        map.put("goodsUseMaterialStatus", String.valueOf(bean.getGoodsUseMaterialStatus()));
        map.put("goodsImageText", GsonUtils.toJson(bean.getGoodsImageText()));
        // The "" + prefix turns a null cost into the text "null"; addSelfGoods puts the bean's
        // value in as it is.
        map.put("expressCost", "" + bean.getExpressCost());
        if (bean.getFabricSpecVOs() != null && !bean.getFabricSpecVOs().isEmpty()) {
            map.put("fabricSpecVOs", GsonUtils.toJson(bean.getFabricSpecVOs()));
        } else if (bean.getFabricSpecVOs2() != null && !bean.getFabricSpecVOs2().isEmpty()) {
            map.put("fabricSpecVOs", GsonUtils.toJson(bean.getFabricSpecVOs2()));
        }
        if (bean.getGoodsSpec() != null && bean.getGoodsSpec().size() > 0) {
            map.put("goodsSpec", GsonUtils.toJson(bean.getGoodsSpec()));
        }
        map.put("goodsParame", GsonUtils.toJson(bean.getGoodsParame()));
        map.put("goodsId", bean.getGoodsId());
        map.put("goodsShopType", Integer.toString(bean.getGoodsShopType()));
        map.put("goodsStockParame", GsonUtils.toJson(bean.getGoodsStockParame()));
        Log.e("updateSelfGoodsDetail: ", map.toString());
        return api.updateSelfGoodsDetail(ParamUtils.clearItemIsNull(map)).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<Object>> updateGoodsStatus(String id, String status) {
        return api.updateGoodsStatus(id, status).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    /**
     * The ids go as List.toString text, for example [a1, b2] with a space after each comma and no
     * quotes, not as the JSON text that deleteGoodsList sends.
     */
    public Flowable<BasicResponse<Object>> deleteShopCartItems(ArrayList<String> ids) {
        return api.deleteShopCartItems("" + ids).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<List<GetPeltaLiaListResBean>>> getPeltaLiaListByKeyword(String keyword, int pageNum, int pageSize) {
        // The keyword moves to the last position, because getPeltaLiaPage takes the paging values
        // first.
        return api.getPeltaLiaPage(pageNum, pageSize, keyword).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<List<MallOrderBean>>> getMallOrderList(int status, int pageNum, int pageSize) {
        // The int status goes to getMallOrderPage as decimal text.
        return api.getMallOrderPage(String.valueOf(status), pageNum, pageSize).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<Object>> deleteGoodsList(List<String> ids) {
        // The ids go as JSON array text, for example ["a","b"].
        return api.deleteGoodsList(GsonUtils.toJson(ids)).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<Object>> transferCustomer(String id, String targetId) {
        return api.transferCustomer(id, targetId).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<Object>> confirmReceipt(String id) {
        return api.confirmReceipt(id).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<List<GetPeltaLiaListResBean>>> getPeltaLiaListByType(String keyword, int pageNum, int pageSize, int type) {
        // getPeltaLiaTypePage takes paging first, then the keyword and type.
        return api.getPeltaLiaTypePage(pageNum, pageSize, keyword, type).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<List<DiscountReceiveResBean>>> getDiscountReceiveList(String id, int type, int pageNum, int pageSize) {
        // The id, type and paging go to getDiscountReceivePage unchanged.
        return api.getDiscountReceivePage(id, type, pageNum, pageSize).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<Object>> updateCustomizedStatus(String id, int status) {
        return api.updateCustomizedStatus(id, status).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<Object>> deleteInvoice(String id) {
        return api.deleteInvoice(id).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<Object>> deletePurchaseCartItems(List<String> ids) {
        // Same List.toString format as deleteShopCartItems, for example [a1, b2].
        return api.deletePurchaseCartItems("" + ids).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    /**
     * 获取物流公司列表
     */
    public Flowable<BasicResponse<List<LogisticCompanyBean>>> getLogisticsCompany() {
        return api.getLogisticsCompany().compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<List<DiscountReceiveResBean>>> getPromotion(String targetId, String userId, int pageNum, int pageSize) {
        // The target id and user id go to getPromotion together with the paging values.
        return api.getPromotion(targetId, userId, pageNum, pageSize).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    /**
     * The storefront image URL goes under menMianImg, followed by the fillCommonParams values.
     */
    public Flowable<BasicResponse<UserInfo>> updateMenMianImg(String url) {
        Map<String, String> map = new HashMap<>();
        map.put("menMianImg", url);
        fillCommonParams(map);
        return api.updateStoreProfile(ParamUtils.clearItemIsNull(map)).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<Object>> submitOrderLogistics(String id, String company, String code, String number) {
        return api.submitOrderLogistics(id, company, code, number).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<Object>> cancelStoreOrder(String id) {
        return api.cancelStoreOrder(id).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<LogisticsBean>> getLogisticsInfo(String shipperCode, String expressNo, String phone) {
        Map map = new HashMap<>();
        map.put("shipperCode", shipperCode);
        map.put("expressNo", expressNo);
        if (TextUtils.equals(shipperCode, "SF")) {
            map.put("phone", phone);
        }
        return api.getPersonOrderLogistics(shipperCode, expressNo, phone).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<PayParamBean>> payOrder(String orderId, String payType) {
        // Pays an existing order by id; the PayParamBean in the reply carries the parameters for
        // the chosen payType.
        return api.payOrder(orderId, payType).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    /**
     * The shop images go as one JSON array under storeShopImgs, so they replace the list as a
     * whole rather than adding single images.
     */
    public Flowable<BasicResponse<UserInfo>> updateStoreShopImgs(List<String> list) {
        Map<String, String> map = new HashMap<>();
        map.put("storeShopImgs", GsonUtils.toJson(list));
        fillCommonParams(map);
        return api.updateStoreProfile(ParamUtils.clearItemIsNull(map)).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<Object>> updateImages(String id, List<String> list) {
        if (list.size() == 0) {
            return api.updateImages(id, GsonUtils.toJson(list)).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
        }
        return api.updateImages(id, GsonUtils.toJson(list)).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<Object>> deleteStoreOrder(String id) {
        return api.deleteStoreOrder(id).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<MallAfterSalesDetailsBean>> getMallAfterSalesDetails(String orderId) {
        return api.getMallAfterSalesDetails(orderId).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<Object>> readMessage(String id) {
        // The single id is wrapped in a one-element list, so readMessage("m1") sends ["m1"];
        // deleteMessage uses the same wrapping, and deleteMessages takes several ids.
        List list = new ArrayList<>();
        list.add(id);
        return api.readMessage(GsonUtils.toJson(list)).compose(ApiTransformer.mainTransformer()).compose(ApiTransformer.ioTransformer());
    }

    public Flowable<BasicResponse<UserInfo>> updateZhuyingYewu(String content) {
        Map<String, String> map = new HashMap<>();
        map.put("zhuyingYewu", content);
        fillCommonParams(map);
        return api.updateStoreProfile(ParamUtils.clearItemIsNull(map)).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<GetBillDetailResBean>> getBillDetail(String id) {
        return api.getBillDetail(id).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<Object>> deleteMessages(List<String> ids) {
        // The ids go as JSON array text, with mainTransformer composed first.
        return api.deleteMessages(GsonUtils.toJson(ids)).compose(ApiTransformer.mainTransformer()).compose(ApiTransformer.ioTransformer());
    }

    /**
     * Same getGoodsPage endpoint with categoryId and orderby, but with no targetStoreId or status;
     * unlike the other getGoodsPage callers, this map passes through ParamUtils.clearItemIsNull.
     */
    public Flowable<BasicResponse<List<GoodsResBean>>> getGoodsListByCategory(String categoryId, String orderby, int pageNum, int pageSize) {
        Map<String, String> map = new HashMap<>();
        map.put("categoryId", categoryId);
        map.put("orderby", orderby);
        map.put("pageSize", String.valueOf(pageSize));
        map.put("pageNum", String.valueOf(pageNum));
        return api.getGoodsPage(ParamUtils.clearItemIsNull(map)).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<Object>> deleteVoucher(String id) {
        return api.deleteVoucher(id).compose(ApiTransformer.mainTransformer()).compose(ApiTransformer.ioTransformer());
    }

    public Flowable<BasicResponse<UserInfo>> updateInCharge(String name) {
        Map<String, String> map = new HashMap<>();
        map.put("inCharge", name);
        fillCommonParams(map);
        return api.updateStoreProfile(ParamUtils.clearItemIsNull(map)).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    /**
     * Pages the bill list between beginTime and endTime, optionally filtered by bill type. Only
     * mainTransformer is composed.
     */
    public Flowable<BasicResponse<List<GetBillPageResBean>>> getBillPage(int pageNum, int pageSize, String beginTime, String endTime, int billType) {
        HashMap<String, String> map = new HashMap<>();
        map.put("beginTime", beginTime);
        map.put("endTime", endTime);
        // A negative billType leaves the key out, so -1 asks for every type. Zero and above are
        // sent, for example billType 2 as "2".
        if (billType > -1) {
            map.put("billType", String.valueOf(billType));
        }
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        return api.getBillPage(ParamUtils.clearItemIsNull(map)).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<Object>> deleteMessage(String id) {
        // Wraps one id as a one-element JSON array, like readMessage.
        List list = new ArrayList<>();
        list.add(id);
        return api.deleteMessage(GsonUtils.toJson(list)).compose(ApiTransformer.mainTransformer()).compose(ApiTransformer.ioTransformer());
    }

    /**
     * 获取商品详情
     */
    public Flowable<BasicResponse<GoodsDetailsBean>> getGoodsDetails(String id) {
        return api.getGoodsDetail(id).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<List<AlterationBean>>> getAlterationList(int status, int pageNum, int pageSize) {
        return api.getAlterationPage(status, pageNum, pageSize).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<UserInfo>> updateLianxiPhone(String phone) {
        Map<String, String> map = new HashMap<>();
        map.put("lianxiPhone", phone);
        fillCommonParams(map);
        return api.updateStoreProfile(ParamUtils.clearItemIsNull(map)).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<FinanceManagerResBean>> getFinanceManager() {
        return api.getFinanceManager().compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<Object>> updateVoucherStatus(String id, String status) {
        return api.updateVoucherStatus(id, status).compose(ApiTransformer.mainTransformer()).compose(ApiTransformer.ioTransformer());
    }

    public Flowable<BasicResponse<List<MallOrderBean>>> getAddEvaluateList(int type, int page, int size) {
        // Sends type and paging to getMallUserOrderList.
        return api.getMallUserOrderList(type, page, size).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<Object>> updateCategoryName(String id, String name) {
        return api.updateCategoryName(id, name).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<UserInfo>> updateStoreName(String name) {
        Map<String, String> map = new HashMap<>();
        map.put("storeName", name);
        fillCommonParams(map);
        return api.updateStoreProfile(ParamUtils.clearItemIsNull(map)).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<Object>> updateMeasureAppoint(String id, String time, String name, String phone, String address) {
        return api.updateMeasureAppoint(id, time, name, phone, address).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<Object>> deleteCustomers(List<String> ids) {
        // The ids go as JSON array text to deleteCustomers; deleteCustomer takes a single id.
        return api.deleteCustomers(GsonUtils.toJson(ids)).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<List<GoodsCartBean>>> getCartList(int pageNum, int pageSize) {
        return api.getCartList(pageNum, pageSize).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<Object>> updateCustomerGroup(String id, String groupId) {
        return api.updateCustomerGroup(id, groupId).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    /**
     * Sends the store scale, address parts and coordinates. Latitude goes under weiduStr and
     * longitude under jingduStr, the same keys that registerStore fills from its bean.
     */
    public Flowable<BasicResponse<UserInfo>> updateStoreLocation(String guimo, String province, String city, String qu, String addressInfo, double latitude,
            double longitude) {
        Map<String, String> map = new HashMap<>();
        map.put("guimo", guimo);
        map.put("province", province);
        map.put("city", city);
        map.put("qu", qu);
        map.put("weiduStr", String.valueOf(latitude));
        map.put("jingduStr", String.valueOf(longitude));
        map.put("addressInfo", addressInfo);
        fillCommonParams(map);
        return api.updateStoreProfile(ParamUtils.clearItemIsNull(map)).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<Object>> addGroup(String name, String remark) {
        return api.addGroup(name, remark).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<Object>> deleteCustomerGroup(String id) {
        return api.deleteCustomerGroup(id).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<List<GetCyverioDataResBean>>> getCyverioData(String id) {
        return api.getCyverioData(id).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    /**
     * Builds the settling-in application form and posts it to commitRegister. It sends the same
     * store, owner and image fields as registerStore, but it leaves out storeId, empId,
     * legalPersonId and storeEmpOpenId, and it can add an invitation code.
     */
    public Flowable<BasicResponse<RegisterBean>> applySettleIn(AssignBody bean) {
        Map map = new HashMap<>();
        map.put("phoneNum", bean.getPhoneNum());
        map.put("jingyingType", bean.getJingyingType());
        map.put("province", bean.getProvince());
        map.put("city", bean.getCity());
        map.put("qu", bean.getQu());
        map.put("addressInfo", bean.getAddressInfo());
        map.put("storeName", bean.getStoreName());
        map.put("guimo", bean.getGuimo());
        map.put("zhuyingYewu", bean.getZhuyingYewu());
        map.put("businessImg", bean.getBusinessImg());
        map.put("menMianImg", bean.getMenMianImg());
        // Shop images are sent only when the list is non-null and non-empty.
        if (bean.getStoreShopImgs() != null && !bean.getStoreShopImgs().isEmpty()) {
            map.put("storeShopImgs", GsonUtils.toJson(bean.getStoreShopImgs()));
        }
        map.put("idcardZmImg", bean.getIdcardZmImg());
        map.put("idcardFmImg", bean.getIdcardFmImg());
        map.put("farenName", bean.getFarenName());
        map.put("legalPersonPhone", bean.getLegalPersonPhone());
        map.put("lianxiPhone", bean.getLianxiPhone());
        map.put("inCharge", bean.getInCharge());
        map.put("jingduStr", String.valueOf(bean.getJingduStr()));
        map.put("weiduStr", String.valueOf(bean.getWeiduStr()));
        map.put("empIdcard", bean.getEmpIdcard());
        map.put("isHomeLiangti", String.valueOf(bean.getIsHomeLiangti()));
        map.put("storeShopType", Integer.toString(bean.getStoreShopType()));
        map.put("storeIsCustomizedGoods", "" + bean.getStoreIsCustomizedGoods());
        List<String> storeDataProofImgs = bean.getStoreDataProofImgs();
        if (storeDataProofImgs != null) {
            map.put("storeDataProofImgs", GsonUtils.toJson(storeDataProofImgs));
        }
        // invitationCode is added only when non-empty.
        if (!TextUtils.isEmpty(bean.getInvitationCode())) {
            map.put("invitationCode", bean.getInvitationCode());
        }
        return api.commitRegister(ParamUtils.clearItemIsNull(map)).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    /**
     * The int flag becomes text, for example 1 as "1", and is followed by the common values.
     */
    public Flowable<BasicResponse<UserInfo>> updateIsHomeLiangti(int isHomeLiangti) {
        Map<String, String> map = new HashMap<>();
        map.put("isHomeLiangti", String.valueOf(isHomeLiangti));
        fillCommonParams(map);
        return api.updateStoreProfile(ParamUtils.clearItemIsNull(map)).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    /**
     * Creates a new address, including postalCode; the server's address id is not part of this
     * request.
     */
    public Flowable<BasicResponse<Object>> addAddress(AddAddressReqBean bean) {
        Map<String, String> map = new HashMap<>();
        map.put("name", bean.getName());
        map.put("phone", bean.getPhone());
        map.put("postalCode", bean.getPostalCode());
        map.put("province", bean.getProvince());
        map.put("city", bean.getCity());
        map.put("qu", bean.getQu());
        map.put("info", bean.getInfo());
        return api.addAddress(ParamUtils.clearItemIsNull(map)).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<Object>> deleteAddresses(List<String> ids) {
        // The ids go as JSON array text, for example ["a","b"].
        return api.deleteAddresses(GsonUtils.toJson(ids)).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<List<CyverioToolResBean>>> getCyverioToolList(String id, int page, int size) {
        return api.getCyverioToolPage(id, page, size).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    /**
     * Each of the four invoice support flags is sent as decimal text, for example 1 and 0.
     */
    public Flowable<BasicResponse<Object>> updateInvoiceSetting(int commonInvoice, int vatInvoice, int paperInvoiceMail, int electronInvoice) {
        HashMap<String, String> map = new HashMap<>();
        map.put("isSupportCommonInvoice", String.valueOf(commonInvoice));
        map.put("isSupportVatInvoice", String.valueOf(vatInvoice));
        map.put("isSupportPaperInvoiceMail", String.valueOf(paperInvoiceMail));
        map.put("isSupportElectronInvoice", String.valueOf(electronInvoice));
        return api.updateInvoiceSetting(ParamUtils.clearItemIsNull(map)).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<Object>> deleteStoreCategory(String id) {
        return api.deleteStoreCategory(id).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<Object>> stopVoucher(String id) {
        // The id goes to stopVoucher, with mainTransformer composed first, as in the other voucher
        // calls.
        return api.stopVoucher(id).compose(ApiTransformer.mainTransformer()).compose(ApiTransformer.ioTransformer());
    }

    public Flowable<BasicResponse<UserBean>> getUserDetail(String id) {
        return api.getUserDetail(id).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<List<GetCustomerListResBean>>> searchCustomerList(int pageNum, int pageSize, String keyword) {
        // The keyword is passed last, after the paging values, to searchCustomerPage.
        return api.searchCustomerPage(pageNum, pageSize, keyword).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<Object>> replyComment(String id, int type, String content, String images) {
        // images goes as the caller's string, so any JSON encoding of the list has to happen
        // before this call.
        return api.replyComment(id, type, content, images).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<Object>> deleteCardTicket(String id) {
        return api.deleteCardTicket(id).compose(ApiTransformer.mainTransformer()).compose(ApiTransformer.ioTransformer());
    }

    public Flowable<BasicResponse<List<MessageBean>>> getMessageList(int pageNum, int pageSize) {
        // The paging values go to getMessageList, with mainTransformer composed first.
        return api.getMessageList(pageNum, pageSize).compose(ApiTransformer.mainTransformer()).compose(ApiTransformer.ioTransformer());
    }

    /**
     * Searches goods through getGoodsPage with a search text and status, but no targetStoreId. The
     * map goes out without ParamUtils.clearItemIsNull.
     */
    public Flowable<BasicResponse<List<GoodsResBean>>> searchGoods(String search, int pageNum, int pageSize, int status) {
        Map<String, String> map = new HashMap<>();
        map.put("status", String.valueOf(status));
        map.put("search", search);
        map.put("pageSize", String.valueOf(pageSize));
        map.put("pageNum", String.valueOf(pageNum));
        return api.getGoodsPage(map).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<Object>> updateGoodsSetting(Map<String, String> map) {
        // Passes the caller's map unchanged to updateGoodsSetting.
        return api.updateGoodsSetting(map).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<Object>> addCustomerRemark(String id, String content, String images) {
        return api.addCustomerRemark(id, content, images).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    /**
     * 获取订单详情
     */
    public Flowable<BasicResponse<MallOrderDetailsBean>> getOrderDetails(String id) {
        return api.getOrderDetails(id).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<List<GroupClientBean>>> searchGroupClientList(int pageNum, int pageSize, String keyword) {
        return api.searchGroupClientPage(pageNum, pageSize, keyword).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<Object>> updateCustomerAddress(String id, String name, String phone, String address) {
        return api.updateCustomerAddress(id, name, phone, address).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<Object>> updateInvoiceTitle(String id, String title, String taxNumber, String email) {
        return api.updateInvoiceTitle(id, title, taxNumber, email).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<MallOrderDetailsBean>> getPersonOrderDetails(String id) {
        // Returns the same MallOrderDetailsBean type as getOrderDetails, but reads it from
        // getPersonOrderDetails.
        return api.getPersonOrderDetails(id).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<List<FactoryListBean>>> getFactoryListByType(int pageNum, int pageSize, int type, String keyword, String cityName) {
        // A null or empty cityName selects getFactoryTypePage; any other value selects
        // getFactoryCityPage, which also takes the city name.
        if (TextUtils.isEmpty(cityName)) {
            return api.getFactoryTypePage(pageNum, pageSize, type, keyword).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
        }
        return api.getFactoryCityPage(pageNum, pageSize, cityName, type, keyword).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    /**
     * Creates a customer from the person fields and teamId, with every value sent as the caller's
     * string.
     */
    public Flowable<BasicResponse<Object>> addCustomer(String phone, String name, String sex, String height, String weight, String teamId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("personPhone", phone);
        map.put("personName", name);
        map.put("personSex", sex);
        map.put("personHeight", height);
        map.put("personWeight", weight);
        map.put("teamId", teamId);
        return api.addCustomer(ParamUtils.clearItemIsNull(map)).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    /**
     * Same shape as applyPersonRefund but for store orders: money as double text under
     * refundMoney, the int reason under refundReason, and otherReason under refundOtherReason only
     * when non-empty.
     */
    public Flowable<BasicResponse<Object>> applyStoreRefund(String id, double money, String desc, int reason, String otherReason) {
        HashMap<String, String> map = new HashMap<>();
        map.put("storeOrderId", id);
        map.put("refundMoney", String.valueOf(money));
        map.put("refundDesc", desc);
        map.put("refundReason", String.valueOf(reason));
        if (!TextUtils.isEmpty(otherReason)) {
            map.put("refundOtherReason", otherReason);
        }
        return api.applyStoreRefund(ParamUtils.clearItemIsNull(map)).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<List<MallOrderBean>>> getMallOrderListByAfterSale(int type, int page, int size) {
        return api.getMallOrderListByAfterSale(type, page, size).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<List<FactoryListBean>>> getCooperationFactoryList(int pageNum, int pageSize, String keyword, int type) {
        // The arguments are reordered for getCooperationFactoryPage, which takes the type before
        // the keyword.
        return api.getCooperationFactoryPage(pageNum, pageSize, type, keyword).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<Object>> submitSettledIn(HashMap<String, String> map) {
        // The caller's map passes through ParamUtils.clearItemIsNull and then goes to
        // submitSettledIn.
        return api.submitSettledIn(ParamUtils.clearItemIsNull(map)).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<Object>> deleteDiscount(String id) {
        return api.deleteDiscount(id).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    /**
     * 获取个人售后详情
     */
    public Flowable<BasicResponse<PersonAfterSalesDetailsBean>> getPersonAfterSalesDetails(String orderId) {
        return api.getPersonAfterSalesDetails(orderId).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse> checkStoreName(String name) {
        return api.checkStoreName(name).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<Object>> bindCustomer(String id, String phone) {
        return api.bindCustomer(id, phone).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    /**
     * Store-order version of updatePersonOrderAddress: the same receiver keys, keyed by
     * storeOrderId and posted to modifyStoreOrderReceiverInfo.
     */
    public Flowable<BasicResponse<Object>> updateStoreOrderAddress(String id, String name, String phone, String province, String city, String qu, String address) {
        HashMap<String, String> map = new HashMap<>();
        map.put("storeOrderId", id);
        map.put("receiverName", name);
        map.put("receiverPhone", phone);
        map.put("receiverProvince", province);
        map.put("receiverCity", city);
        map.put("receiverQu", qu);
        map.put("address", address);
        return api.modifyStoreOrderReceiverInfo(ParamUtils.clearItemIsNull(map)).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<CyverioDataDetailsBean>> getPersonCyverioDataDetails(String id) {
        // The id goes to getPersonCyverioData, and the result is parsed as CyverioDataDetailsBean.
        return api.getPersonCyverioData(id).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<Object>> startCyverioById(String id, int type) {
        return api.startCyverioById(id, type).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    /**
     * Sends all reviews in one request as a JSON array string, one object per order detail,
     * holding that detail's id, the content and the score.
     */
    public Flowable<BasicResponse<Object>> addGoodsEvaluates(List<AddEvaluateReqBean> list) {
        JsonArray array = new JsonArray();
        for (AddEvaluateReqBean bean : list) {
            JsonObject object = new JsonObject();
            object.addProperty("storeOrderDetailId", bean.getStoreOrderDetailVOSBean().getStoreOrderDetailId());
            object.addProperty("content", bean.getContent());
            // score is boxed through Integer.valueOf before it is added, so the JSON carries it as
            // a number.
            object.addProperty("score", Integer.valueOf(bean.getScore()));
            // getImgs must be non-null. A non-empty list is nested as a JSON string inside the
            // object, for example "imgs":"[\"u1\"]", and an empty list leaves the key out.
            if (!bean.getImgs().isEmpty()) {
                object.addProperty("imgs", GsonUtils.toJson(bean.getImgs()));
            }
            array.add(object);
        }
        // The full request body is logged at debug level under the logRequest tag.
        Log.d("logRequest", "addGoodsEvaluates: " + array.toString());
        return api.addGoodsEvaluates(array.toString()).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<ImUserInfoBean>> getImUserInfo(String id) {
        // The id goes to getImUserInfo, with mainTransformer composed first.
        return api.getImUserInfo(id).compose(ApiTransformer.mainTransformer()).compose(ApiTransformer.ioTransformer());
    }

    /**
     * Lists coupons that can be received for a store. What goes under payGoodsVOs depends on type,
     * and it is always JSON text.
     */
    public Flowable<BasicResponse<List<ReceiveDiscountBean>>> getReceiveDiscount(int pageSize, int pageNum, String targetStoreId, int type,
            List<CouponReqBean> coupons, List<String> goodsIds) {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageSize", String.valueOf(pageSize));
        map.put("pageNum", String.valueOf(pageNum));
        map.put("type", String.valueOf(type));
        // Type 0 or 2 sends the coupon list, and type 1 or 3 sends the goods id list. For example,
        // type 2 serializes coupons, type 3 serializes goodsIds, and type 5 sends no payGoodsVOs
        // at all.
        if (type != 0 && type != 2) {
            if (type == 1 || type == 3) {
                map.put("payGoodsVOs", GsonUtils.toJson(goodsIds));
            }
        } else {
            map.put("payGoodsVOs", GsonUtils.toJson(coupons));
        }
        map.put("targetStoreId", targetStoreId);
        Log.e("getReceiveDiscount: ", map.toString());
        return api.getReceiveDiscountList(ParamUtils.clearItemIsNull(map)).compose(ApiTransformer.mainTransformer()).compose(ApiTransformer.ioTransformer());
    }

    public Flowable<BasicResponse<Object>> updateGroupName(String id, String name) {
        return api.updateGroupName(id, name).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    /**
     * This three-string overload goes to addComment; the overload with an int score goes to
     * addToolComment.
     */
    public Flowable<BasicResponse<Object>> addComment(String id, String content, String images) {
        return api.addComment(id, content, images).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<List<CategoryResBean>>> getCategoryList(int pageNum, int pageSize) {
        return api.getCategoryList(pageNum, pageSize).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<SelfGoodsBean>> getSelfGoodsDetail(String id) {
        return api.getSelfGoodsDetail(id).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<UserInfo>> updateUserInfo(String name, String phone, String province, String city, String qu, String address) {
        // The name, phone and address parts go to updateUserInfo, and the refreshed UserInfo comes
        // back.
        return api.updateUserInfo(name, phone, province, city, qu, address).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<Object>> receiveDiscount(String id, String userIds) {
        // userIds goes as the caller's string, so any list encoding happens before this call.
        return api.receiveDiscount(id, userIds).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse> checkVerifyCode(String phone, String code) {
        return api.checkVerifyCode(phone, code).compose(ApiTransformer.mainTransformer());
    }

    public Flowable<BasicResponse<SettingBean>> getSetting() {
        return api.getSetting().compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    /**
     * 补充法人、员工及店铺类型等公共参数
     */
    public final void fillCommonParams(Map<String, String> map) {
        // put replaces existing values, so any of these four keys already in the map is
        // overwritten with the value from AppDataUtils. Callers run this after putting their own
        // field and before ParamUtils.clearItemIsNull. The last two values are converted with
        // String.valueOf.
        map.put("legalPersonId", AppDataUtils.getLegalPersonId());
        map.put("storeEmpOpenId", AppDataUtils.getStoreEmpOpenId());
        map.put("storeShopType", String.valueOf(AppDataUtils.getStoreShopType()));
        map.put("storeIsCustomizedGoods", String.valueOf(AppDataUtils.isCustomizedGoods()));
    }

    /**
     * 申请与工厂/面料商合作
     */
    public Flowable<BasicResponse<Object>> applySettledIn(String targetStoreId, String applyDesc) {
        return api.applySettledIn(targetStoreId, applyDesc).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    /**
     * 解除合作
     */
    public Flowable<BasicResponse<Object>> cancelSettledIn(int type, String storeStoreId, String cancelReason) {
        return api.cancelSettledIn(type, storeStoreId, cancelReason).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    /**
     * 领取优惠券
     */
    public Flowable<BasicResponse<Object>> receiveCoupon(String couponId) {
        return api.receiveCoupon(couponId).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    /**
     * 记录浏览过的商品
     */
    public Flowable<BasicResponse<Object>> addLookGoodsLog(String goodsStoreId, String goodsNo) {
        return api.addLookGoodsLog(goodsStoreId, goodsNo).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    /**
     * 拒绝售后申请，附拒绝理由
     */
    public Flowable<BasicResponse<Object>> refuseRefund(String refundId, String reason) {
        return api.refuseRefund(refundId, reason).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    // goods: add this part's calls below

    // attrs: add this part's calls below

    // profile: add this part's calls below

    // measure: add this part's calls below

    /**
     * 同意入驻/合作申请
     */
    public Flowable<BasicResponse<Object>> agreeSettledIn(String storeStoreId) {
        return api.agreeSettledIn(storeStoreId).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    /**
     * 拒绝入驻/合作申请，附拒绝理由
     */
    public Flowable<BasicResponse<Object>> refuseSettledIn(String storeStoreId, String reason) {
        return api.refuseSettledIn(storeStoreId, reason).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    /**
     * 个人订单明细的量体数据
     */
    public Flowable<BasicResponse<CyverioDataDetailsBean>> getPersonOrderDetailPersonData(String personOrderDetailId) {
        return api.getPersonOrderDetailPersonData(personOrderDetailId).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    /**
     * 修改订单价格
     */
    public Flowable<BasicResponse<Object>> modifyPrice(String storeOrderId, String expressCost, String discountMoney) {
        return api.modifyPrice(storeOrderId, expressCost, discountMoney).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    /**
     * The ids are sent as one JSON array text, for example ["a","b"].
     */
    public Flowable<BasicResponse<Object>> deleteMallOrderList(List<String> ids) {
        return api.deleteMallOrderList(GsonUtils.toJson(ids)).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    /**
     * 合作商品（自营）分页
     */
    public Flowable<BasicResponse<List<GoodsResBean>>> cooperationSelfPage(int status, int pageNum, int pageSize) {
        return api.cooperationSelfPage(status, pageNum, pageSize).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    /**
     * 上架/下架商品. The ids go out comma-joined in goodsId; one id is the plain id.
     */
    public Flowable<BasicResponse<Object>> updateSelfGoodsStatus(List<String> goodsIds) {
        // With one id the text is that id alone, with two ids it is "a,b", and an empty list sends
        // "".
        return api.updateSelfGoodsStatus(String.join(",", goodsIds)).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    /**
     * 量体工具分页（按上架状态）
     */
    public Flowable<BasicResponse<List<GoodsResBean>>> cyverioToolPage(String status, int pageNum, int pageSize) {
        return api.cyverioToolPage(status, pageNum, pageSize).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    /**
     * 上架/下架量体工具
     */
    public Flowable<BasicResponse<Object>> updateCyverioToolsStatus(String cyverioToolId) {
        return api.updateCyverioToolsStatus(cyverioToolId).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    // shop: add this part's calls below

    /**
     * 提交开通定制商品的资质证明图片，as a JSON array string
     */
    public Flowable<BasicResponse<UserInfo>> updateIdCustomized(List<String> paths) {
        // Sends the same form as updateStoreDataProofImgs: the paths as a JSON array under
        // storeDataProofImgs, plus the common values.
        Map<String, String> map = new HashMap<>();
        map.put("storeDataProofImgs", GsonUtils.toJson(paths));
        fillCommonParams(map);
        return api.updateStoreProfile(ParamUtils.clearItemIsNull(map)).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    /**
     * 修改量体工具购物车数量：num is the change, e.g. +2 or -1
     */
    public Flowable<BasicResponse<Object>> updateCartGoodsNum(String storeJinhuoOrderId, int num) {
        return api.updateShopCat(storeJinhuoOrderId, num).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    /**
     * 量体工具购物车删除：the ids go in List.toString form, e.g. "[a1, b2]"
     */
    public Flowable<BasicResponse<Object>> deleteCartGoods(List<String> ids) {
        return api.deleteShopCat("" + ids).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    /**
     * 收藏量体工具
     */
    public Flowable<BasicResponse<Object>> addFavorite(String cyverioToolId) {
        // Sends the tool id to addCollection; deleteCollection removes it again and
        // getCollectionList lists the saved tools.
        return api.addCollection(cyverioToolId).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    /**
     * 量体工具订单评价（单条），images is a JSON array string
     */
    public Flowable<BasicResponse<Object>> addComment(String orderId, int score, String content, String images) {
        // Uses the same name as the three-string addComment, but the int score makes this overload
        // call addToolComment, keyed by orderId.
        return api.addToolComment(orderId, score, content, images).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    /**
     * 入驻申请列表，by status
     */
    public Flowable<BasicResponse<List<GetPeltaLiaListResBean>>> getStoreListByName(String status, int pageNum, int pageSize) {
        // Passes null as the type argument of getSettledInPage, where getStoreListByCategory
        // passes its int type.
        return api.getSettledInPage(pageNum, pageSize, status, null).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    /**
     * 入驻申请列表，by status and type (1 factories, 2 fabric suppliers)
     */
    public Flowable<BasicResponse<List<GetPeltaLiaListResBean>>> getStoreListByCategory(String status, int pageNum, int pageSize, int type) {
        return api.getSettledInPage(pageNum, pageSize, status, type).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    /**
     * 回复评价 (comment manager)
     */
    public Flowable<BasicResponse<Object>> commentReply(String commentId, String replyMsg) {
        // Works on a comment id; storeCommentReply below works on a personCommentId and calls a
        // separate endpoint.
        return api.commentReply(commentId, replyMsg).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    /**
     * 申诉评价 (comment manager)
     */
    public Flowable<BasicResponse<Object>> commentAppeal(String commentId, String appealReason) {
        // Works on a comment id; storeCommentAppeal appeals a personCommentId through its own
        // endpoint.
        return api.commentAppeal(commentId, appealReason).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    /**
     * 回复顾客对门店的评价
     */
    public Flowable<BasicResponse<Object>> storeCommentReply(String personCommentId, String replyMsg) {
        return api.storeCommentReply(personCommentId, replyMsg).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    /**
     * 申诉顾客对门店的评价
     */
    public Flowable<BasicResponse<Object>> storeCommentAppeal(String personCommentId, String appealReason) {
        return api.storeCommentAppeal(personCommentId, appealReason).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    /**
     * 商品评价分页，by score, for the goods of one store
     */
    public Flowable<BasicResponse<List<GetCommentResBean>>> getCommentListByStore(String goodsId, String storeId, int score, int pageNum, int pageSize) {
        // Reorders the arguments for getGoodsWonderfulCommentPage, which takes goodsId, score,
        // storeId and then paging.
        return api.getGoodsWonderfulCommentPage(goodsId, score, storeId, pageNum, pageSize).compose(ApiTransformer.ioTransformer()).compose(ApiTransformer.mainTransformer());
    }

    // rest: add this part's calls below
}
