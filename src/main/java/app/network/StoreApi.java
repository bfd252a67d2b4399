/*
 * Declares, as a Retrofit service interface, the form-encoded POST endpoints the store client
 * calls for login and registration, goods and categories, orders, carts, refunds, coupons,
 * invoices, bills, comments, customers and settling in. Each method maps to one path. Its
 * arguments become form fields, either one per @Field name or all at once from a FieldMap, and the
 * reply is parsed into a BasicResponse envelope. Apart from one method, every method returns an
 * RxJava Flowable. The interface holds no state and enforces no call order, so sequences such as
 * sending a code and then checking it are left to callers. The paths outside /auth are all login
 * and registration paths.
 */
package app.network;

import com.solvirio.and.bean.AlterationBean;
import com.solvirio.and.bean.ApplyAfterSalesRespBean;
import com.solvirio.and.bean.BodyTypeBean;
import com.solvirio.and.bean.BriefingData;
import com.solvirio.and.bean.CategoryBean;
import com.solvirio.and.bean.CategoryResBean;
import com.solvirio.and.bean.CompanyMeasureData;
import com.solvirio.and.bean.CottonListResBean;
import com.solvirio.and.bean.CustomerOrderDetail;
import com.solvirio.and.bean.DataReportBottomBean;
import com.solvirio.and.bean.DataReportTopBean;
import com.solvirio.and.bean.DiscountReceiveResBean;
import com.solvirio.and.bean.DiscountResBean;
import com.solvirio.and.bean.EditGoodBean;
import com.solvirio.and.bean.ExpressCompany;
import com.solvirio.and.bean.FacOrderDetail;
import com.solvirio.and.bean.FactoryBean;
import com.solvirio.and.bean.FactoryListBean;
import com.solvirio.and.bean.FactoryOrder;
import com.solvirio.and.bean.GetCategoryResBean;
import com.solvirio.and.bean.GetDiscountDetailResBean;
import com.solvirio.and.bean.Goods;
import com.solvirio.and.bean.GoodsCartBean;
import com.solvirio.and.bean.GoodsDetail;
import com.solvirio.and.bean.GoodsDetailsBean;
import com.solvirio.and.bean.GoodsProperty;
import com.solvirio.and.bean.GoodsRelate;
import com.solvirio.and.bean.GoodsResBean;
import com.solvirio.and.bean.GoodsStockVOBean;
import com.solvirio.and.bean.GroupClientBean;
import com.solvirio.and.bean.ImUserInfoBean;
import com.solvirio.and.bean.InvoiceBean;
import com.solvirio.and.bean.InvoiceOptionBean;
import com.solvirio.and.bean.LTOrder;
import com.solvirio.and.bean.LogisticCompanyBean;
import com.solvirio.and.bean.LogisticsBean;
import com.solvirio.and.bean.LogisticsInfoBean;
import com.solvirio.and.bean.MakeOrderBean;
import com.solvirio.and.bean.MallAfterSalesDetailsBean;
import com.solvirio.and.bean.MallDetailBean;
import com.solvirio.and.bean.MallMeInfo;
import com.solvirio.and.bean.MallOrder;
import com.solvirio.and.bean.MallOrderBean;
import com.solvirio.and.bean.MallOrderDetailInfo;
import com.solvirio.and.bean.MallOrderDetailsBean;
import com.solvirio.and.bean.CyverioDataDetailsBean;
import com.solvirio.and.bean.MasterDetailResBean;
import com.solvirio.and.bean.MeasureData;
import com.solvirio.and.bean.MeasureResult;
import com.solvirio.and.bean.MessageBean;
import com.solvirio.and.bean.Order;
import com.solvirio.and.bean.PayParamBean;
import com.solvirio.and.bean.PersonAfterSalesDetailsBean;
import com.solvirio.and.bean.Product;
import com.solvirio.and.bean.Purchase;
import com.solvirio.and.bean.PurchaseMeasureResult;
import com.solvirio.and.bean.PurchaseOrderBean;
import com.solvirio.and.bean.ReceiveDiscountBean;
import com.solvirio.and.bean.RegisterBean;
import com.solvirio.and.bean.Reservation;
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
import com.solvirio.and.bean.Supplier;
import com.solvirio.and.bean.SupplyMallBean;
import com.solvirio.and.bean.TeamCompanyBean;
import com.solvirio.and.bean.ToolsGoodsDetailBean;
import com.solvirio.and.bean.UserBean;
import com.solvirio.and.bean.UserVoucherBean;
import com.solvirio.and.bean.VoucherConsumeDetailsBean;
import com.solvirio.and.bean.VoucherUserBuyRecordBean;
import com.solvirio.and.bean.WechatPayEntity;
import com.solvirio.and.bean.WorkBenchPointBean;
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
import com.solvirio.and.bean.AddEvaluateReqBean;
import com.solvirio.and.bean.AddSelfGoodsReqBean;
import com.solvirio.and.bean.AfterSaleReqBean;
import com.solvirio.and.bean.AssignBody;
import com.solvirio.and.bean.BodyTypePublishBean;
import com.solvirio.and.bean.CouponReqBean;
import com.solvirio.and.bean.CreateClothDataBean;
import com.solvirio.and.bean.CreateOrderReqBean;
import com.solvirio.and.bean.MallSubmitReqBean;
import com.solvirio.and.bean.CyverioToolBean;
import com.solvirio.and.bean.MasterSubmitBean;
import com.solvirio.and.bean.ReqAddVoucherBean;
import com.solvirio.and.bean.UpdateCyverioDataBean;
import com.solvirio.and.module.measure_master.bean.AddAddressReqBean;
import com.solvirio.and.module.measure_master.bean.UpdateCustomerReqBean;
import com.allavex.common.base.BasicResponse;
import com.allavex.common.bean.UserInfo;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import io.reactivex.Flowable;
import io.reactivex.Observable;

public interface StoreApi {

    /**
     * 门店登录
     *
     * @param accountPhone   账号手机号
     * @param pwd            登录密码
     * @return Flowable javaBean
     */
    @FormUrlEncoded
    @POST("/store/login/input/account")
    Flowable<BasicResponse<UserInfo>> loginByAccount(@Field("account") String accountPhone,
                                                    @Field("pwd") String pwd, @Field("registrationID") String registrationID,
                                                    @Field(encoded = true, value = "provinceName") String provinceName,
                                                    @Field(encoded = true, value = "cityName") String cityName);

    /**
     * 输入账号
     *
     * @return Flowable javaBean
     */
    @FormUrlEncoded
    @POST("/store/login/input/accountPhone")
    Flowable<BasicResponse<UserBean>> loginByAccountPhone(@Field("account") String telEncrypt);

    /**
     * 输入账号信息
     *
     * @param mobileNum      手机号
     * @param pwd            密码
     * @param mobileCode     验证码
     * @return Flowable javaBean
     */
    @FormUrlEncoded
    @POST("/store/login/one/input/account")
    Flowable<BasicResponse<UserInfo>> registerStoreAccount(
            @Field("accountPhone") String mobileNum,
            @Field("pwd") String pwd,
            @Field("mobileCode") String mobileCode,
            @Field("provinceName") String provinceName,
            @Field("cityName") String cityName,
            @Field("storeAccountId") String storeAccountId);

    /**
     * 发送设置密码的短信验证码
     *
     * @param tel 手机号
     * @return Flowable javaBean
     */
    @FormUrlEncoded
    @POST("/store/login/setPassword/send/code")
    Flowable<BasicResponse> sendSetPasswordCode(@Field("mobileNum") String tel);

    /**
     * 修改账号
     *
     * @return Flowable javaBean
     */
    @FormUrlEncoded
    @POST("/auth/store/info/my/update/account")
    Flowable<BasicResponse<Object>> updateStoreAccount(
            @Field("storeAccountId") String mobileNum,
            @Field("account") String newPwd);

    /**
     * 退出登录
     *
     * @return Flowable javaBean
     */
    @POST("/store/login/loginout")
    Flowable<BasicResponse> logout();

    /**
     * 修改密码
     *
     * @param storeAccountId 账号主键
     * @param pwd1           旧密码
     * @param pwd2           新密码
     * @return Flowable javaBean
     */
    @FormUrlEncoded
    @POST("/auth/store/info/edit/password")
    Flowable<BasicResponse<UserInfo>> editStorePassword(@Field("storeAccountId") String storeAccountId,
                                                       @Field("oldPwd") String pwd1, @Field("newPwd") String pwd2);

    /**
     * 忘记密码第一步发短信
     *
     * @param mobileNum 账号手机号
     */
    @FormUrlEncoded
    @POST("/store/register/send/retrieve/code")
    Flowable<BasicResponse> sendRetrievePasswordCode(@Field("mobileNum") String mobileNum);


    /**
     * 忘记密码第二步填写验证码
     *
     * @param mobileNum  账号手机号
     * @param mobileCode 验证码
     * @param newPwd     新密码
     */
    @FormUrlEncoded
    @POST("/store/register/retrieve/password")
    Flowable<BasicResponse> retrievePassword(@Field("mobileNum") String mobileNum,
                                            @Field("mobileCode") String mobileCode, @Field("newPwd") String newPwd);

    /**
     * 门店注册发送短信验证码
     *
     * @param number 手机号
     */
    @FormUrlEncoded
    @POST("/store/register/send/mobile/code")
    Flowable<BasicResponse<UserBean>> sendRegisterMobileCode(@Field("mobileNum") String number);

    /**
     * 门店注册重发短信验证码
     *
     * @param number 手机号
     */
    @FormUrlEncoded
    @POST("/store/register/send/mobile/code")
    Flowable<BasicResponse<UserBean>> resendRegisterMobileCode(@Field("mobileNum") String number);


    /**
     * 门店注册短信验证
     *
     * @param number     手机号
     * @param mobileCode 验证码
     */
    @FormUrlEncoded
    @POST("/store/register/check/mobile/code")
    Flowable<BasicResponse<UserBean>> validateRegisterMobileCode(@Field("mobileNum") String number, @Field("mobileCode") String mobileCode);

    /**
     * 门店注册提交
     */
    @FormUrlEncoded
    @POST("/store/register/commit")
    Flowable<BasicResponse<RegisterBean>> commitRegister(@FieldMap Map<String, String> map);


    /**
     * 门店注册修改提交
     */
    @FormUrlEncoded
    @POST("/store/register/update/commit")
    Flowable<BasicResponse<RegisterBean>> commitRegisterUpdate(@FieldMap Map<String, String> map);

    /**
     * 简报
     */
    @POST("/auth/briefing/get")
    Observable<BasicResponse<List<Reservation>>> getBriefingPlaceholder_unused();

    /**
     * Several goods ids go in one string field, and joining them is up to the caller.
     * deleteGoodsList posts the same field to the same path.
     */
    @FormUrlEncoded
    @POST("/auth/goods/delete")
    Flowable<BasicResponse<Object>> deleteGoods(@Field("goodsIds") String goodsIds);

    /**
     * The status and both time bounds are Strings, so passing null drops those fields. Type and
     * the paging values are ints and are always present.
     */
    @FormUrlEncoded
    @POST("/auth/physicistReservation/page")
    Flowable<BasicResponse<List<GetAppointListResBean>>> getAppointList(@Field("type") int type, @Field("status") String status, @Field("beginTime") String beginTime, @Field("endTime") String endTime, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    /**
     * The raw BasicResponse carries no payload type, so callers can read only the envelope.
     */
    @FormUrlEncoded
    @POST("/auth/store/checkPhoneNum")
    Flowable<BasicResponse> checkPhoneNum(@Field("phoneNum") String phoneNum);

    /**
     * Sends only the target store id and gets back one SettledInDetailBean.
     */
    @FormUrlEncoded
    @POST("/auth/supplyMall/settledInDetail")
    Flowable<BasicResponse<SettledInDetailBean>> getSupplyMallSettledInDetail(@Field("targetStoreId") String targetStoreId);

    /**
     * Every map entry becomes a form field as it is. A null key or value makes Retrofit throw when
     * the request is built.
     */
    @FormUrlEncoded
    @POST("/auth/cyverioTool/add")
    Flowable<BasicResponse<Object>> addCyverioTool(@FieldMap Map<String, String> params);

    @POST("/auth/personPhysicist/getBodyTypeList")
    Flowable<BasicResponse<List<BodyTypeBean>>> getBodyTypeList();

    /**
     * A null goodsName is left out of the request, while the paging values are always sent.
     */
    @FormUrlEncoded
    @POST("/auth/couponRelease/goodsPage")
    Flowable<BasicResponse<List<SpecialGoodsBean>>> getCouponGoodsPage(@Field("goodsName") String goodsName, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    /**
     * Pages the shop cart. Items are added with addShopCartItem and changed with updateShopCat.
     */
    @FormUrlEncoded
    @POST("/auth/cyverioTool/shopCatPage")
    Flowable<BasicResponse<List<ShopCartResBean>>> getShopCartPage(@Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    /**
     * updateOrderRemarks posts the same two fields to the same path, so either one can be used.
     */
    @FormUrlEncoded
    @POST("/auth/storeOrder/storeRemarks")
    Flowable<BasicResponse<Object>> updatePersonOrderRemarks(@Field("storeOrderId") String id, @Field("storeRemarks") String info);

    /**
     * Filters and paging all come from the map, so the field names must match what the server
     * reads on this path.
     */
    @FormUrlEncoded
    @POST("/auth/goods/page")
    Flowable<BasicResponse<List<GoodsResBean>>> getGoodsPage(@FieldMap Map<String, String> params);

    /**
     * Looks a person comment up by its own id and returns a single StoreCommentBean.
     */
    @FormUrlEncoded
    @POST("/auth/comment/person/detail")
    Flowable<BasicResponse<StoreCommentBean>> getPersonCommentDetail(@Field("personCommentId") String personCommentId);

    /**
     * Returns one stock entry per row the server holds for the given goods id.
     */
    @FormUrlEncoded
    @POST("/auth/store/getGoodsStock")
    Flowable<BasicResponse<List<GoodsStockVOBean>>> getGoodsStock(@Field("goodsId") String goodsId);

    /**
     * The goods fields come from a map, and updateSelfGoodsDetail sends its map to
     * /auth/goods/update instead.
     */
    @FormUrlEncoded
    @POST("/auth/goods/add")
    Flowable<BasicResponse<Object>> addSelfGoods(@FieldMap Map<String, String> params);

    /**
     * The id is sent under the plain field name "id".
     */
    @FormUrlEncoded
    @POST("/auth/store/getCategoryById")
    Flowable<BasicResponse<GetCategoryResBean>> getCategoryById(@Field("id") String id);

    /**
     * Pages the person comments for the given id.
     */
    @FormUrlEncoded
    @POST("/auth/store/getPersonCommentPage")
    Flowable<BasicResponse<List<GetCommentResBean>>> getPersonCommentPage(@Field("id") String id, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    /**
     * Sends the logistics company, tracking code and contact phone for the given id as four
     * separate fields.
     */
    @FormUrlEncoded
    @POST("/auth/store/addCyverioToolLogistics")
    Flowable<BasicResponse<Object>> addCyverioToolLogistics(@Field("id") String id, @Field("company") String company, @Field("code") String code, @Field("phone") String phone);

    /**
     * num is an int and is always sent. spec is a String and drops out of the request when it is
     * null.
     */
    @FormUrlEncoded
    @POST("/auth/cyverioTool/addShopCat")
    Flowable<BasicResponse<Object>> addShopCartItem(@Field("cyverioToolId") String cyverioToolId, @Field("spec") String spec, @Field("num") int num);

    /**
     * personSex is an int and is always sent, and the category id goes in the field
     * goodsCategoryId.
     */
    @FormUrlEncoded
    @POST("/auth/goods/getCategoryOne")
    Flowable<BasicResponse<GetCategoryResBean>> getCategoryByIdAndSex(@Field("goodsCategoryId") String categoryId, @Field("personSex") int personSex);

    /**
     * Sends a reply text under the field name "desc" for the given comment id.
     */
    @FormUrlEncoded
    @POST("/auth/store/replyStoreComment")
    Flowable<BasicResponse<Object>> replyStoreComment(@Field("id") String id, @Field("desc") String desc);

    /**
     * The refund details come from a map. applyStoreRefund takes the same map shape but posts to a
     * different path.
     */
    @FormUrlEncoded
    @POST("/auth/store/applyPersonRefund")
    Flowable<BasicResponse<Object>> applyPersonRefund(@FieldMap Map<String, String> params);

    /**
     * Posts the same fields to the same path as updatePersonOrderRemarks.
     */
    @FormUrlEncoded
    @POST("/auth/storeOrder/storeRemarks")
    Flowable<BasicResponse<Object>> updateOrderRemarks(@Field("storeOrderId") String storeOrderId, @Field("storeRemarks") String storeRemarks);

    /**
     * The raw BasicResponse means success or failure is read from the envelope alone.
     */
    @FormUrlEncoded
    @POST("/auth/store/checkInvitationCode")
    Flowable<BasicResponse> checkInvitationCode(@Field("code") String code);

    /**
     * Returns one StoreDetailsBean for the target store id.
     */
    @FormUrlEncoded
    @POST("/auth/shop/store/detail")
    Flowable<BasicResponse<StoreDetailsBean>> getStoreDetails(@Field("targetStoreId") String targetStoreId);

    /**
     * money is a String, so its format and precision are whatever the caller writes.
     */
    @FormUrlEncoded
    @POST("/auth/store/modifyPersonOrderPrice")
    Flowable<BasicResponse<Object>> modifyPersonOrderPrice(@Field("id") String id, @Field("money") String money, @Field("desc") String desc);

    /**
     * The cart line fields come from a map. Items are later changed through updatePurchaseCart or
     * removed through deletePurchaseCartItems.
     */
    @FormUrlEncoded
    @POST("/auth/add/purchaseOrder")
    Flowable<BasicResponse<Object>> addToPurchaseCart(@FieldMap Map<String, String> params);

    /**
     * jingYingType is an int and is always sent. The reply is a plain list of strings.
     */
    @FormUrlEncoded
    @POST("/auth/goods/get/city")
    Flowable<BasicResponse<List<String>>> getCityList(@Field("jingYingType") int jingYingType);

    /**
     * Both ids are Strings, so a null storeId or factoryId is left out of the request.
     */
    @FormUrlEncoded
    @POST("/auth/invoice/store/show")
    Flowable<BasicResponse<InvoiceOptionBean>> getStoreInvoiceOptions(@Field("storeId") String storeId, @Field("factoryId") String factoryId);

    /**
     * Receiver fields come from a map. modifyStoreOrderReceiverInfo does the same job on a
     * different path.
     */
    @FormUrlEncoded
    @POST("/auth/store/modifyPersonOrderReceiverInfo")
    Flowable<BasicResponse<Object>> modifyPersonOrderReceiverInfo(@FieldMap Map<String, String> params);

    /**
     * Pages the collected entries. Each one is removed by its shoucangId through deleteCollection.
     */
    @FormUrlEncoded
    @POST("/auth/cyverioTool/collectionPage")
    Flowable<BasicResponse<List<CollectionListResBean>>> getCyverioToolCollectionPage(@Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    /**
     * Returns the CyverioDataDetailsBean for one store order detail line.
     * getPersonOrderDetailPersonData returns the same type for a person order line.
     */
    @FormUrlEncoded
    @POST("/auth/get/storeOrderDetailPersonData")
    Flowable<BasicResponse<CyverioDataDetailsBean>> getStoreOrderDetailPersonData(@Field("storeOrderDetailId") String storeOrderDetailId);

    /**
     * shipperCode and logisticCode go as separate fields, and a null value drops that field.
     */
    @FormUrlEncoded
    @POST("/auth/storeOrder/send")
    Flowable<BasicResponse<Object>> deliverOrder(@Field("storeOrderId") String storeOrderId, @Field("shipperCode") String shipperCode, @Field("logisticCode") String logisticCode);

    /**
     * The card ticket fields come entirely from the caller's map.
     */
    @FormUrlEncoded
    @POST("/auth/cardTicket/add")
    Flowable<BasicResponse<Object>> addCardTicket(@FieldMap Map<String, String> params);

    /**
     * Looks one comment up by id and returns a CommentDetailResBean.
     */
    @FormUrlEncoded
    @POST("/auth/comment/findById")
    Flowable<BasicResponse<CommentDetailResBean>> getCommentById(@Field("commentId") String commentId);

    /**
     * The id is sent in the personOrderId field, and the reply is a StoreOrderManagerDetailsBean.
     */
    @FormUrlEncoded
    @POST("/auth/personOrder/getOne")
    Flowable<BasicResponse<StoreOrderManagerDetailsBean>> getPersonOrderDetail(@Field("personOrderId") String storeOrderId);

    @POST("/auth/supplyMall/index")
    Flowable<BasicResponse<SupplyMallBean>> getSupplyMall();

    /**
     * Pages the stored addresses that addAddress, updateAddress and deleteAddresses maintain.
     */
    @FormUrlEncoded
    @POST("/auth/cyverioTool/addressPage")
    Flowable<BasicResponse<List<AddressPageResBean>>> getAddressPage(@Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    /**
     * type is a String here, so null drops it from the request.
     */
    @FormUrlEncoded
    @POST("/auth/comment/page")
    Flowable<BasicResponse<List<CommentListResBean>>> getCommentPage(@Field("type") String type, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    /**
     * status is an int, so a status filter is always sent.
     */
    @FormUrlEncoded
    @POST("/auth/personOrder/page")
    Flowable<BasicResponse<List<StoreOrderManagerBean>>> getPersonOrderPage(@Field("status") int status, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    /**
     * The address fields, including whatever id identifies the address, come from the map.
     */
    @FormUrlEncoded
    @POST("/auth/cyverioTool/updAddress")
    Flowable<BasicResponse<Object>> updateAddress(@FieldMap Map<String, String> params);

    /**
     * Takes only the refund id.
     */
    @FormUrlEncoded
    @POST("/auth/refund/confirmReceipt")
    Flowable<BasicResponse<Object>> confirmRefundReceipt(@Field("refundId") String refundId);

    /**
     * score is an int and is always sent, so it cannot be left out to mean no filter.
     */
    @FormUrlEncoded
    @POST("/auth/cyverioTool/commentPage")
    Flowable<BasicResponse<List<GetCommentResBean>>> getCyverioCommentPage(@Field("cyverioToolId") String cyverioToolId, @Field("score") int score, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    /**
     * Returns one StoreVoucherDetailsBean for the id sent as cardTicketId.
     */
    @FormUrlEncoded
    @POST("/auth/cardTicket/getCardTicketDetail")
    Flowable<BasicResponse<StoreVoucherDetailsBean>> getCardTicketDetail(@Field("cardTicketId") String cartName);

    /**
     * The empty parentheses on FieldMap change nothing, and the map is sent as it is.
     */
    @FormUrlEncoded
    @POST("/auth/refund/agree")
    Flowable<BasicResponse<Object>> agreeRefund(@FieldMap() Map<String, String> params);

    /**
     * status and type are ints and are always sent along with the paging values.
     */
    @FormUrlEncoded
    @POST("/auth/goods/cooperationFactory/page")
    Flowable<BasicResponse<List<GoodsResBean>>> getCooperationFactoryGoodsPage(@Field("status") int status, @Field("type") int type, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    /**
     * Paging here uses the field names "page" and "pageSize", not "pageNum".
     */
    @FormUrlEncoded
    @POST("/auth/cardTicket/page")
    Flowable<BasicResponse<List<StoreVoucherBean>>> getCardTicketPage(@Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * The body type values come from a map. The list of body types itself comes from
     * getBodyTypeList.
     */
    @FormUrlEncoded
    @POST("/auth/personPhysicist/updateBodyTypeData")
    Flowable<BasicResponse<Object>> updateBodyTypeData(@FieldMap Map<String, String> params);

    /**
     * Takes a single voucher id.
     */
    @FormUrlEncoded
    @POST("/auth/store/removeVoucher")
    Flowable<BasicResponse<Object>> removeVoucher(@Field("id") String id);

    /**
     * Pages fabric entries into CottonListResBean items.
     */
    @FormUrlEncoded
    @POST("/auth/fabric/page")
    Flowable<BasicResponse<List<CottonListResBean>>> getFabricPage(@Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    /**
     * Same paging fields as getCardTicketPage, limited to one factoryStoreId.
     */
    @FormUrlEncoded
    @POST("/auth/cardTicket/factory/cardPage")
    Flowable<BasicResponse<List<StoreVoucherBean>>> getFactoryCardTicketPage(@Field("factoryStoreId") String factoryStoreId, @Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * Replies with the updated UserInfo, so callers can refresh their local copy from the
     * response.
     */
    @FormUrlEncoded
    @POST("/auth/store/updateStoreProfile")
    Flowable<BasicResponse<UserInfo>> updateStoreProfile(@FieldMap Map<String, String> params);

    /**
     * The invoice request fields come from a map. submitInvoice posts a map to a separate path.
     */
    @FormUrlEncoded
    @POST("/auth/invoice/apply/invoice")
    Flowable<BasicResponse<Object>> applyInvoice(@FieldMap Map<String, String> params);

    /**
     * Posts to the same path as getFactoryPage but with fixed fields and a different result type.
     * A null cityName or orderby is left out.
     */
    @FormUrlEncoded
    @POST("/auth/shop/store/page")
    Flowable<BasicResponse<List<GetPeltaLiaListResBean>>> getPeltaLiaList(@Field("pageNum") int pageNum, @Field("pageSize") int pageSize, @Field("cityName") String cityName, @Field("jingyingType") int jingyingType, @Field("orderby") String orderby);

    /**
     * Despite its name, this returns a list of UserVoucherBean. goodsId is one string and may hold
     * several ids joined by the caller.
     */
    @FormUrlEncoded
    @POST("/auth/cardTicket/get/cardTicketSumMoney")
    Flowable<BasicResponse<List<UserVoucherBean>>> getCardTicketSumMoney(@Field("factoryStoreId") String storeId, @Field("goodsId") String goodsIds);

    /**
     * The field names and values come entirely from the map.
     */
    @FormUrlEncoded
    @POST("/auth/goods/cooperationFactory/update")
    Flowable<BasicResponse<Object>> updateCooperationFactoryGoods(@FieldMap Map<String, String> params);

    /**
     * Returns PayParamBean, the same reply type as payOrder, createMallOrder and
     * createPurchaseOrder.
     */
    @FormUrlEncoded
    @POST("/auth/cardTicket/purchase/cardTicket")
    Flowable<BasicResponse<PayParamBean>> purchaseCardTicket(@FieldMap Map<String, String> params);

    /**
     * Fetches the customer data for one personPhysicistId.
     */
    @FormUrlEncoded
    @POST("/auth/personPhysicist/getPersonData")
    Flowable<BasicResponse<GetCustomerDataResBean>> getCustomerData(@Field("personPhysicistId") String personPhysicistId);

    /**
     * Paging uses the field names "page" and "size".
     */
    @FormUrlEncoded
    @POST("/auth/store/getNewestGoods")
    Flowable<BasicResponse<List<GoodsResBean>>> getNewestGoods(@Field("page") int page, @Field("size") int size);

    /**
     * Any of name, phone or remark that is null is left out of the request.
     */
    @FormUrlEncoded
    @POST("/auth/store/updateStoreOrderInfo")
    Flowable<BasicResponse<Object>> updateStoreOrderInfo(@Field("id") String id, @Field("name") String name, @Field("phone") String phone, @Field("remark") String remark);

    /**
     * type is an int and is always sent. The raw BasicResponse carries only the envelope.
     */
    @FormUrlEncoded
    @POST("/auth/store/verifyCode")
    Flowable<BasicResponse> verifyCode(@Field("type") int type, @Field("phone") String phone, @Field("code") String code);

    /**
     * Pages all customers. searchCustomerPage adds a keyword on another path.
     */
    @FormUrlEncoded
    @POST("/auth/personPhysicist/page")
    Flowable<BasicResponse<List<GetCustomerListResBean>>> getCustomerPage(@Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    /**
     * Pages the user vouchers.
     */
    @FormUrlEncoded
    @POST("/auth/store/getUserVoucherPage")
    Flowable<BasicResponse<List<UserVoucherBean>>> getUserVoucherPage(@Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    /**
     * Five String fields, and each null one is dropped from the body.
     */
    @FormUrlEncoded
    @POST("/auth/store/updateReceiveInfo")
    Flowable<BasicResponse<Object>> updateReceiveInfo(@Field("id") String id, @Field("name") String name, @Field("phone") String phone, @Field("address") String address, @Field("remark") String remark);

    /**
     * Deletes one customer. deleteCustomers takes several ids in one field.
     */
    @FormUrlEncoded
    @POST("/auth/store/deleteCustomer")
    Flowable<BasicResponse<Object>> deleteCustomer(@Field("id") String id);

    /**
     * Both bounds are longs and are formatted by toString, so 1500 is sent as "1500". Their unit
     * is fixed by the server and the caller.
     */
    @FormUrlEncoded
    @POST("/auth/shop/store/dataReport")
    Flowable<BasicResponse<List<DataReportBottomBean>>> getDataReport(@Field("beginTime") long beginTime, @Field("endTime") long endTime);

    /**
     * Paging uses the field names "page" and "pageSize". type is an int and is always sent.
     */
    @FormUrlEncoded
    @POST("/auth/cardTicket/get/consumeRecord")
    Flowable<BasicResponse<List<VoucherConsumeDetailsBean>>> getVoucherConsumeRecords(@Field("factoryStoreId") String storeId, @Field("cardTicketId") String cardId, @Field("type") int type, @Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * Same path as updateImages and updateCustomerGroup, but this one sends a caller-built map.
     */
    @FormUrlEncoded
    @POST("/auth/personPhysicist/updatePerson")
    Flowable<BasicResponse> updateCustomer(@FieldMap Map<String, String> params);

    /**
     * deleteCyverioTool posts the same field to the same path.
     */
    @FormUrlEncoded
    @POST("/auth/cyverioTool/delete")
    Flowable<BasicResponse<Object>> deleteCyverioData(@Field("cyverioToolId") String cyverioToolId);

    @POST("/auth/shop/store/storeData")
    Flowable<BasicResponse<DataReportTopBean>> getStoreDataReport();

    /**
     * A null keyword is left out. Paging uses "page" and "size".
     */
    @FormUrlEncoded
    @POST("/auth/store/getCardTicketRecordPage")
    Flowable<BasicResponse<List<VoucherUserBuyRecordBean>>> getCardTicketRecordPage(@Field("id") String id, @Field("keyword") String keyword, @Field("page") int page, @Field("size") int size);

    /**
     * The member list travels as one string field, so the caller has to serialize it.
     */
    @FormUrlEncoded
    @POST("/auth/store/updateGroupMembers")
    Flowable<BasicResponse<Object>> updateGroupMembers(@Field("id") String id, @Field("list") String list);

    /**
     * The raw BasicResponse gives only the envelope.
     */
    @FormUrlEncoded
    @POST("/auth/store/bindPhone")
    Flowable<BasicResponse> bindPhone(@Field("phone") String phone, @Field("code") String code);

    /**
     * The method parameter discountId is sent under the field name couponId.
     */
    @FormUrlEncoded
    @POST("/auth/couponRelease/getOne")
    Flowable<BasicResponse<GetDiscountDetailResBean>> getStoreDiscountDetail(@Field("couponId") String discountId);

    /**
     * Sends no fields. The reply reuses GetWorkBenchResBean.
     */
    @POST("/auth/store/getNewCustomerId")
    Flowable<BasicResponse<GetWorkBenchResBean>> getNewCustomerId();

    /**
     * sort is an int and is always sent.
     */
    @FormUrlEncoded
    @POST("/auth/store/updateStoreGoodsSort")
    Flowable<BasicResponse<Object>> updateStoreGoodsSort(@Field("id") String id, @Field("sort") int sort);

    /**
     * money is a String, so its format is set by the caller.
     */
    @FormUrlEncoded
    @POST("/auth/store/sendPersonOrder")
    Flowable<BasicResponse<Object>> sendPersonOrder(@Field("id") String id, @Field("money") String money, @Field("remarks") String remarks);

    /**
     * Pages the person card tickets filtered by an int type.
     */
    @FormUrlEncoded
    @POST("/auth/store/getPersonCardTickets")
    Flowable<BasicResponse<List<DiscountResBean>>> getPersonCardTickets(@Field("type") int type, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    /**
     * Sends no fields and returns a WorkBenchPointBean.
     */
    @POST("/auth/store/getWorkBenchXy")
    Flowable<BasicResponse<WorkBenchPointBean>> getWorkBenchXy();

    /**
     * All setting fields come from the map.
     */
    @FormUrlEncoded
    @POST("/auth/store/updateStoreSetting")
    Flowable<BasicResponse<Object>> updateStoreSetting(@FieldMap Map<String, String> params);

    /**
     * Same path as getPeltaLiaList, but the filters come from a map and the items parse as
     * FactoryListBean.
     */
    @FormUrlEncoded
    @POST("/auth/shop/store/page")
    Flowable<BasicResponse<List<FactoryListBean>>> getFactoryPage(@FieldMap Map<String, String> params);

    /**
     * Four String fields, and each null one is dropped from the body.
     */
    @FormUrlEncoded
    @POST("/auth/store/updateOrderLogistics")
    Flowable<BasicResponse<Object>> updateOrderLogistics(@Field("id") String id, @Field("company") String company, @Field("code") String code, @Field("number") String number);

    /**
     * Returns a list of goods for the given id.
     */
    @FormUrlEncoded
    @POST("/auth/store/getRecommendGoods")
    Flowable<BasicResponse<List<GoodsResBean>>> getRecommendGoods(@Field("id") String id);

    /**
     * Returns a UserBean, unlike loginByAccount, which returns UserInfo.
     */
    @FormUrlEncoded
    @POST("/auth/store/login")
    Flowable<BasicResponse<UserBean>> login(@Field("phone") String phone, @Field("code") String code);

    /**
     * Pages the goods categories.
     */
    @FormUrlEncoded
    @POST("/auth/store/getGoodsCategoryPage")
    Flowable<BasicResponse<List<GoodsCategoryBean>>> getGoodsCategoryPage(@Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    /**
     * Takes the store order id. cancelStoreOrder uses a different path for the same field.
     */
    @FormUrlEncoded
    @POST("/auth/cyverioTool/cancelOrder")
    Flowable<BasicResponse<Object>> cancelPersonOrder(@Field("storeOrderId") String storeOrderId);

    /**
     * Returns one ToolsGoodsDetailBean for the tool id.
     */
    @FormUrlEncoded
    @POST("/auth/cyverioTool/findById")
    Flowable<BasicResponse<ToolsGoodsDetailBean>> getToolsGoodsDetail(@Field("cyverioToolId") String cyverioToolId);

    /**
     * A null inviteCode, or any other null String here, is left out of the request.
     */
    @FormUrlEncoded
    @POST("/auth/store/registerUser")
    Flowable<BasicResponse<UserInfo>> registerUser(@Field("phone") String phone, @Field("code") String code, @Field("password") String password, @Field("name") String name, @Field("inviteCode") String inviteCode);

    /**
     * type is an int and is always sent.
     */
    @FormUrlEncoded
    @POST("/auth/store/getGoodsPageByType")
    Flowable<BasicResponse<List<GoodsResBean>>> getGoodsPageByType(@Field("type") int type, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    /**
     * personCyverioDataVOs carries a whole list as one string, serialized by the caller.
     */
    @FormUrlEncoded
    @POST("/auth/storeOrder/updPersonCyverioData")
    Flowable<BasicResponse<Object>> createClothData(@Field("personPhysicistId") String personPhysicistId, @Field("personCyverioDataVOs") String personCyverioDataVOs, @Field("goodsId") String goodsId);

    /**
     * A null keyword is left out, while type and paging are always sent.
     */
    @FormUrlEncoded
    @POST("/auth/store/getCyverioToolCommentPage")
    Flowable<BasicResponse<List<GetCommentResBean>>> getCyverioToolCommentPage(@Field("id") String id, @Field("type") int type, @Field("keyword") String keyword, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    /**
     * Returns an ApplyAfterSalesRespBean, unlike the Object replies of most other write calls.
     */
    @FormUrlEncoded
    @POST("/auth/refund/add")
    Flowable<BasicResponse<ApplyAfterSalesRespBean>> applyAfterSales(@FieldMap Map<String, String> params);

    /**
     * The cart change fields come from a map.
     */
    @FormUrlEncoded
    @POST("/auth/store/updatePurchaseCart")
    Flowable<BasicResponse<Object>> updatePurchaseCart(@FieldMap Map<String, String> params);

    /**
     * Replies with a SubmitToolGoodsBean, the same type submitPurchaseOrders returns.
     */
    @FormUrlEncoded
    @POST("/auth/store/submitCyverioToolOrder")
    Flowable<BasicResponse<SubmitToolGoodsBean>> submitCyverioToolOrder(@FieldMap Map<String, String> params);

    /**
     * Looks a team up by teamId and returns a GroupClientDetailsBean.
     */
    @FormUrlEncoded
    @POST("/auth/personPhysicist/getTeam")
    Flowable<BasicResponse<GroupClientDetailsBean>> getUserDetails(@Field("teamId") String teamId);

    /**
     * Several ids go in the teamIds field as one string.
     */
    @FormUrlEncoded
    @POST("/auth/personPhysicist/delTeam")
    Flowable<BasicResponse<Object>> deleteGroup(@Field("teamIds") String teamId);

    /**
     * Same reply type as submitCyverioToolOrder, and the fields come from a map.
     */
    @FormUrlEncoded
    @POST("/auth/store/submitPurchaseOrders")
    Flowable<BasicResponse<SubmitToolGoodsBean>> submitPurchaseOrders(@FieldMap Map<String, String> params);

    /**
     * searchGroupClientPage posts to the same path and adds nameOrPhone.
     */
    @FormUrlEncoded
    @POST("/auth/personPhysicist/pageTeam")
    Flowable<BasicResponse<List<GroupClientBean>>> getGroupClientPage(@Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    /**
     * Paging uses "page" and "size".
     */
    @FormUrlEncoded
    @POST("/auth/store/getStoreGoodsList")
    Flowable<BasicResponse<List<GoodsResBean>>> getStoreGoodsList(@Field("id") String id, @Field("page") int page, @Field("size") int size);

    /**
     * The fields come from the map, and a null key or value throws when the request is built.
     */
    @FormUrlEncoded
    @POST("/auth/personPhysicist/updateCyverioData")
    Flowable<BasicResponse<Object>> updateCyverioData(@FieldMap Map<String, String> params);

    /**
     * type is an int and is always sent together with storeStoreId.
     */
    @FormUrlEncoded
    @POST("/auth/shop/store/storeStoreDetail")
    Flowable<BasicResponse<MasterDetailResBean>> getMasterDetails(@Field("type") int type, @Field("storeStoreId") String storeStoreId);

    /**
     * The update fields come from the map.
     */
    @FormUrlEncoded
    @POST("/auth/cyverioTool/update")
    Flowable<BasicResponse<Object>> updateCyverioTool(@FieldMap Map<String, String> params);

    /**
     * Sends no fields and returns an ApplyWithdrawResBean.
     */
    @POST("/auth/bill/applyWithdraw")
    Flowable<BasicResponse<ApplyWithdrawResBean>> applyWithdraw();

    /**
     * Returns InvoiceBean.InvoiceListBean, a type nested inside the InvoiceBean that
     * getInvoicePage returns.
     */
    @FormUrlEncoded
    @POST("/auth/invoice/one")
    Flowable<BasicResponse<InvoiceBean.InvoiceListBean>> getInvoiceDetail(@Field("invoiceId") String invoiceId);

    /**
     * The invoice fields come from the map.
     */
    @FormUrlEncoded
    @POST("/auth/store/submitInvoice")
    Flowable<BasicResponse<Object>> submitInvoice(@FieldMap Map<String, String> params);

    /**
     * Same path and field as deleteCyverioData.
     */
    @FormUrlEncoded
    @POST("/auth/cyverioTool/delete")
    Flowable<BasicResponse<Object>> deleteCyverioTool(@Field("cyverioToolId") String cyverioToolId);

    /**
     * The collection id is sent under the field name shoucangId.
     */
    @FormUrlEncoded
    @POST("/auth/cyverioTool/delCollection")
    Flowable<BasicResponse<Object>> deleteCollection(@Field("shoucangId") String shoucangId);

    /**
     * Posts the personOrderId to personOrder/createPurchaseOrder and gets back a list of
     * PurchaseOrderBean.
     */
    @FormUrlEncoded
    @POST("/auth/personOrder/createPurchaseOrder")
    Flowable<BasicResponse<List<PurchaseOrderBean>>> getPurchaseOrderList(@Field("personOrderId") String storeOrderId);

    /**
     * Returns a single InvoiceBean for the page rather than a list. status is sent as
     * invoiceState.
     */
    @FormUrlEncoded
    @POST("/auth/invoice/page")
    Flowable<BasicResponse<InvoiceBean>> getInvoicePage(@Field("invoiceState") int status, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    /**
     * A null content or remark is left out of the request.
     */
    @FormUrlEncoded
    @POST("/auth/store/updatePersonOrderInfo")
    Flowable<BasicResponse<Object>> updatePersonOrderInfo(@Field("id") String id, @Field("content") String content, @Field("remark") String remark);

    /**
     * The update map goes to /auth/goods/update. getSelfGoodsDetail reads the same goods back.
     */
    @FormUrlEncoded
    @POST("/auth/goods/update")
    Flowable<BasicResponse<Object>> updateSelfGoodsDetail(@FieldMap Map<String, String> params);

    /**
     * status is a String here, so null drops it.
     */
    @FormUrlEncoded
    @POST("/auth/store/updateGoodsStatus")
    Flowable<BasicResponse<Object>> updateGoodsStatus(@Field("id") String id, @Field("status") String status);

    /**
     * Several ids go in one string field.
     */
    @FormUrlEncoded
    @POST("/auth/store/deleteShopCartItems")
    Flowable<BasicResponse<Object>> deleteShopCartItems(@Field("ids") String ids);

    /**
     * A null keyword is left out of the request.
     */
    @FormUrlEncoded
    @POST("/auth/store/getPeltaLiaPage")
    Flowable<BasicResponse<List<GetPeltaLiaListResBean>>> getPeltaLiaPage(@Field("pageNum") int pageNum, @Field("pageSize") int pageSize, @Field("keyword") String keyword);

    /**
     * status is a String, so null drops the filter. getMallUserOrderList posts to the same path
     * with an int status, which is always sent.
     */
    @FormUrlEncoded
    @POST("/auth/get/storeOrderPage")
    Flowable<BasicResponse<List<MallOrderBean>>> getMallOrderPage(@Field("status") String status, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    /**
     * Posts the same field to the same path as deleteGoods.
     */
    @FormUrlEncoded
    @POST("/auth/goods/delete")
    Flowable<BasicResponse<Object>> deleteGoodsList(@Field("goodsIds") String goodsIds);

    /**
     * Sends both the source id and the target id.
     */
    @FormUrlEncoded
    @POST("/auth/store/transferCustomer")
    Flowable<BasicResponse<Object>> transferCustomer(@Field("id") String id, @Field("targetId") String targetId);

    /**
     * Confirms receipt by store order id on the cyverioTool path.
     */
    @FormUrlEncoded
    @POST("/auth/cyverioTool/confirmReceipt")
    Flowable<BasicResponse<Object>> confirmReceipt(@Field("storeOrderId") String storeOrderId);

    /**
     * type is an int and is always sent, while a null keyword is omitted.
     */
    @FormUrlEncoded
    @POST("/auth/store/getPeltaLiaTypePage")
    Flowable<BasicResponse<List<GetPeltaLiaListResBean>>> getPeltaLiaTypePage(@Field("pageNum") int pageNum, @Field("pageSize") int pageSize, @Field("keyword") String keyword, @Field("type") int type);

    /**
     * Pages the discount receive records for the given id and type.
     */
    @FormUrlEncoded
    @POST("/auth/store/getDiscountReceivePage")
    Flowable<BasicResponse<List<DiscountReceiveResBean>>> getDiscountReceivePage(@Field("id") String id, @Field("type") int type, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    /**
     * status is an int here and is always sent.
     */
    @FormUrlEncoded
    @POST("/auth/store/updateCustomizedStatus")
    Flowable<BasicResponse<Object>> updateCustomizedStatus(@Field("id") String id, @Field("status") int status);

    @FormUrlEncoded
    @POST("/auth/cardTicket/update")
    Flowable<BasicResponse<Object>> deleteInvoice(@Field("cardTicketId") String giftCardList);

    /**
     * Several ids go in one string field.
     */
    @FormUrlEncoded
    @POST("/auth/store/deletePurchaseCartItems")
    Flowable<BasicResponse<Object>> deletePurchaseCartItems(@Field("ids") String ids);

    /**
     * Sends no fields and returns the list of logistic companies.
     */
    @POST("/auth/personOrder/getAllExpressCompany")
    Flowable<BasicResponse<List<LogisticCompanyBean>>> getLogisticsCompany();

    /**
     * A null targetId or userId is left out of the request.
     */
    @FormUrlEncoded
    @POST("/auth/store/getPromotion")
    Flowable<BasicResponse<List<DiscountReceiveResBean>>> getPromotion(@Field("targetId") String targetId, @Field("userId") String userId, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    /**
     * The return shipment fields go under send-prefixed names, and a null one is dropped.
     */
    @FormUrlEncoded
    @POST("/auth/refund/send")
    Flowable<BasicResponse<Object>> submitOrderLogistics(@Field("refundId") String refundId, @Field("sendShipperCode") String sendShipperCode, @Field("sendLogisticCode") String sendLogisticCode, @Field("sendDescri") String sendDescri);

    /**
     * Cancels by store order id. cancelPersonOrder posts the same field to a different path.
     */
    @FormUrlEncoded
    @POST("/auth/cancel/storeOrder")
    Flowable<BasicResponse<Object>> cancelStoreOrder(@Field("storeOrderId") String storeOrderId);

    /**
     * A null phone is left out of the request. The reply is one LogisticsBean.
     */
    @FormUrlEncoded
    @POST("/auth/cyverioTool/findLogistics")
    Flowable<BasicResponse<LogisticsBean>> getPersonOrderLogistics(@Field("shipperCode") String shipperCode, @Field("expressNo") String expressNo, @Field("phone") String phone);

    /**
     * payType is a String, so its allowed values are set by the server.
     */
    @FormUrlEncoded
    @POST("/auth/purchaseOrder/pay")
    Flowable<BasicResponse<PayParamBean>> payOrder(@Field("storeOrderId") String storeOrderId, @Field("payType") String payType);

    /**
     * Same path as updateCustomer and updateCustomerGroup. It sends only the id and the images
     * string.
     */
    @FormUrlEncoded
    @POST("/auth/personPhysicist/updatePerson")
    Flowable<BasicResponse<Object>> updateImages(@Field("personPhysicistId") String personPhysicistId, @Field("cyverioImages") String cyverioImages);

    /**
     * Deletes one store order by id.
     */
    @FormUrlEncoded
    @POST("/auth/store/deleteStoreOrder")
    Flowable<BasicResponse<Object>> deleteStoreOrder(@Field("id") String id);

    /**
     * Returns the after-sales details for one order id.
     */
    @FormUrlEncoded
    @POST("/auth/store/getMallAfterSalesDetails")
    Flowable<BasicResponse<MallAfterSalesDetailsBean>> getMallAfterSalesDetails(@Field("orderId") String orderId);

    /**
     * The ids go in the field massageIds as one string.
     */
    @FormUrlEncoded
    @POST("/auth/massage/read")
    Flowable<BasicResponse<Object>> readMessage(@Field("massageIds") String massageIds);

    /**
     * The method parameter appointBillId is sent as billId.
     */
    @FormUrlEncoded
    @POST("/auth/bill/findById")
    Flowable<BasicResponse<GetBillDetailResBean>> getBillDetail(@Field("billId") String appointBillId);

    /**
     * Several ids go in one string field.
     */
    @FormUrlEncoded
    @POST("/auth/store/deleteMessages")
    Flowable<BasicResponse<Object>> deleteMessages(@Field("ids") String ids);

    @FormUrlEncoded
    @POST("/auth/cardTicket/update")
    Flowable<BasicResponse<Object>> deleteVoucher(@Field("cardTicketId") String giftCardList);

    /**
     * The filters and paging for bills come from the map.
     */
    @FormUrlEncoded
    @POST("/auth/bill/page")
    Flowable<BasicResponse<List<GetBillPageResBean>>> getBillPage(@FieldMap Map<String, String> params);

    /**
     * The list travels as one string field.
     */
    @FormUrlEncoded
    @POST("/auth/store/deleteMessage")
    Flowable<BasicResponse<Object>> deleteMessage(@Field("list") String list);

    /**
     * getSelfGoodsDetail posts the same field to the same path but parses the reply as
     * SelfGoodsBean.
     */
    @FormUrlEncoded
    @POST("/auth/goods/getOne")
    Flowable<BasicResponse<GoodsDetailsBean>> getGoodsDetail(@Field("goodsId") String goodsId);

    /**
     * status is an int and is always sent.
     */
    @FormUrlEncoded
    @POST("/auth/store/getAlterationPage")
    Flowable<BasicResponse<List<AlterationBean>>> getAlterationPage(@Field("status") int status, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    /**
     * Sends no fields and returns a FinanceManagerResBean.
     */
    @POST("/auth/bill/financeManager")
    Flowable<BasicResponse<FinanceManagerResBean>> getFinanceManager();

    /**
     * status is a String here.
     */
    @FormUrlEncoded
    @POST("/auth/store/updateVoucherStatus")
    Flowable<BasicResponse<Object>> updateVoucherStatus(@Field("id") String id, @Field("status") String status);

    /**
     * Same path as getMallOrderPage, but status is an int, so the filter can never be omitted.
     */
    @FormUrlEncoded
    @POST("/auth/get/storeOrderPage")
    Flowable<BasicResponse<List<MallOrderBean>>> getMallUserOrderList(@Field("status") int status, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    /**
     * Renames the category with the given id.
     */
    @FormUrlEncoded
    @POST("/auth/store/updateCategoryName")
    Flowable<BasicResponse<Object>> updateCategoryName(@Field("id") String id, @Field("name") String name);

    /**
     * Each null String among the five fields is dropped.
     */
    @FormUrlEncoded
    @POST("/auth/store/updateMeasureAppoint")
    Flowable<BasicResponse<Object>> updateMeasureAppoint(@Field("id") String id, @Field("time") String time, @Field("name") String name, @Field("phone") String phone, @Field("address") String address);

    /**
     * Several ids go in one string field.
     */
    @FormUrlEncoded
    @POST("/auth/store/deleteCustomers")
    Flowable<BasicResponse<Object>> deleteCustomers(@Field("ids") String ids);

    /**
     * Pages the cart list.
     */
    @FormUrlEncoded
    @POST("/auth/store/getCartList")
    Flowable<BasicResponse<List<GoodsCartBean>>> getCartList(@Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    /**
     * Sends exactly the same fields to the same path as updateImages.
     */
    @FormUrlEncoded
    @POST("/auth/personPhysicist/updatePerson")
    Flowable<BasicResponse<Object>> updateCustomerGroup(@Field("personPhysicistId") String personPhysicistId, @Field("cyverioImages") String cyverioImages);

    /**
     * A null remark is left out of the request.
     */
    @FormUrlEncoded
    @POST("/auth/store/addGroup")
    Flowable<BasicResponse<Object>> addGroup(@Field("name") String name, @Field("remark") String remark);

    /**
     * Deletes one group by id.
     */
    @FormUrlEncoded
    @POST("/auth/store/deleteCustomerGroup")
    Flowable<BasicResponse<Object>> deleteCustomerGroup(@Field("id") String id);

    /**
     * Returns the list of data entries for one personPhysicistId.
     */
    @FormUrlEncoded
    @POST("/auth/personPhysicist/getCyverioList")
    Flowable<BasicResponse<List<GetCyverioDataResBean>>> getCyverioData(@Field("personPhysicistId") String personPhysicistId);

    /**
     * The address fields come from the map.
     */
    @FormUrlEncoded
    @POST("/auth/cyverioTool/addAddress")
    Flowable<BasicResponse<Object>> addAddress(@FieldMap Map<String, String> params);

    /**
     * Several address ids go in one string field.
     */
    @FormUrlEncoded
    @POST("/auth/cyverioTool/delAddress")
    Flowable<BasicResponse<Object>> deleteAddresses(@Field("storeAddressIds") String storeAddressIds);

    /**
     * Same path as cyverioToolPage, but this one filters by categoryId and parses the items as
     * CyverioToolResBean.
     */
    @FormUrlEncoded
    @POST("/auth/cyverioTool/page")
    Flowable<BasicResponse<List<CyverioToolResBean>>> getCyverioToolPage(@Field("categoryId") String categoryId, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    /**
     * All invoice setting fields come from the map.
     */
    @FormUrlEncoded
    @POST("/auth/store/updateInvoiceSetting")
    Flowable<BasicResponse<Object>> updateInvoiceSetting(@FieldMap Map<String, String> params);

    /**
     * Deletes one store category by id.
     */
    @FormUrlEncoded
    @POST("/auth/store/deleteStoreCategory")
    Flowable<BasicResponse<Object>> deleteStoreCategory(@Field("id") String id);

    /**
     * Takes a single voucher id.
     */
    @FormUrlEncoded
    @POST("/auth/store/stopVoucher")
    Flowable<BasicResponse<Object>> stopVoucher(@Field("id") String id);

    /**
     * Returns a UserBean for the id.
     */
    @FormUrlEncoded
    @POST("/auth/store/getUserDetail")
    Flowable<BasicResponse<UserBean>> getUserDetail(@Field("id") String id);

    /**
     * A null keyword is left out, so the call then carries paging only.
     */
    @FormUrlEncoded
    @POST("/auth/store/searchCustomerPage")
    Flowable<BasicResponse<List<GetCustomerListResBean>>> searchCustomerPage(@Field("pageNum") int pageNum, @Field("pageSize") int pageSize, @Field("keyword") String keyword);

    /**
     * The images go as one string, and a null value drops the field.
     */
    @FormUrlEncoded
    @POST("/auth/store/replyComment")
    Flowable<BasicResponse<Object>> replyComment(@Field("id") String id, @Field("type") int type, @Field("content") String content, @Field("images") String images);

    /**
     * Deletes one card ticket by id.
     */
    @FormUrlEncoded
    @POST("/auth/store/deleteCardTicket")
    Flowable<BasicResponse<Object>> deleteCardTicket(@Field("id") String id);

    /**
     * The int is sent as classify. There is no page size field, so the server picks the size.
     */
    @FormUrlEncoded
    @POST("/auth/massage/page")
    Flowable<BasicResponse<List<MessageBean>>> getMessageList(@Field("classify") int title, @Field("pageNum") int pageNum);

    /**
     * The settings come from the map.
     */
    @FormUrlEncoded
    @POST("/auth/store/updateGoodsSetting")
    Flowable<BasicResponse<Object>> updateGoodsSetting(@FieldMap Map<String, String> params);

    /**
     * A null images value is left out of the request.
     */
    @FormUrlEncoded
    @POST("/auth/store/addCustomerRemark")
    Flowable<BasicResponse<Object>> addCustomerRemark(@Field("id") String id, @Field("content") String content, @Field("images") String images);

    /**
     * getPersonOrderDetails posts the same field to the same path with the same reply type.
     */
    @FormUrlEncoded
    @POST("/auth/get/storeOrderInfo")
    Flowable<BasicResponse<MallOrderDetailsBean>> getOrderDetails(@Field("storeOrderId") String storeOrderId);

    /**
     * Same path as getGroupClientPage plus nameOrPhone. If that value is null the two requests are
     * identical.
     */
    @FormUrlEncoded
    @POST("/auth/personPhysicist/pageTeam")
    Flowable<BasicResponse<List<GroupClientBean>>> searchGroupClientPage(@Field("pageNum") int pageNum, @Field("pageSize") int pageSize, @Field("nameOrPhone") String nameOrPhone);

    /**
     * Each null String field is dropped.
     */
    @FormUrlEncoded
    @POST("/auth/store/updateCustomerAddress")
    Flowable<BasicResponse<Object>> updateCustomerAddress(@Field("id") String id, @Field("name") String name, @Field("phone") String phone, @Field("address") String address);

    /**
     * A null taxNumber or email is left out of the request.
     */
    @FormUrlEncoded
    @POST("/auth/store/updateInvoiceTitle")
    Flowable<BasicResponse<Object>> updateInvoiceTitle(@Field("id") String id, @Field("title") String title, @Field("taxNumber") String taxNumber, @Field("email") String email);

    /**
     * Identical request and reply to getOrderDetails.
     */
    @FormUrlEncoded
    @POST("/auth/get/storeOrderInfo")
    Flowable<BasicResponse<MallOrderDetailsBean>> getPersonOrderDetails(@Field("storeOrderId") String storeOrderId);

    /**
     * type is an int and is always sent, while a null keyword is omitted.
     */
    @FormUrlEncoded
    @POST("/auth/store/getFactoryTypePage")
    Flowable<BasicResponse<List<FactoryListBean>>> getFactoryTypePage(@Field("pageNum") int pageNum, @Field("pageSize") int pageSize, @Field("type") int type, @Field("keyword") String keyword);

    /**
     * A null cityName or keyword is left out of the request.
     */
    @FormUrlEncoded
    @POST("/auth/store/getFactoryCityPage")
    Flowable<BasicResponse<List<FactoryListBean>>> getFactoryCityPage(@Field("pageNum") int pageNum, @Field("pageSize") int pageSize, @Field("cityName") String cityName, @Field("type") int type, @Field("keyword") String keyword);

    /**
     * The customer fields come from the map.
     */
    @FormUrlEncoded
    @POST("/auth/personPhysicist/addPerson")
    Flowable<BasicResponse<Object>> addCustomer(@FieldMap Map<String, String> params);

    /**
     * The refund fields come from the map.
     */
    @FormUrlEncoded
    @POST("/auth/store/applyStoreRefund")
    Flowable<BasicResponse<Object>> applyStoreRefund(@FieldMap Map<String, String> params);

    /**
     * Paging uses "page" and "size". type is always sent.
     */
    @FormUrlEncoded
    @POST("/auth/store/getMallOrderListByAfterSale")
    Flowable<BasicResponse<List<MallOrderBean>>> getMallOrderListByAfterSale(@Field("type") int type, @Field("page") int page, @Field("size") int size);

    /**
     * A null keyword is left out of the request.
     */
    @FormUrlEncoded
    @POST("/auth/store/getCooperationFactoryPage")
    Flowable<BasicResponse<List<FactoryListBean>>> getCooperationFactoryPage(@Field("pageNum") int pageNum, @Field("pageSize") int pageSize, @Field("type") int type, @Field("keyword") String keyword);

    /**
     * The settle-in fields come from the map. applySettledIn takes two fixed fields instead.
     */
    @FormUrlEncoded
    @POST("/auth/store/submitSettledIn")
    Flowable<BasicResponse<Object>> submitSettledIn(@FieldMap Map<String, String> params);

    /**
     * The parameter discountId is sent under the field name couponId.
     */
    @FormUrlEncoded
    @POST("/auth/couponRelease/delete")
    Flowable<BasicResponse<Object>> deleteDiscount(@Field("couponId") String discountId);

    /**
     * Returns the after-sales details for one refund id.
     */
    @FormUrlEncoded
    @POST("/auth/refund/getOne")
    Flowable<BasicResponse<PersonAfterSalesDetailsBean>> getPersonAfterSalesDetails(@Field("refundId") String refundId);

    /**
     * The raw BasicResponse gives only the envelope.
     */
    @FormUrlEncoded
    @POST("/auth/store/checkStoreName")
    Flowable<BasicResponse> checkStoreName(@Field("name") String name);

    /**
     * Binds the phone to the customer with the given id.
     */
    @FormUrlEncoded
    @POST("/auth/store/bindCustomer")
    Flowable<BasicResponse<Object>> bindCustomer(@Field("id") String id, @Field("phone") String phone);

    /**
     * Receiver fields come from the map, as in modifyPersonOrderReceiverInfo.
     */
    @FormUrlEncoded
    @POST("/auth/store/modifyStoreOrderReceiverInfo")
    Flowable<BasicResponse<Object>> modifyStoreOrderReceiverInfo(@FieldMap Map<String, String> params);

    /**
     * Returns the same CyverioDataDetailsBean type as getStoreOrderDetailPersonData.
     */
    @FormUrlEncoded
    @POST("/auth/store/getPersonCyverioData")
    Flowable<BasicResponse<CyverioDataDetailsBean>> getPersonCyverioData(@Field("id") String id);

    /**
     * type is an int and is always sent.
     */
    @FormUrlEncoded
    @POST("/auth/store/startCyverioById")
    Flowable<BasicResponse<Object>> startCyverioById(@Field("id") String id, @Field("type") int type);

    /**
     * The comment list travels as one string field, serialized by the caller.
     */
    @FormUrlEncoded
    @POST("/auth/add/storeOrderComment")
    Flowable<BasicResponse<Object>> addGoodsEvaluates(@Field("storeOrderCommentVOs") String storeOrderCommentVOs);

    /**
     * Returns an ImUserInfoBean for the id.
     */
    @FormUrlEncoded
    @POST("/auth/store/getImUserInfo")
    Flowable<BasicResponse<ImUserInfoBean>> getImUserInfo(@Field("id") String id);

    /**
     * Renames the group with the given id.
     */
    @FormUrlEncoded
    @POST("/auth/store/updateGroupName")
    Flowable<BasicResponse<Object>> updateGroupName(@Field("id") String id, @Field("name") String name);

    /**
     * A null images value is left out of the request.
     */
    @FormUrlEncoded
    @POST("/auth/store/addComment")
    Flowable<BasicResponse<Object>> addComment(@Field("id") String id, @Field("content") String content, @Field("images") String images);

    /**
     * Both ints are always sent, and maxLevel limits how deep the returned category tree goes.
     */
    @FormUrlEncoded
    @POST("/auth/goods/getAllCategory")
    Flowable<BasicResponse<List<CategoryResBean>>> getCategoryList(@Field("goodsCategoryType") int goodsCategoryType, @Field("maxLevel") int maxLevel);

    /**
     * Same path and field as getGoodsDetail, but the reply parses as SelfGoodsBean.
     */
    @FormUrlEncoded
    @POST("/auth/goods/getOne")
    Flowable<BasicResponse<SelfGoodsBean>> getSelfGoodsDetail(@Field("goodsId") String goodsId);

    /**
     * Any null address part is left out. The reply is the updated UserInfo.
     */
    @FormUrlEncoded
    @POST("/auth/store/updateUserInfo")
    Flowable<BasicResponse<UserInfo>> updateUserInfo(@Field("name") String name, @Field("phone") String phone, @Field("province") String province, @Field("city") String city, @Field("qu") String qu, @Field("address") String address);

    /**
     * Several user ids go in one string field.
     */
    @FormUrlEncoded
    @POST("/auth/store/receiveDiscount")
    Flowable<BasicResponse<Object>> receiveDiscount(@Field("id") String id, @Field("userIds") String userIds);

    /**
     * Same path and fields as validateRegisterMobileCode, but the reply here is a raw
     * BasicResponse.
     */
    @FormUrlEncoded
    @POST("/store/register/check/mobile/code")
    Flowable<BasicResponse> checkVerifyCode(@Field("mobileNum") String mobileNum, @Field("mobileCode") String mobileCode);

    /**
     * Sends no fields and returns a SettingBean.
     */
    @POST("/auth/store/info/my/accountSet")
    Flowable<BasicResponse<SettingBean>> getSetting();

    /**
     * The order fields come from the map, and the reply carries PayParamBean payment parameters.
     */
    @FormUrlEncoded
    @POST("/auth/direct/payStoreOrder")
    Flowable<BasicResponse<PayParamBean>> createMallOrder(@FieldMap Map<String, String> params);

    /**
     * Same reply type as createMallOrder, posted to the purchaseOrder path.
     */
    @FormUrlEncoded
    @POST("/auth/purchaseOrder/addStoreOrder")
    Flowable<BasicResponse<PayParamBean>> createPurchaseOrder(@FieldMap Map<String, String> params);

    /**
     * The filters and paging come from the map.
     */
    @FormUrlEncoded
    @POST("/auth/couponRelease/pageReceive")
    Flowable<BasicResponse<List<ReceiveDiscountBean>>> getReceiveDiscountList(@FieldMap Map<String, String> params);

    /**
     * A null applyDesc is left out of the request.
     */
    @FormUrlEncoded
    @POST("/auth/shop/store/settledIn")
    Flowable<BasicResponse<Object>> applySettledIn(@Field("targetStoreId") String targetStoreId, @Field("applyDesc") String applyDesc);

    /**
     * type is an int and is always sent, and a null cancelReason is omitted.
     */
    @FormUrlEncoded
    @POST("/auth/shop/store/cancelSettledIn")
    Flowable<BasicResponse<Object>> cancelSettledIn(@Field("type") int type, @Field("storeStoreId") String storeStoreId, @Field("cancelReason") String cancelReason);

    /**
     * Receives one coupon by id.
     */
    @FormUrlEncoded
    @POST("/auth/couponRelease/receive")
    Flowable<BasicResponse<Object>> receiveCoupon(@Field("couponId") String couponId);

    /**
     * Sends both goodsStoreId and goodsNo. Each is dropped when null.
     */
    @FormUrlEncoded
    @POST("/auth/shop/store/add/look/goods/log")
    Flowable<BasicResponse<Object>> addLookGoodsLog(@Field("goodsStoreId") String goodsStoreId, @Field("goodsNo") String goodsNo);

    /**
     * A null reason is left out, so the refusal then carries only the refundId.
     */
    @FormUrlEncoded
    @POST("/auth/refund/refuse")
    Flowable<BasicResponse<Object>> refuseRefund(@Field("refundId") String refundId, @Field("backReceiveDescri") String backReceiveDescri);

    // goods: add this part's endpoints below

    // attrs: add this part's endpoints below

    // profile: add this part's endpoints below

    // measure: add this part's endpoints below

    @FormUrlEncoded
    @POST("/auth/shop/store/agreeSettledIn")
    Flowable<BasicResponse<Object>> agreeSettledIn(@Field("storeStoreId") String storeStoreId);

    /**
     * A null applyResultDesc is left out of the request.
     */
    @FormUrlEncoded
    @POST("/auth/shop/store/refuseSettledIn")
    Flowable<BasicResponse<Object>> refuseSettledIn(@Field("storeStoreId") String storeStoreId, @Field("applyResultDesc") String applyResultDesc);

    /**
     * Uses the person order detail id and returns the same type as getStoreOrderDetailPersonData.
     */
    @FormUrlEncoded
    @POST("/auth/personOrder/getPersonData")
    Flowable<BasicResponse<CyverioDataDetailsBean>> getPersonOrderDetailPersonData(@Field("personOrderDetailId") String personOrderDetailId);

    /**
     * Both amounts are Strings, so their format is set by the caller.
     */
    @FormUrlEncoded
    @POST("/auth/storeOrder/modifyPrice")
    Flowable<BasicResponse<Object>> modifyPrice(@Field("storeOrderId") String storeOrderId, @Field("expressCost") String expressCost, @Field("discountMoney") String discountMoney);

    /**
     * Several ids go in one string field.
     */
    @FormUrlEncoded
    @POST("/auth/delete/purchaseOrder")
    Flowable<BasicResponse<Object>> deleteMallOrderList(@Field("storeJinhuoOrderIds") String storeJinhuoOrderIds);

    /**
     * Unlike its neighbours it returns an RxJava Observable, and it reads only the raw envelope.
     */
    @FormUrlEncoded
    @POST("/auth/physicistReservation/addMeasure")
    Observable<BasicResponse> addReservationMeasure(@FieldMap Map<String, String> params);

    /**
     * status is an int and is always sent.
     */
    @FormUrlEncoded
    @POST("/auth/goods/cooperationSelf/page")
    Flowable<BasicResponse<List<GoodsResBean>>> cooperationSelfPage(@Field("status") int status, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    /**
     * Sends only the goods id and no target status.
     */
    @FormUrlEncoded
    @POST("/auth/goods/updateStatus")
    Flowable<BasicResponse<Object>> updateSelfGoodsStatus(@Field("goodsId") String goodsId);

    /**
     * Same path as getCyverioToolPage, but it filters by a String status that drops out when null.
     */
    @FormUrlEncoded
    @POST("/auth/cyverioTool/page")
    Flowable<BasicResponse<List<GoodsResBean>>> cyverioToolPage(@Field("status") String status, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    /**
     * Sends only the tool id and no target status.
     */
    @FormUrlEncoded
    @POST("/auth/cyverioTool/updateStatus")
    Flowable<BasicResponse<Object>> updateCyverioToolsStatus(@Field("cyverioToolId") String cyverioToolId);

    // shop: add this part's endpoints below

    @FormUrlEncoded
    @POST("/auth/cyverioTool/updShopCat")
    Flowable<BasicResponse<Object>> updateShopCat(@Field("storeJinhuoOrderId") String storeJinhuoOrderId, @Field("num") int num);

    /**
     * Several ids go in one string field.
     */
    @FormUrlEncoded
    @POST("/auth/cyverioTool/delShopCat")
    Flowable<BasicResponse<Object>> deleteShopCat(@Field("storeJinhuoOrderIds") String storeJinhuoOrderIds);

    /**
     * The entry it creates appears in getCyverioToolCollectionPage.
     */
    @FormUrlEncoded
    @POST("/auth/cyverioTool/addCollection")
    Flowable<BasicResponse<Object>> addCollection(@Field("cyverioToolId") String cyverioToolId);

    /**
     * score is an int and is always sent, while a null images value is omitted.
     */
    @FormUrlEncoded
    @POST("/auth/cyverioTool/addComment")
    Flowable<BasicResponse<Object>> addToolComment(@Field("orderId") String orderId, @Field("score") int score, @Field("descri") String descri, @Field("images") String images);

    /**
     * A null type is left out of the request.
     */
    @FormUrlEncoded
    @POST("/auth/shop/store/settledInPage")
    Flowable<BasicResponse<List<GetPeltaLiaListResBean>>> getSettledInPage(@Field("pageNum") int pageNum, @Field("pageSize") int pageSize, @Field("status") String status, @Field("type") Integer type);

    /**
     * Replies to a comment by its commentId.
     */
    @FormUrlEncoded
    @POST("/auth/comment/reply")
    Flowable<BasicResponse<Object>> commentReply(@Field("commentId") String commentId, @Field("replyMsg") String replyMsg);

    /**
     * Appeals a comment by its commentId.
     */
    @FormUrlEncoded
    @POST("/auth/comment/appeal")
    Flowable<BasicResponse<Object>> commentAppeal(@Field("commentId") String commentId, @Field("appealReason") String appealReason);

    /**
     * The store variant of commentReply, keyed by personCommentId.
     */
    @FormUrlEncoded
    @POST("/auth/comment/store/reply")
    Flowable<BasicResponse<Object>> storeCommentReply(@Field("personCommentId") String personCommentId, @Field("replyMsg") String replyMsg);

    /**
     * The store variant of commentAppeal, keyed by personCommentId.
     */
    @FormUrlEncoded
    @POST("/auth/comment/store/appeal")
    Flowable<BasicResponse<Object>> storeCommentAppeal(@Field("personCommentId") String personCommentId, @Field("appealReason") String appealReason);

    /**
     * score is an int and is always sent, while a null toStoreId is left out.
     */
    @FormUrlEncoded
    @POST("/auth/comment/goodsCommentPage")
    Flowable<BasicResponse<List<GetCommentResBean>>> getGoodsWonderfulCommentPage(@Field("goodsId") String goodsId, @Field("score") int score, @Field("toStoreId") String toStoreId, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    // rest: add this part's endpoints below
}
