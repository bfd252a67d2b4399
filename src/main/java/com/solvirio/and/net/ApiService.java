/*
 * Declares the Retrofit contract for the app's store, mall, order, voucher, customer, comment and
 * account backend calls, with one HTTP request per abstract method and the path taken from its
 * annotation. Arguments become form fields under their annotation names. Replies are parsed into
 * BasicResponse wrappers around the imported bean types and handed back as RxJava Observable or
 * Flowable streams. Many paths are shared by several methods that send different field sets or
 * read the reply as different types, so the method chosen fixes both the request shape and the
 * parsed type. The interface holds no state and imposes no call order.
 */
package com.solvirio.and.net;

import com.solvirio.and.bean.AlterationBean;
import com.solvirio.and.bean.ApplyAfterSalesRespBean;
import com.solvirio.and.bean.BodyTypeBean;
import com.solvirio.and.bean.BriefingData;
import com.solvirio.and.bean.BusinessSchoolBean;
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
import com.solvirio.and.module.measure_master.bean.GetCompanyResBean;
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
import com.allavex.common.base.BasicResponse;
import com.allavex.common.bean.UserInfo;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ApiService {

    //------------------------------------B端商城----------------------------------------

    /**
     * 获取首页工作台数据
     */
    @POST("/auth/store/info/workbench")
    Flowable<BasicResponse<GetWorkBenchResBean>> getWorkBenchData();

    /**
     * -----------------------------商城订单-------------------------------------
     **/

    /**
     * 添加进货单
     */
    @FormUrlEncoded
    @POST("/auth/shop/store/add/jinhuo/order")
    Observable<BasicResponse> addMeasureToPurchase(@FieldMap Map<String, String> map);

    /**
     * 商城获取收藏物料
     */
    @FormUrlEncoded
    @POST("/auth/shop/store/get/dz/shoucang/goods")
    Observable<BasicResponse<List<Goods>>> getCollectGoods(@Field("pageNum") int pageNum);

    /**
     * 商城收藏物料添加
     */
    @FormUrlEncoded
    @POST("/auth/shop/store/add/shoucang")
    Observable<BasicResponse> addShoucangGoods(@Field("shoucangStoreId") String shoucangStoreId, @Field("goodsNo") String goodsNo);

    /**
     * 商城收藏物料删除
     */
    @FormUrlEncoded
    @POST("/auth/shop/store/cancel/shoucang")
    Observable<BasicResponse> cancelShoucangGoods(@Field("shoucangStoreId") String shoucangStoreId, @Field("goodsNo") String goodsNo);

    /**
     * 添加货源
     */
    @FormUrlEncoded
    @POST("/auth/shop/store/add/jinhuo/order")
    Observable<BasicResponse> addStore(@Field("goodsNo") String goodsNo, @Field("goodsToStoreId") String goodsToStoreId, @Field("jinhuoStatus") String jinhuoStatus);

    /**
     * 商城添加浏览历史
     */
    @FormUrlEncoded
    @POST("/auth/shop/store/add/look/goods/log")
    Observable<BasicResponse> addLog(@Field("goodsStoreId") String goodsStoreId, @Field("goodsNo") String goodsNo);

    /**
     * 商城获取浏览历史
     */
    @FormUrlEncoded
    @POST("/auth/shop/store/get/dz/look/goods/log")
    Observable<BasicResponse<List<Goods>>> getBrowsingHistory(@Field("date") String date);

    /**
     * 删除订单
     */
    @FormUrlEncoded
    @POST("/auth/dz/store/order/delete/storeOrder")
    Observable<BasicResponse> deleteOrder(@Field("orderId") String orderId, @Field("orderNo") String orderNo);

    /**
     * 获取商城卖场城市
     */
    @FormUrlEncoded
    @POST("/auth/goods/get/city")
    Flowable<BasicResponse<List<String>>> getCity(@Field("jingYingType") int jingYingType);

    /**
     * 确认收货
     */
    @FormUrlEncoded
    @POST("/auth/dz/store/order/collect")
    Observable<BasicResponse> confirmReceiving(@Field("orderNo") String orderNo);

    /**
     * 获取商城店铺列表
     */
    @FormUrlEncoded
    @POST("/auth/shop/store/page")
    Flowable<BasicResponse<List<FactoryListBean>>> getFabricStoreList(@FieldMap Map<String, String> params);

    /**
     * 商品详情编辑
     */
    @FormUrlEncoded
    @POST("auth/goods/edit/info")
    Observable<BasicResponse> editGoods(@FieldMap Map<String, String> params);

    /**
     * 商城物料获取首页B端列表
     */
    @FormUrlEncoded
    @POST("/auth/shop/store/page")
    Flowable<BasicResponse<List<FactoryListBean>>> getFactoryStoreList(@Field("pageNum") int pageNum, @Field("pageSize") int pageSize,
                                                                       @Field("orderby") String orderby, @Field("jingdu") double jingdu,
                                                                       @Field("weidu") double weidu, @Field("jingyingType") int jingyingType);


    /**
     * 获取进货单量体数据
     */
    @FormUrlEncoded
    @POST("/auth/shop/store/get/jinhuo/measure/info")
    Observable<BasicResponse<PurchaseMeasureResult>> editPurchaseMeasureInfo(@Field("personnelMeasureId") String personnelMeasureId,
                                                                             @Field("personHaveId") String personHaveId, @Field("measureStatus") String measureStatus);

    @POST("/auth/briefing/get")
    Observable<BasicResponse<List<BriefingData>>> getBriefingData();


    /**
     * 商城获取关注的门店
     */
    @FormUrlEncoded
    @POST("/auth/shop/store/get/dz/guanzhu/stores")
    Observable<BasicResponse<List<FactoryBean>>> getFocusFactory(@Field("pageNum") int pageNum);

    /**
     * 获取商家详情
     */
    @FormUrlEncoded
    @POST("/auth/shop/store/get/detail/info")
    Observable<BasicResponse<MallDetailBean>> getMallDetail(@Field("gystoreId") String gystoreId);

    /**
     * 获取商品量体信息
     */
    @FormUrlEncoded
    @POST("/auth/shop/goods/get/measure/info")
    Observable<BasicResponse<MeasureData>> getMeasureInfo(@Field("gystoreId") String gystoreId, @Field("goodsNo") String goodsNo);

    /**
     * Sends the same two fields as getMeasureInfo, gystoreId and goodsNo, to the goods detail path
     * and reads GoodsDetail. The one-argument getGoodsDetail overload further down posts
     * cyverioToolId to the tool detail path and reads ToolsGoodsDetailBean, so the argument count
     * alone selects the endpoint and the result type.
     */
    @FormUrlEncoded
    @POST("/auth/shop/goods/get/detail/info")
    Observable<BasicResponse<GoodsDetail>> getGoodsDetail(@Field("gystoreId") String gystoreId, @Field("goodsNo") String goodsNo);

    /**
     * 根据姓名和电话获取量体数据分页数据
     */
    @FormUrlEncoded
    @POST("/auth/store/info/have/person/info")
    Observable<BasicResponse<MeasureResult>> getMeasureData(@Field("personName") String personName, @Field("personPhone") String personPhone,
                                                            @Field("pageNum") int pageNum);

    /**
     * 商城添加量体数据
     */
    @FormUrlEncoded
    @POST("/auth/store/bargaining/add/personnel/measure ")
    Observable<BasicResponse> addLiangtiData(@FieldMap Map<String, String> map);

    /**
     * 商城取消量体数据
     */
    @FormUrlEncoded
    @POST("/auth/store/info/remove/have/person")
    Observable<BasicResponse> cancelLiangti(@Field("haveId") String haveId);


    /**
     * 商城得到创建的拼团
     */
    @FormUrlEncoded
    @POST("/auth/store/bargaining/get/company")
    Observable<BasicResponse<List<TeamCompanyBean>>> getTeamCompanyDatas(@Field("pageNum") int pageNum);

    /**
     * 商城得到拼团创建员工
     */
    @FormUrlEncoded
    @POST("/auth/store/bargaining/get/personnel/measure")
    Observable<BasicResponse<List<CompanyMeasureData.PersonnelMeasureVOListBean>>> getTeamStaffDatas(@Field("pageNum") int pageNum, @Field("companyId") String companyId);

    /**
     * 商城添加拼团
     *
     * @param companyName 公司名字
     */
    @FormUrlEncoded
    @POST("/auth/store/bargaining/add/company")
    Observable<BasicResponse> addTeamCompanyDatas(@Field("companyName") String companyName, @Field("companyPhone") String companyPhone, @Field("companyAddr") String companyAddr);

    /**
     * 删除公司
     */
    @FormUrlEncoded
    @POST("/auth/store/bargaining/delete/company")
    Observable<BasicResponse> cancelTeamCyverio(@Field("companyId") String companyId);

    /**
     * 修改员工量体数据
     */
    @FormUrlEncoded
    @POST("/auth/store/bargaining/update/personnel/measure")
    Observable<BasicResponse> updateLiangtiData(@FieldMap Map<String, String> map);

    /**
     * 删除公司的员工
     */
    @FormUrlEncoded
    @POST("/auth/store/bargaining/delete/personnel/measure")
    Observable<BasicResponse> cancelTeamStaff(@Field("personnelMeasureId") String companyId);

    /**
     * 商城创建拼团订单
     */
    @FormUrlEncoded
    @POST("/auth/store/bargaining/add/teamOrder")
    Observable<BasicResponse> teamOrder(@FieldMap Map<String, String> map);

    /**
     * 审核拼团订单
     */
    @FormUrlEncoded
    @POST("/auth/store/bargaining/check/teamOrder")
    Observable<BasicResponse> checkTeamOrder(@Field("teamId") String teamId, @Field("teamState") int pageNum,
                                             @Field("storeNewMsgId") String storeNewMsgId);

    /**
     * 商城得到物料信息
     */
    @FormUrlEncoded
    @POST("/auth/goods/get")
    Observable<Product> getProductManageList(@Field("goodsStatus") int goodsStatus, @Field("pageNum") int pageNum);

    /**
     * 商城得到货源商家
     */
    @FormUrlEncoded
    @POST("/auth/store/hezuo/get/cooperation/data")
    Observable<BasicResponse<List<Supplier>>> getSuppliers(@Field("pageNum") int pageNum);

    /**
     * 商城取消货源商家
     */
    @FormUrlEncoded
    @POST("/auth/store/hezuo/stop")
    Observable<BasicResponse> cancelWork(@Field("hezuoId") String hezuoId, @Field("stopHezuoStoreName") String stopHezuoStoreName,
                                         @Field("twoStoreId") String twoStoreId);

    /**
     * 商城添加货源商家
     */
    @FormUrlEncoded
    @POST("/auth/store/hezuo/stop/add")
    Observable<BasicResponse> addWork(@Field("applyStoreId") String applyStoreId, @Field("heZuoStoreName") String heZuoStoreName);

    /**
     * 根据分类获取商品规格
     */
    @FormUrlEncoded
    @POST("/auth/goods/get/guiges")
    Observable<BasicResponse<List<GoodsProperty>>> getProperty(@Field("cateId") String cateId);


    /**
     * 获取订单列表
     */
    @FormUrlEncoded
    @POST("/auth/store/order/data/list")
    Observable<BasicResponse<List<Order>>> getAllOrder(@Field("orderStatus") String orderStatus, @Field("pageNum") int pageNum);

    /**
     * 获取订单详情
     */
    @FormUrlEncoded
    @POST("/auth/cyverioTool/findOrderById")
    Flowable<BasicResponse<MallOrderDetailsBean>> getOrderDetail(@Field("storeOrderId") String storeOrderId);

    /**
     * 创建支付订单
     */
    @FormUrlEncoded
    @POST("/auth/dz/store/order/create/pay/order")
    Observable<BasicResponse<WechatPayEntity>> toPay(@FieldMap Map<String, String> map);

    /**
     * 获取量体需求订单
     */
    @FormUrlEncoded
    @POST("/auth/custom/need/get/all/data")
    Observable<BasicResponse<List<LTOrder>>> getLtOrder(@Field("needStatus") int needStatus, @Field("pageNum") int pageNum);

    /**
     * 出价
     */
    @FormUrlEncoded
    @POST("/auth/custom/need/store/submit/baojia")
    Observable<BasicResponse> offerPrice(@Field("baojiaMoney") double baojiaMoney, @Field("liuyan") String liuyan, @Field("personNeedId") String personNeedId);

    /**
     * 获取加盟店铺详情
     */
    @FormUrlEncoded
    @POST("/auth/shop/store/storeStoreDetail")
    Flowable<BasicResponse<MasterDetailResBean>> masterDetail(@Field("type") int type, @Field("storeStoreId") String storeStoreId);

    /**
     * 审核合作
     */
    @FormUrlEncoded
    @POST("/auth/store/hezuo/shenheHezuo")
    Observable<BasicResponse> hezuo(@Field("toStoreId") String toStoreId, @Field("toStoreEmpId") String toStoreEmpId, @Field("hezuoId") String hezuoId,
                                    @Field("storeNewMsgId") String storeNewMsgId, @Field("shenheHeZuoStoreName") String shenheHeZuoStoreName,
                                    @Field("shenHeStatus") String shenHeStatus, @Field("twoStoreId") String twoStoreId);

    /**
     * 搜索货源商家
     */
    @FormUrlEncoded
    @POST("/auth/shop/store/page")
    Flowable<BasicResponse<List<FactoryListBean>>> searchStore(@Field("pageNum") int pageNum,
                                                               @Field("pageSize") int pageSize,
                                                               @Field("jingyingType") int jingyingType,
                                                               @Field("storeName") String storeName);

    /**
     * 加盟
     */
    @FormUrlEncoded
    @POST("/auth/shop/store/settledIn")
    Flowable<BasicResponse> getApplyJoin(@Field("targetStoreId") String id, @Field("applyDesc") String applyDesc);

    /**
     * 得到加盟信息
     */
    @FormUrlEncoded
    @POST("/auth/shop/store/settledInPage")
    Flowable<BasicResponse<List<GetPeltaLiaListResBean>>> getJoinDetail(@Field("pageNum") int pageNum, @Field("pageSize") int pageSize, @Field("status") String status);

    /**
     * 得到加盟信息
     */
    @FormUrlEncoded
    @POST("/auth/shop/store/settledInPage")
    Flowable<BasicResponse<List<GetPeltaLiaListResBean>>> getJoinDetail(@Field("pageNum") int pageNum, @Field("pageSize") int pageSize, @Field("status") String status, @Field("type") int type);

    /**
     * 取消加盟
     */
    @FormUrlEncoded
    @POST("/auth/shop/store/cancelSettledIn")
    Flowable<BasicResponse> cancelJoin(@Field("type") int type, @Field("storeStoreId") String id, @Field("cancelReason") String cancelReason);

    /**
     * 同意加盟
     */
    @FormUrlEncoded
    @POST("/auth/shop/store/agreeSettledIn")
    Flowable<BasicResponse<Object>> agreeSettledIn(@Field("storeStoreId") String id);

    /**
     * 拒绝加盟
     */
    @FormUrlEncoded
    @POST("/auth/shop/store/refuseSettledIn")
    Flowable<BasicResponse<Object>> refuseSettledIn(@Field("storeStoreId") String id, @Field("applyResultDesc") String applyResultDesc);

    /**
     * 获取客户订单详情
     */
    @FormUrlEncoded
    @POST("/auth/store/order/data/info")
    Observable<BasicResponse<CustomerOrderDetail>> getCustomerOrderDetail(@Field("orderNo") String orderId);

    /**
     * 关联商品
     */
    @FormUrlEncoded
    @POST("/auth/shop/goods/guanlian/others/goods")
    Observable<BasicResponse> relateGoods(@Field("goodsNo") String goodsNo, @Field("goodsMoney") String goodsMoney,
                                          @Field("Status") String Status, @Field("bieStoreName") String bieStoreName, @Field("bieStoreId") String bieStoreId);

    /**
     * 获取关联商品
     */
    @FormUrlEncoded
    @POST("/auth/shop/goods/get/guanlian")
    Observable<GoodsRelate> getGoodsRelateDatas(@Field("status") int status, @Field("pageNum") int pageNum);

    /**
     * 商品再次关联
     */
    @FormUrlEncoded
    @POST("/auth/shop/goods/again/guanlian")
    Observable<BasicResponse> relateAgain(@Field("goodsNo") String goodsNo, @Field("bieStoreName") String bieStoreName,@Field("bieStoreId") String bieStoreId);

    /**
     * 取消关联商品
     */
    @FormUrlEncoded
    @POST("/auth/shop/goods/quxiao/guanlian")
    Observable<BasicResponse> cancelRelateGoods(@Field("goodsNo") String goodsNo, @Field("bieStoreName") String bieStoreName,
                                                @Field("bieStoreId") String bieStoreId);

    /**
     * 修改关联商品价格
     */
    @FormUrlEncoded
    @POST("/auth/shop/goods/edit/guanlian/money")
    Observable<BasicResponse> editPrice(@Field("bieStoreId") String bieStoreId, @Field("consignmentNewGoodsNo") String consignmentNewGoodsNo,
                                        @Field("diyMoney") String moneyValue, @Field("discount") int discount,
                                        @Field("guanlianId") String id);

    /**
     * 获取加盟详情
     */
    @FormUrlEncoded
    @POST("/auth/supplyMall/settledInDetail")
    Flowable<BasicResponse<SettledInDetailBean>> settledInDetail(@Field("targetStoreId") String targetStoreId);

    /**
     * 获取供货商城最新商品
     */
    @FormUrlEncoded
    @POST("/auth/supplyMall/newestGoods")
    Flowable<BasicResponse<List<GoodsResBean>>> getSupplyMallList(@Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    /**
     * 商城搜索
     */
    @FormUrlEncoded
    @POST("/auth/goods/get/cate")
    Observable<BasicResponse<List<CategoryBean>>> getCate(@Field("search") String search);

    /**
     * The third argument is named storeToId but goes out under the field bieStoreName, the same
     * field that relateAgain and cancelRelateGoods fill from their bieStoreName argument.
     * consignmentId and goodsNo are sent alongside it. The reply is a raw BasicResponse, so its
     * data is left untyped.
     */
    @FormUrlEncoded
    @POST("/auth/shop/goods/remove/guanlian")
    Observable<BasicResponse> deleteRelateGoods(@Field("consignmentId") String consignmentId, @Field("goodsNo") String goodsNo,
                                                @Field("bieStoreName") String storeToId);

    /**
     * 获取支付信息
     */
    @FormUrlEncoded
    @POST("/auth/dz/store/order/get/pay/info")
    Observable<BasicResponse<MakeOrderBean>> getOrderDetail(@FieldMap Map<String, String> params);

    /**
     * 取消预约
     */
    @FormUrlEncoded
    @POST("/auth/store/subscribe/cancel/person/sibe")
    Observable<BasicResponse> cancelReservation(@Field("subscribeId") String personPhysicistId, @Field("personId") String phone);

    /**
     * 获取预约列表
     */
    @FormUrlEncoded
    @POST("/auth/store/subscribe/get/data")
    Observable<BasicResponse<List<Reservation>>> getReservationDatas(@Field("pageNum") int pageNum);

    /**
     * 获取进货单
     */
    @POST("/auth/shop/store/get/jinhuo/order")
    Observable<BasicResponse<List<Purchase>>> getPurchases();

    /**
     * 修改手机号
     */
    @FormUrlEncoded
    @POST("/auth/store/info/update/phone")
    Flowable<BasicResponse<Object>> changePhoneCode(@Field("storeAccountId") String id, @Field("newPhone") String phone,
                                                    @Field("mobileCode") String code);

    /**
     * 取消商城订单
     */
    @FormUrlEncoded
    @POST("/auth/dz/store/order/cancel/order")
    Observable<BasicResponse> cancelMallOrder(@Field("storeId") String storeId, @Field("orderNo") String orderNo,
                                              @Field("orderId") String orderId);

    /**
     * 修改门店订单价格
     */
    @FormUrlEncoded
    @POST("/auth/store/order/update/person/order/moeny")
    Observable<BasicResponse> editShopOrderPrice(@Field("orderDetailId") String orderDetailId,
                                                 @Field("newMoney") String moneyValue, @Field("goodsNum") int goodsNum);

    /**
     * 模板订单修改价格
     */
    @FormUrlEncoded
    @POST("/auth/dz/store/order/update/jinhuo/order/money")
    Observable<BasicResponse> editFacOrderPrice(@Field("storeOrderId") String orderDetailId,
                                                @Field("newMoney") String moneyValue);

    /**
     * 评价订单
     */
    @FormUrlEncoded
    @POST("/auth/dz/store/order/commit/comment")
    Observable<BasicResponse> evaluate(@FieldMap Map<String, String> map);

    /**
     * 发货
     */
    @FormUrlEncoded
    @POST("/auth/store/order/fahuo")
    Observable<BasicResponse> shopShipping(@FieldMap Map<String, String> map);

    /**
     * 提交量体数据
     */
    @FormUrlEncoded
    @POST("/auth/store/add/custom/person/liangti/data")
    Observable<BasicResponse> submitLiangtiData(@FieldMap Map<String, String> map);

    /**
     * 催单
     */
    @FormUrlEncoded
    @POST("/auth/dz/store/order/remind/fahuo")
    Observable<BasicResponse> remindDeliver(@Field("orderId") String orderId);

    /**
     * 获取订单物流信息
     */
    @FormUrlEncoded
    @POST("/auth/store/order/express/info")
    Observable<BasicResponse<LogisticsInfoBean>> getLogisticsInfo(@Field("orderNo") String orderId);

    /**
     * 获取订单物流信息
     */
    @FormUrlEncoded
    @POST("/auth/store/order/express/info")
    Observable<BasicResponse> getLogistics(@Field("orderNo") String orderId);

    /**
     * 获取工厂订单列表
     */
    @FormUrlEncoded
    @POST("/auth/dz/store/order/get/factory/order/list")
    Observable<BasicResponse<List<FactoryOrder>>> getFacAllOrder(@Field("status") int status);


    /**
     * 获取工厂订单详情
     */
    @FormUrlEncoded
    @POST("/auth/dz/store/order/get/factory/order/detail/info")
    Observable<BasicResponse<FacOrderDetail>> getFacOrderDetail(@Field("orderNo") String orderNo);


    /**
     * 获取商城订单列表
     */
    @FormUrlEncoded
    @POST("/auth/dz/store/order/get/order/list")
    Observable<BasicResponse<List<MallOrder>>> getMallOrder(@Field("status") int status);

    /**
     * 获取商城订单详情
     */
    @FormUrlEncoded
    @POST("/auth/dz/store/order/get/order/detail/info")
    Observable<BasicResponse<MallOrderDetailInfo>> getMallOrderDetail(@Field("orderNo") String orderNo);


    /**
     * 修改自营商品状态
     */
    @FormUrlEncoded
    @POST("/auth/goods/updateStatus")
    Flowable<BasicResponse<Object>> updateSelfGoodsStatus(@Field("goodsId") String goodsId);

    /**
     * 删除商品
     */
    @FormUrlEncoded
    @POST("/auth/goods/delete")
    Flowable<BasicResponse<Object>> deleteGoods(@Field("goodsIds") String goodsIds);

    /**
     * 获取自营商品详情
     */
    @FormUrlEncoded
    @POST("/auth/goods/getOne")
    Flowable<BasicResponse<SelfGoodsBean>> getSelfGoodsDetail(@Field("goodsId") String goodsId);

    /**
     * 修改自营商品
     */
    @FormUrlEncoded
    @POST("/auth/goods/update")
    Flowable<BasicResponse<Object>> updateSelfGoodsDetail(@FieldMap Map<String, String> params);

    /**
     * 获取店铺详情
     */
    @FormUrlEncoded
    @POST("/auth/shop/store/detail")
    Flowable<BasicResponse<StoreDetailsBean>> getStoreDetail(@Field("targetStoreId") String targetStoreId);

    /**
     * 获取指定商品
     */
    @FormUrlEncoded
    @POST("/auth/couponRelease/goodsPage")
    Flowable<BasicResponse<List<SpecialGoodsBean>>> getSpecialGoods(@Field("goodsName") String goodsName,
                                                                    @Field("pageNum") int pageNum,
                                                                    @Field("pageSize") int pageSize);

    /**
     * 新增或修改员工量体数据
     */
    @FormUrlEncoded
    @POST("/auth/storeOrder/updPersonCyverioData")
    Flowable<BasicResponse<Object>> createClothData(@Field("personPhysicistId") String personPhysicistId,
                                                    @Field("personCyverioDataVOs") String personCyverioDataVOs, @Field("goodsId") String goodsId);

    /**
     * 创建工具订单
     */
    @FormUrlEncoded
    @POST("/auth/cyverioTool/directAddOrder")
    Flowable<BasicResponse<SubmitToolGoodsBean>> createMasterOrder(@FieldMap Map<String, String> params);


    /**
     * 从购物车创建工具订单
     */
    @FormUrlEncoded
    @POST("/auth/cyverioTool/addOrder")
    Flowable<BasicResponse<SubmitToolGoodsBean>> createMasterOrderFromCar(@FieldMap Map<String, String> params);


    /**
     * 获取分类
     */
    @FormUrlEncoded
    @POST("/auth/goods/getCategoryOne")
    Flowable<BasicResponse<GetCategoryResBean>> getCategoryOne(@Field("goodsCategoryId") String categoryId);

    /**
     * 获取分类
     */
    @FormUrlEncoded
    @POST("/auth/goods/getCategoryOne")
    Flowable<BasicResponse<GetCategoryResBean>> getCategoryOne(@Field("goodsCategoryId") String categoryId,
                                                               @Field("personSex") int personSex);


    /**
     * 创建订单
     */
    @FormUrlEncoded
    @POST("/auth/direct/payStoreOrder")
    Flowable<BasicResponse<PayParamBean>> createOrderDirectly(@FieldMap Map<String, String> params);

    /**
     * 创建订单
     */
    @FormUrlEncoded
    @POST("/auth/purchaseOrder/addStoreOrder")
    Flowable<BasicResponse<PayParamBean>> createOrderFromCart(@FieldMap Map<String, String> params);

    /**
     * 修改客户量体图片
     */
    @FormUrlEncoded
    @POST("/auth/personPhysicist/updatePerson")
    Flowable<BasicResponse<Object>> updateCustomerImages(@Field("personPhysicistId") String personPhysicistId,
                                                         @Field("cyverioImages") String cyverioImages);

    /**
     * 修改量体数据
     */
    @FormUrlEncoded
    @POST("/auth/personPhysicist/updateCyverioData")
    Flowable<BasicResponse<Object>> updateCyverioData(@FieldMap Map<String, String> params);


    /**
     * 修改体型数据
     */
    @FormUrlEncoded
    @POST("/auth/personPhysicist/updateBodyTypeData")
    Flowable<BasicResponse<Object>> updateBodyTypeData(@FieldMap Map<String, String> params);

    /**
     * 添加订单备注
     */
    @FormUrlEncoded
    @POST("/auth/storeOrder/storeRemarks")
    Flowable<BasicResponse<Object>> addOrderRemark(@Field("storeOrderId") String storeOrderId, @Field("storeRemarks") String storeRemarks);

    /**
     * 售后列表
     */
    @FormUrlEncoded
    @POST("/auth/refund/page")
    Flowable<BasicResponse<List<AlterationBean>>> refundPage(@Field("status") int status, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    /**
     * 拒绝退款
     */
    @FormUrlEncoded
    @POST("/auth/refund/refuse")
    Flowable<BasicResponse<Object>> refuseRefund(@Field("refundId") String refundId, @Field("backReceiveDescri") String backReceiveDescri);

    /**
     * 同意退款
     */
    @FormUrlEncoded
    @POST("/auth/refund/agree")
    Flowable<BasicResponse<Object>> agreeRefund(@FieldMap() Map<String, String> params);

    /**
     * 填写退货物流
     */
    @FormUrlEncoded
    @POST("/auth/cyverioTool/addLogistics")
    Flowable<BasicResponse<Object>> storeAddLogistics(@Field("refundId") String refundId, @Field("expressCompanyCode") String expressCompanyCode,
                                                      @Field("logisticCode") String logisticCode, @Field("backDescri") String backDescri);

    /**
     * 获取全部分类
     */
    @FormUrlEncoded
    @POST("/auth/goods/getAllCategory")
    Flowable<BasicResponse<List<CategoryResBean>>> getAllCategory(@Field("goodsCategoryType") int goodsCategoryType, @Field("maxLevel") int maxLevel);

    /**
     * 获取订单详情
     */
    @FormUrlEncoded
    @POST("/auth/get/storeOrderInfo")
    Flowable<BasicResponse<MallOrderDetailsBean>> getOrderDetails(@Field("storeOrderId") String storeOrderId);

    /**
     * 获取分类
     */
    @FormUrlEncoded
    @POST("/auth/goods/getAllCategory")
    Flowable<BasicResponse<List<GoodsCategoryBean>>> getGoodsClass(@Field("goodsCategoryType") int goodsCategoryType, @Field("maxLevel") int maxLevel);

    /**
     * 获取售后详情
     */
    @FormUrlEncoded
    @POST("/auth/refund/getOne")
    Flowable<BasicResponse<MallAfterSalesDetailsBean>> getMallApplyAfterSales(@Field("refundId") String refundId);


    /**
     * 工厂发货
     */
    @FormUrlEncoded
    @POST("/auth/dz/store/order/send")
    Observable<BasicResponse> factoryShipping(@FieldMap Map<String, String> params);


    /**
     * 定制店列表
     */
    @FormUrlEncoded
    @POST("/auth/shop/store/page")
    Flowable<BasicResponse<List<GetPeltaLiaListResBean>>> PeltaLiaList(@Field("pageNum") int pageNum, @Field("pageSize") int pageSize,
                                                                             @Field("cityName") String cityName, @Field("jingyingType") int jingyingType, @Field("orderby") String orderby);

    /**
     * 售后确认收货
     */
    @FormUrlEncoded
    @POST("/auth/refund/confirmReceipt")
    Flowable<BasicResponse<Object>> afterSalesConfirmReceipt(@Field("refundId") String refundId);

    /**
     * 售后寄回
     */
    @FormUrlEncoded
    @POST("/auth/refund/send")
    Flowable<BasicResponse<Object>> afterSalesSendRefund(@Field("refundId") String refundId,
                                                         @Field("sendShipperCode") String sshipperCode,
                                                         @Field("sendLogisticCode") String logisticCode,
                                                         @Field("sendDescri") String descri);

    /**
     * 获取商城订单列表
     */
    @FormUrlEncoded
    @POST("/auth/get/storeOrderPage")
    Flowable<BasicResponse<List<MallOrderBean>>> getMallOrderList(@Field("status") int status, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    /**
     * 商城订单确认收货
     */
    @FormUrlEncoded
    @POST("/auth/storeOrder/confirmReceiving")
    Flowable<BasicResponse<Object>> mallConfirmReceipt(@Field("storeOrderId") String storeOrderId);


    /**
     * 获取进货车列表
     */
    @FormUrlEncoded
    @POST("/auth/page/purchaseOrder")
    Flowable<BasicResponse<List<GoodsCartBean>>> getMallShopCartList(@Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    /**
     * 修改进货车
     */
    @FormUrlEncoded
    @POST("/auth/update/purchaseOrder")
    Flowable<BasicResponse<Object>> updateMallGoodsCart(@FieldMap Map<String, String> params);

    /**
     * 加入进货车
     */
    @FormUrlEncoded
    @POST("/auth/add/purchaseOrder")
    Flowable<BasicResponse<Object>> addToMallGoodsCart(@FieldMap Map<String, String> params);

    /**
     * 删除进货车商品
     */
    @FormUrlEncoded
    @POST("/auth/delete/purchaseOrder")
    Flowable<BasicResponse<Object>> deleteMallGoodsCart(@Field("storeJinhuoOrderIds") String storeJinhuoOrderIds);

    /**
     * 添加商品评价
     */
    @FormUrlEncoded
    @POST("/auth/add/storeOrderComment")
    Flowable<BasicResponse<Object>> addGoodsEvaluates(@Field("storeOrderCommentVOs") String storeOrderCommentVOs);

    /**
     * 添加卡券
     */
    @FormUrlEncoded
    @POST("/auth/cardTicket/add")
    Flowable<BasicResponse<Object>> addVoucher(@FieldMap Map<String, String> params);

    /**
     * 消费详情
     */
    @FormUrlEncoded
    @POST("/auth/cardTicket/get/consumeRecord")
    Flowable<BasicResponse<List<VoucherConsumeDetailsBean>>> getUserVoucherConsumeDetailsList(@Field("factoryStoreId") String storeId, @Field("cardTicketId") String cardId,
                                                                                              @Field("type") int type, @Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * 删除卡券
     */
    @FormUrlEncoded
    @POST("/auth/cardTicket/update")
    Flowable<BasicResponse<Object>> deleteVoucher(@Field("cardTicketId") String giftCardList);

    /**
     * 获取卡券信息
     */
    @FormUrlEncoded
    @POST("/auth/cardTicket/get/cardTicketSumMoney")
    Flowable<BasicResponse<List<UserVoucherBean>>> getSubmitOrderVoucherMoney(@Field("factoryStoreId") String storeId, @Field("goodsId") String reportDate);

    /**
     * 卡券购买记录
     */
    @FormUrlEncoded
    @POST("/auth/cardTicket/purchase/recordPage")
    Flowable<BasicResponse<List<VoucherUserBuyRecordBean>>> getVoucherBuyRecordPage(@Field("cardTicketId") String cardId, @Field("searchVIP") String searchVIP, @Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * 获取卡券指定商品
     */
    @FormUrlEncoded
    @POST("/auth/cardTicket/get/cardTicketAppointGoods")
    Flowable<BasicResponse<List<GoodsResBean>>> getGoodsBelowVoucher(@Field("cardTicketId") String cardId);

    /**
     * 获取工厂卡券列表
     */
    @FormUrlEncoded
    @POST("/auth/cardTicket/factory/cardPage")
    Flowable<BasicResponse<List<StoreVoucherBean>>> getStoreVoucherListByUser(@Field("factoryStoreId") String factoryStoreId, @Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * 获取卡券详情
     */
    @FormUrlEncoded
    @POST("/auth/cardTicket/getCardTicketDetail")
    Flowable<BasicResponse<StoreVoucherDetailsBean>> getStoreVoucherDetails(@Field("cardTicketId") String cartName);


    /**
     * 获取卡券列表
     */
    @FormUrlEncoded
    @POST("/auth/cardTicket/page")
    Flowable<BasicResponse<List<StoreVoucherBean>>> getStoreVoucherList(@Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * 购买卡券
     */
    @FormUrlEncoded
    @POST("/auth/cardTicket/purchase/cardTicket")
    Flowable<BasicResponse<PayParamBean>> buyVoucher(@FieldMap Map<String, String> params);

    /**
     * 获取已购买卡券列表
     */
    @FormUrlEncoded
    @POST("/auth/cardTicket/get/personCardList")
    Flowable<BasicResponse<List<UserVoucherBean>>> getUserHasBuyVoucherList(@Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * 获取团体客户列表
     */
    @FormUrlEncoded
    @POST("/auth/personPhysicist/pageTeam")
    Flowable<BasicResponse<List<GroupClientBean>>> getGroupClientList(@Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    /**
     * 搜索团体客户
     */
    @FormUrlEncoded
    @POST("/auth/personPhysicist/pageTeam")
    Flowable<BasicResponse<List<GroupClientBean>>> searchGroupClientList(@Field("pageNum") int pageNum, @Field("pageSize") int pageSize, @Field("nameOrPhone") String nameOrPhone);

    /**
     * 添加团体客户
     */
    @FormUrlEncoded
    @POST("/auth/personPhysicist/addTeam")
    Flowable<BasicResponse<Object>> addGroupClient(@Field("name") String name, @Field("phone") String phone, @Field("address") String address);

    /**
     * 获取团体客户详情
     */
    @FormUrlEncoded
    @POST("/auth/personPhysicist/getTeam")
    Flowable<BasicResponse<GroupClientDetailsBean>> getGroupClientDetails(@Field("teamId") String teamId);

    /**
     * 删除团体客户
     */
    @FormUrlEncoded
    @POST("/auth/personPhysicist/delTeam")
    Flowable<BasicResponse<Object>> deleteGroupClient(@Field("teamIds") String teamId);

    /**
     * 删除团体客户成员
     */
    @FormUrlEncoded
    @POST("/auth/personPhysicist/deleteTeamPerson")
    Flowable<BasicResponse<Object>> deleteGroupClientPerson(@Field("teamId") String teamId, @Field("personPhysicistId") String personPhysicistId);

    /**
     * 修改团体客户
     */
    @FormUrlEncoded
    @POST("/auth/personPhysicist/updTeam")
    Flowable<BasicResponse<Object>> updateGroupClient(@Field("teamId") String teamId, @Field("name") String name,
                                                      @Field("phone") String phone, @Field("address") String address);

    /**
     * 修改收货信息
     */
    @FormUrlEncoded
    @POST("/auth/personOrder/modifyReceiverInfo")
    Flowable<BasicResponse<Object>> factoryModifyAddress(@FieldMap Map<String, String> params);

    /**
     * 工厂取消订单
     */
    @FormUrlEncoded
    @POST("/auth/storeOrder/storeCancel")
    Flowable<BasicResponse<Object>> factoryCancelOrder(@FieldMap Map<String, String> params);

    /**
     * 发货
     */
    @FormUrlEncoded
    @POST("/auth/storeOrder/send")
    Flowable<BasicResponse<Object>> deliverGoods(@Field("storeOrderId") String storeOrderId,
                                                 @Field("shipperCode") String shipperCode, @Field("logisticCode") String logisticCode);

    /**
     * 修改订单价格
     */
    @FormUrlEncoded
    @POST("/auth/storeOrder/modifyPrice")
    Flowable<BasicResponse<Object>> modifyPrice(@Field("storeOrderId") String storeOrderId,
                                                @Field("expressCost") String expressCost, @Field("discountMoney") String discountMoney);

    /**
     * 门店订单列表
     */
    @FormUrlEncoded
    @POST("/auth/personOrder/page")
    Flowable<BasicResponse<List<StoreOrderManagerBean>>> getStoreOrderManagerList(@Field("status") int status, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    /**
     * 门店订单详情
     */
    @FormUrlEncoded
    @POST("/auth/personOrder/getOne")
    Flowable<BasicResponse<StoreOrderManagerDetailsBean>> getStoreOrderManagerDetails(@Field("personOrderId") String storeOrderId);

    /**
     * 获取定购人员量体数据
     */
    @FormUrlEncoded
    @POST("/auth/get/storeOrderDetailPersonData")
    Flowable<BasicResponse<CyverioDataDetailsBean>> getStoreOrderDetailPersonData(@Field("storeOrderDetailId") String storeOrderDetailId);

    /**
     * 获取售后详情
     */
    @FormUrlEncoded
    @POST("/auth/refund/getOne")
    Flowable<BasicResponse<PersonAfterSalesDetailsBean>> getPersonApplyAfterSales(@Field("refundId") String refundId);

    /**
     * 获取量体数据
     */
    @FormUrlEncoded
    @POST("/auth/personPhysicist/getCyverioList")
    Flowable<BasicResponse<List<GetCyverioDataResBean>>> getCyverioList(@Field("personPhysicistId") String personPhysicistId);

    /**
     * 获取快递公司
     */
    @POST("/auth/store/order/get/all/express/company")
    Flowable<BasicResponse<GetCompanyResBean>> getCompany();

    /**
     * 添加门店订单备注
     */
    @FormUrlEncoded
    @POST("/auth/personOrder/storeRemarks")
    Flowable<BasicResponse<Object>> addStoreOrderManagerRemarks(@Field("personOrderId") String personOrderId, @Field("personOrderStoreRemarks") String personOrderStoreRemarks);

    /**
     * 门店订单发货
     */
    @FormUrlEncoded
    @POST("/auth/personOrder/send")
    Flowable<BasicResponse<Object>> storeOrderManagerDeliverGoods(@Field("personOrderId") String storeOrderId,
                                                                  @Field("shipperCode") String shipperCode, @Field("logisticCode") String logisticCode);

    /**
     * 门店订单修改收货信息
     */
    @FormUrlEncoded
    @POST("/auth/personOrder/modifyReceiverInfo")
    Flowable<BasicResponse<Object>> storeOrderManagerModifyAddress(@FieldMap Map<String, String> params);

    /**
     * 门店订单修改价格
     */
    @FormUrlEncoded
    @POST("/auth/personOrder/modifyPrice")
    Flowable<BasicResponse<Object>> storeOrderManagerModifyPrice(@Field("personOrderId") String storeOrderId,
                                                                 @Field("expressCost") String expressCost, @Field("personOrderDiscountMoney") String personOrderDiscountMoney);

    /**
     * 门店取消订单
     */
    @FormUrlEncoded
    @POST("/auth/personOrder/cancel")
    Flowable<BasicResponse<Object>> storeCancelOrder(@FieldMap Map<String, String> params);

    /**
     * 关闭门店订单
     */
    @FormUrlEncoded
    @POST("/auth/personOrder/close")
    Flowable<BasicResponse<Object>> closeStoreOrderManager(@Field("personOrderId") String storeOrderId);

    /**
     * 删除门店订单
     */
    @FormUrlEncoded
    @POST("/auth/personOrder/delPerson")
    Flowable<BasicResponse<Object>> cancelStoreOrderManager(@Field("personOrderId") String storeOrderId);

    /**
     * 取消门店订单
     */
    @FormUrlEncoded
    @POST("/auth/personOrder/cancel")
    Flowable<BasicResponse<Object>> cancelStoreOrderManagerRemarks(@Field("personOrderId") String storeOrderId,
                                                                   @Field("personOrderDetailRefundMoney") int personOrderDetailRefundMoney,
                                                                   @Field("personOrderDetailRefundDesc") String personOrderDetailRefundDesc,
                                                                   @Field("personOrderDetailRefundReason") int personOrderDetailRefundReason,
                                                                   @Field("personOrderDetailOtherReason") String personOrderDetailOtherReason
    );

    /**
     * 生成进货单
     */
    @FormUrlEncoded
    @POST("/auth/personOrder/createPurchaseOrder")
    Flowable<BasicResponse<List<PurchaseOrderBean>>> createPurchaseOrder(@Field("personOrderId") String storeOrderId);


    /**
     * 消息列表
     */
    @FormUrlEncoded
    @POST("/auth/massage/page")
    Flowable<BasicResponse<List<MessageBean>>> getMessageList(@Field("classify") int title, @Field("pageNum") int pageNum);


    /**
     * 开票
     */
    @FormUrlEncoded
    @POST("/auth/invoice/opening/ticket")
    Flowable<BasicResponse<Object>> merchentInvoice(@FieldMap Map<String, String> params);

    /**
     * 保存邮箱信息
     */
    @FormUrlEncoded
    @POST("/auth/store/info/binding/email")
    Flowable<BasicResponse<Object>> addEmail(@Field("email") String email, @Field("storeAccountId") String id);

    /**
     * 申请发票
     */
    @FormUrlEncoded
    @POST("/auth/invoice/apply/invoice")
    Flowable<BasicResponse<Object>> applyInvoice(@FieldMap Map<String, String> params);

    /**
     * 发票列表
     */
    @FormUrlEncoded
    @POST("/auth/invoice/page")
    Flowable<BasicResponse<InvoiceBean>> getInvoiceList(@Field("invoiceState") int status, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    /**
     * 发票详情
     */
    @FormUrlEncoded
    @POST("/auth/invoice/one")
    Flowable<BasicResponse<InvoiceBean.InvoiceListBean>> getInvoiceDetail(@Field("invoiceId") String invoiceId);

    /**
     * 设置开票方式
     */
    @FormUrlEncoded
    @POST("/auth/invoice/set/mode")
    Flowable<BasicResponse<Object>> setInvoiceMode(@Field("invoiceId") String invoiceId, @Field("mode") int mode);

    /**
     * 获取修改手机号验证码
     */
    @FormUrlEncoded
    @POST("/auth/store/info/update/phone/send/code")
    Flowable<BasicResponse> getChangePhoneCode(@Field("mobileNum") String phone);

    /**
     * 获取设置密码验证码
     */
    @FormUrlEncoded
    @POST("/store/login/setPassword/send/code")
    Flowable<BasicResponse> getSettingPwdCode(@Field("mobileNum") String phone);

    /**
     * 获取店铺发票设置
     */
    @FormUrlEncoded
    @POST("/auth/invoice/store/show")
    Flowable<BasicResponse<InvoiceOptionBean>> getStoreInvoiceOption(@Field("storeId") String storeId,
                                                                     @Field("factoryId") String factoryId);

    /**
     * 保存店铺发票设置
     */
    @FormUrlEncoded
    @POST("/auth/invoice/store/set")
    Flowable<BasicResponse<Object>> saveStoreInvoiceOption(@FieldMap Map<String, String> params);

    /**
     * 获取账号设置信息
     */
    @POST("/auth/store/info/my/accountSet")
    Flowable<BasicResponse<SettingBean>> getSettingInfo();

    /**
     * 设置提现账户
     */
    @FormUrlEncoded
    @POST("/auth/receiveAccount/settingReceiveAccount")
    Flowable<BasicResponse<Object>> SettingWithdrawAccount(@Field("alipayRealName") String alipayUserName,
                                                           @Field("alipayAccount") String alipayAccount,
                                                           @Field("bankAccount") String bankAccount,
                                                           @Field("bankName") String bankName,
                                                           @Field("subbranchName") String subbranchName);

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("/auth/store/info/edit/password")
    Flowable<BasicResponse<UserInfo>> changePwd(@Field("storeAccountId") String id, @Field("oldPwd") String oldPwd,
                                                @Field("newPwd") String newPwd);

    /**
     * 设置登录账号
     */
    @FormUrlEncoded
    @POST("/auth/store/info/my/update/account")
    Flowable<BasicResponse<Object>> setLoginAccount(@Field("storeAccountId") String id, @Field("account") String phone);

    /**
     * 意见反馈
     */
    @FormUrlEncoded
    @POST("/auth/store/add/feedback/msg")
    Flowable<BasicResponse<Object>> FeedBackError(@Field("storefeedbackMsg") String error,
                                                  @Field("feedbackMsgImgs") String feedbackMsgImgs);

    /**
     * 获取账单列表
     */
    @FormUrlEncoded
    @POST("/auth/bill/page")
    Flowable<BasicResponse<List<GetBillPageResBean>>> GetBillPage(@FieldMap Map<String, String> params);

    /**
     * 获取账单详情
     */
    @FormUrlEncoded
    @POST("/auth/bill/findById")
    Flowable<BasicResponse<GetBillDetailResBean>> GetBillDetail(@Field("billId") String appointBillId);

    /**
     * 获取优惠券
     */
    @FormUrlEncoded
    @POST("/auth/couponRelease/page")
    Flowable<BasicResponse<List<DiscountResBean>>> getDiscountPage(@Field("status") int state,
                                                                   @Field("pageNum") int pageNum,
                                                                   @Field("pageSize") int pageSize);

    /**
     * 获取领取的优惠券
     */
    @FormUrlEncoded
    @POST("/auth/couponRelease/pageReceive")
    Flowable<BasicResponse<List<ReceiveDiscountBean>>> getReceiveDiscount(@FieldMap Map<String, String> params);


    /**
     * 获取面料列表
     */
    @FormUrlEncoded
    @POST("/auth/fabric/page")
    Flowable<BasicResponse<List<CottonListResBean>>> getCottonList(@Field("pageNum") int pageNum,
                                                                   @Field("pageSize") int pageSize);

    /**
     * 添加合作工厂商品
     */
    @FormUrlEncoded
    @POST("/auth/goods/cooperationFactory/add")
    Flowable<BasicResponse<Object>> addCooperationFactory(@FieldMap Map<String, String> params);

    /**
     * 修改合作工厂商品
     */
    @FormUrlEncoded
    @POST("/auth/goods/cooperationFactory/update")
    Flowable<BasicResponse<Object>> updateCooperationFactory(@FieldMap Map<String, String> params);

    /**
     * 自营合作商品列表
     */
    @FormUrlEncoded
    @POST("/auth/goods/cooperationSelf/page")
    Flowable<BasicResponse<List<GoodsResBean>>> cooperationSelfPage(@Field("status") int status,
                                                                    @Field("pageNum") int pageNum,
                                                                    @Field("pageSize") int pageSize);

    /**
     * 获取使用记录
     */
    @FormUrlEncoded
    @POST("/auth/couponRelease/pageCouponReceive")
    Flowable<BasicResponse<List<DiscountReceiveResBean>>> pageCouponReceive(@Field("couponId") String couponId,
                                                                            @Field("status") int status,
                                                                            @Field("orderNo") String orderNo,
                                                                            @Field("pageNum") int pageNum,
                                                                            @Field("pageSize") int pageSize);

    /**
     * 获取使用记录
     */
    @FormUrlEncoded
    @POST("/auth/couponRelease/pageCouponReceive")
    Flowable<BasicResponse<List<DiscountReceiveResBean>>> pageCouponReceive(@Field("couponId") String couponId,
                                                                            @Field("status") int status,
                                                                            @Field("pageNum") int pageNum,
                                                                            @Field("pageSize") int pageSize);

    /**
     * 获取已领取人员
     */
    @FormUrlEncoded
    @POST("/auth/couponRelease/pageCouponReceive")
    Flowable<BasicResponse<List<DiscountReceiveResBean>>> pageCouponReceive(@Field("couponId") String couponId,
                                                                            @Field("orderNo") String orderNo,
                                                                            @Field("pageNum") int pageNum,
                                                                            @Field("pageSize") int pageSize);

    /**
     * 获取优惠券详情
     */
    @FormUrlEncoded
    @POST("/auth/couponRelease/getOne")
    Flowable<BasicResponse<GetDiscountDetailResBean>> getDiscountDetail(@Field("couponId") String discountId);


    /**
     * 修改优惠券状态
     */
    @FormUrlEncoded
    @POST("/auth/couponRelease/update")
    Flowable<BasicResponse<Object>> updateDiscount(@Field("couponId") String discountId,
                                                   @Field("status") int status);


    /**
     * 添加优惠券
     */
    @FormUrlEncoded
    @POST("/auth/couponRelease/add")
    Flowable<BasicResponse<Object>> addDiscount(@FieldMap Map<String, String> params);


    /**
     * 修改优惠券
     */
    @FormUrlEncoded
    @POST("/auth/couponRelease/update")
    Flowable<BasicResponse<Object>> updateDiscount(@FieldMap Map<String, String> params);


    /**
     * 删除优惠券
     */
    @FormUrlEncoded
    @POST("/auth/couponRelease/delete")
    Flowable<BasicResponse<Object>> deleteDiscount(@Field("couponId") String discountId);

    /**
     * 添加客户
     */
    @FormUrlEncoded
    @POST("/auth/personPhysicist/addPerson")
    Flowable<BasicResponse<Object>> addCustomer(@FieldMap Map<String, String> params);


    /**
     * 修改客户
     */
    @FormUrlEncoded
    @POST("/auth/personPhysicist/updatePerson")
    Flowable<BasicResponse> updateCustomer(@FieldMap Map<String, String> params);

    /**
     * 工厂订单列表
     */
    @FormUrlEncoded
    @POST("/auth/storeOrder/page")
    Flowable<BasicResponse<List<MallOrderBean>>> getOrderManagerList(@Field("status") int supplyId, @Field("pageNum") int supplyIdContext, @Field("pageSize") int supplyIdName);

    /**
     * 消息已读
     */
    @FormUrlEncoded
    @POST("/auth/massage/read")
    Flowable<BasicResponse<Object>> readMessage(@Field("massageIds") String massageIds);

    /**
     * 订单支付
     */
    @FormUrlEncoded
    @POST("/auth/purchaseOrder/pay")
    Flowable<BasicResponse<PayParamBean>> payOrderNow(@Field("storeOrderId") String storeOrderId, @Field("payType") String payType);

    @POST("/auth/bill/applyWithdraw")
    Flowable<BasicResponse<ApplyWithdrawResBean>> ApplyWithdraw();

    /**
     * Cancels an order by storeOrderId on the cyverioTool path. The older cancelMallOrder sends
     * storeId, orderNo and orderId to a dz path, and the one-field cancelMallOrder posts
     * storeOrderId to /auth/cancel/storeOrder, so the same id field reaches different handlers
     * depending on which of the three is called.
     */
    @FormUrlEncoded
    @POST("/auth/cyverioTool/cancelOrder")
    Flowable<BasicResponse<Object>> CancelOrder(@Field("storeOrderId") String storeOrderId);

    /**
     * Appeals a comment keyed by commentId. StoreAppeal sends the same appealReason field but keys
     * the comment by personCommentId on /auth/comment/store/appeal, so the two calls take
     * different id fields.
     */
    @FormUrlEncoded
    @POST("/auth/comment/appeal")
    Flowable<BasicResponse<Object>> CommentAppeal(@Field("commentId") String commentId, @Field("appealReason") String appealReason);

    /**
     * Replies to a comment keyed by commentId. getStoreCommentReply sends the same replyMsg field
     * for comments keyed by personCommentId on /auth/comment/store/reply.
     */
    @FormUrlEncoded
    @POST("/auth/comment/reply")
    Flowable<BasicResponse<Object>> CommentReply(@Field("commentId") String commentId, @Field("replyMsg") String replyMsg);

    /**
     * Confirms receipt of an order on the cyverioTool path. mallConfirmReceipt posts the same
     * storeOrderId field to /auth/storeOrder/confirmReceiving instead.
     */
    @FormUrlEncoded
    @POST("/auth/cyverioTool/confirmReceipt")
    Flowable<BasicResponse<Object>> ConfirmReceipt(@Field("storeOrderId") String storeOrderId);

    /**
     * All four values go out as strings, including money, so the caller formats the amount text
     * itself and no numeric conversion happens here. mobileCode carries the verification code that
     * is sent with this request.
     */
    @FormUrlEncoded
    @POST("/auth/bill/confirmWithdraw")
    Flowable<BasicResponse<Object>> ConfirmWithdraw(@Field("personPhone") String personPhone, @Field("money") String money,
                                                    @Field("type") String type, @Field("mobileCode") String mobileCode);

    /**
     * A parameterless POST, so no form encoding is applied. It reads the finance summary as a
     * single FinanceManagerResBean rather than a page.
     */
    @POST("/auth/bill/financeManager")
    Flowable<BasicResponse<FinanceManagerResBean>> GetFinanceManager();

    /**
     * Appeals a comment keyed by personCommentId, the id that getStoreCommentDetail and
     * getStoreCommentReply also use, whereas CommentAppeal keys by commentId. Both calls send the
     * reason in appealReason.
     */
    @FormUrlEncoded
    @POST("/auth/comment/store/appeal")
    Flowable<BasicResponse<Object>> StoreAppeal(@Field("personCommentId") String personCommentId, @Field("appealReason") String appealReason);

    /**
     * Every entry in the caller-built map becomes a form field, so the map decides exactly what is
     * sent. A null map, key or value throws before any request goes out.
     */
    @FormUrlEncoded
    @POST("/auth/cyverioTool/addAddress")
    Flowable<BasicResponse<Object>> addAddress(@FieldMap Map<String, String> params);

    /**
     * Adds by cyverioToolId. delCollection removes by shoucangId instead, so removal needs the id
     * from the collection list, not the tool id.
     */
    @FormUrlEncoded
    @POST("/auth/cyverioTool/addCollection")
    Flowable<BasicResponse<Object>> addCollection(@Field("cyverioToolId") String cyverioToolId);

    /**
     * Rates an order with an int score, which is always sent because a primitive cannot be null,
     * plus descri and images strings. Several image references have to be combined into that one
     * images value already, since a String field is sent as a single value.
     */
    @FormUrlEncoded
    @POST("/auth/cyverioTool/addComment")
    Flowable<BasicResponse<Object>> addComment(@Field("orderId") String orderId, @Field("score") int score,
                                               @Field("descri") String descri, @Field("images") String images);

    /**
     * Creates a fabric entry from name, descri, goodsNo and img. The five-argument updateCotton
     * overload sends these same fields plus fabricId to /auth/fabric/update.
     */
    @FormUrlEncoded
    @POST("/auth/fabric/add")
    Flowable<BasicResponse<Object>> addCotton(@Field("name") String name, @Field("descri") String descri,
                                              @Field("goodsNo") String goodsNo, @Field("img") String img);

    /**
     * Shares /auth/goods/add with addSelfGoods. This variant returns an Observable of a raw
     * BasicResponse, while addSelfGoods returns a Flowable of BasicResponse<Object>; for the same
     * map, both build the same request.
     */
    @FormUrlEncoded
    @POST("/auth/goods/add")
    Observable<BasicResponse> addGoods(@FieldMap Map<String, String> params);

    /**
     * Creates a tool listing from a caller-built map. updateCyverioTools posts a map to
     * /auth/cyverioTool/update, and deleteCyverioTools removes a listing by cyverioToolId alone.
     */
    @FormUrlEncoded
    @POST("/auth/cyverioTool/add")
    Flowable<BasicResponse<Object>> addCyverioTools(@FieldMap Map<String, String> params);

    /**
     * The Flowable counterpart of addGoods on the same /auth/goods/add path. Its data is typed as
     * Object, so callers get only the BasicResponse envelope.
     */
    @FormUrlEncoded
    @POST("/auth/goods/add")
    Flowable<BasicResponse<Object>> addSelfGoods(@FieldMap Map<String, String> params);

    /**
     * Adds a tool to the cart. spec is one string and num is an int quantity sent as decimal text.
     * updateShopCat and delShopCat then key cart entries by storeJinhuoOrderId rather than by
     * cyverioToolId.
     */
    @FormUrlEncoded
    @POST("/auth/cyverioTool/addShopCat")
    Flowable<BasicResponse<Object>> addShopCat(@Field("cyverioToolId") String cyverioToolId, @Field("spec") String spec,
                                               @Field("num") int num);

    /**
     * Pages saved addresses with pageNum and pageSize and reads each row as AddressPageResBean.
     * delAddress and updAddress change those addresses on sibling paths.
     */
    @FormUrlEncoded
    @POST("/auth/cyverioTool/addressPage")
    Flowable<BasicResponse<List<AddressPageResBean>>> addressPage(@Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    /**
     * Posts an after-sales request map on the cyverioTool path and reads only
     * BasicResponse<Object>. mallApplyAfterSales posts its map to /auth/refund/add and reads
     * ApplyAfterSalesRespBean instead.
     */
    @FormUrlEncoded
    @POST("/auth/cyverioTool/applyAfterSales")
    Flowable<BasicResponse<Object>> applyAfterSales(@FieldMap Map<String, String> params);

    /**
     * Overloads the older three-field cancelMallOrder. It has the same name but a different path,
     * a single storeOrderId field and a Flowable return instead of an Observable, so the Java
     * argument list alone picks the endpoint.
     */
    @FormUrlEncoded
    @POST("/auth/cancel/storeOrder")
    Flowable<BasicResponse<Object>> cancelMallOrder(@Field("storeOrderId") String storeOrderId);

    /**
     * Sets a reservation's status. status is a String here, as in getAppointList, while many other
     * status fields in this interface are int.
     */
    @FormUrlEncoded
    @POST("/auth/physicistReservation/updateStatus")
    Flowable<BasicResponse> changeAppointStatus(@Field("status") String status, @Field("physicistReservationId") String physicistReservationId);

    /**
     * Shares /store/register/check/mobile/code and both fields with checkRegisterVerifyCode. This
     * variant reads a raw BasicResponse, leaving the data untyped, while the other parses it as
     * UserBean.
     */
    @FormUrlEncoded
    @POST("/store/register/check/mobile/code")
    Flowable<BasicResponse> checkAuditVerifyCode(@Field("mobileNum") String mobileNum, @Field("mobileCode") String mobileCode);

    /**
     * Sends only the account string to a /store/login path and reads a UserBean. No password is
     * involved; login and setPwdAndlogin send the password later on their own paths.
     */
    @FormUrlEncoded
    @POST("/store/login/input/accountPhone")
    Flowable<BasicResponse<UserBean>> checkPhoneBeforeLogin(@Field("account") String account);

    /**
     * Builds the same request as checkAuditVerifyCode but parses the reply's data as UserBean.
     * Pick this overload when the caller needs that data.
     */
    @FormUrlEncoded
    @POST("/store/register/check/mobile/code")
    Flowable<BasicResponse<UserBean>> checkRegisterVerifyCode(@Field("mobileNum") String mobileNum,
                                                              @Field("mobileCode") String mobileCode);

    /**
     * Lists cooperating-factory goods filtered by two ints, status and type, plus paging.
     * cooperationSelfPage on the sibling path takes only status and paging, and both read
     * GoodsResBean rows.
     */
    @FormUrlEncoded
    @POST("/auth/goods/cooperationFactory/page")
    Flowable<BasicResponse<List<GoodsResBean>>> cooperationFactoryPage(@Field("status") int status, @Field("type") int type,
                                                                       @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    /**
     * storeAddressIds is a single String under a plural field name. To delete several addresses,
     * the caller must pass them already combined into that one value, because Retrofit sends a
     * String field unchanged in count.
     */
    @FormUrlEncoded
    @POST("/auth/cyverioTool/delAddress")
    Flowable<BasicResponse<Object>> delAddress(@Field("storeAddressIds") String storeAddressIds);

    /**
     * Takes a shoucangId, not the cyverioToolId used by addCollection.
     */
    @FormUrlEncoded
    @POST("/auth/cyverioTool/delCollection")
    Flowable<BasicResponse<Object>> delCollection(@Field("shoucangId") String shoucangId);

    /**
     * Removes tool cart entries by storeJinhuoOrderIds. deleteMallGoodsCart and
     * deleteMallOrderList post the same field name to /auth/delete/purchaseOrder instead. The
     * value is one string.
     */
    @FormUrlEncoded
    @POST("/auth/cyverioTool/delShopCat")
    Flowable<BasicResponse<Object>> delShopCat(@Field("storeJinhuoOrderIds") String storeJinhuoOrderIds);

    /**
     * Deletes fabrics by fabricIds, a single string field, while updateCotton names one record
     * with the singular fabricId.
     */
    @FormUrlEncoded
    @POST("/auth/fabric/delete")
    Flowable<BasicResponse<Object>> deleteCotton(@Field("fabricIds") String fabricIds);

    /**
     * Deletes an order by storeOrderId at /auth/delete/storeOrder. The older deleteOrder posts
     * orderId and orderNo to a dz store order path.
     */
    @FormUrlEncoded
    @POST("/auth/delete/storeOrder")
    Flowable<BasicResponse<Object>> deleteMallOrderId(@Field("storeOrderId") String storeOrderId);

    /**
     * Posts the same path and field as deleteMallGoodsCart and differs only in its Java name, so
     * for the same argument the two build identical requests.
     */
    @FormUrlEncoded
    @POST("/auth/delete/purchaseOrder")
    Flowable<BasicResponse<Object>> deleteMallOrderList(@Field("storeJinhuoOrderIds") String storeJinhuoOrderIds);

    /**
     * Sends only cyverioToolId.
     */
    @FormUrlEncoded
    @POST("/auth/cyverioTool/delete")
    Flowable<BasicResponse<Object>> deleteCyverioTools(@Field("cyverioToolId") String cyverioToolId);

    /**
     * Removes one purchase-list entry by jinhuoId on the shop/store path. It returns an Observable
     * of a raw BasicResponse, so no data is parsed.
     */
    @FormUrlEncoded
    @POST("/auth/shop/store/remove/jinhuo/order")
    Observable<BasicResponse> deletePurchase(@Field("jinhuoId") String jinhuoId);

    /**
     * Sends goodsNos, status and huifu together. status is an int sent as decimal text, and
     * goodsNos is one string under a plural name. A null huifu is skipped rather than sent empty.
     */
    @FormUrlEncoded
    @POST("/auth/goods/edit/status")
    Observable<BasicResponse> editGoodsStatus(@Field("goodsNos") String goodsNos, @Field("status") int status,
                                              @Field("huifu") String huifu);

    /**
     * Shares /auth/store/info/edit with updateUser. This variant reads the data as a String, while
     * updateUser reads it as UserInfo, so the method called decides how the reply is parsed.
     */
    @FormUrlEncoded
    @POST("/auth/store/info/edit")
    Observable<BasicResponse<String>> editShopInformation(@FieldMap Map<String, String> params);

    /**
     * Closes an order by storeOrderId at /auth/storeOrder/close. closeStoreOrderManager closes by
     * personOrderId under /auth/personOrder, and factoryCancelOrder posts a map to storeCancel, so
     * closing and cancelling use separate endpoints.
     */
    @FormUrlEncoded
    @POST("/auth/storeOrder/close")
    Flowable<BasicResponse<Object>> factoryCloseOrder(@Field("storeOrderId") String storeOrderId);

    /**
     * Shares the feedback path with FeedBackError but sends only storefeedbackMsg and never
     * feedbackMsgImgs. The reply's data is read as UserInfo.
     */
    @FormUrlEncoded
    @POST("/auth/store/add/feedback/msg")
    Observable<BasicResponse<UserInfo>> feedBack(@Field("storefeedbackMsg") String storefeedbackMsg);

    /**
     * Reads a single ImUserInfoBean, not a list, for the given personId.
     */
    @FormUrlEncoded
    @POST("/auth/get/personInfo")
    Flowable<BasicResponse<ImUserInfoBean>> findUserAvatarList(@Field("personId") String personId);

    @FormUrlEncoded
    @POST("/auth/physicistReservation/page")
    Flowable<BasicResponse<List<GetAppointListResBean>>> getAppointList(@Field("type") int type,
                                                                        @Field("status") String status, @Field("beginTime") String beginTime, @Field("endTime") String endTime,
                                                                        @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    /**
     * Posts to the same path as getAppointList without any time window. Because null fields are
     * skipped, getAppointList called with null beginTime and endTime builds the same request as
     * this one.
     */
    @FormUrlEncoded
    @POST("/auth/physicistReservation/page")
    Flowable<BasicResponse<List<GetAppointListResBean>>> getAppointListRefresh(@Field("type") int type,
                                                                               @Field("status") String status, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    /**
     * Shares /store/register/send/mobile/code and the mobileNum field with getMessageCode. The two
     * build the same request, and both read the data as UserBean.
     */
    @FormUrlEncoded
    @POST("/store/register/send/mobile/code")
    Flowable<BasicResponse<UserBean>> getAuditVerifyCode(@Field("mobileNum") String mobileNum);

    /**
     * Has no parameters and no form encoding, and reads the available body types as a list of
     * BodyTypeBean. updateBodyTypeData posts changes through a map on a sibling path.
     */
    @POST("/auth/personPhysicist/getBodyTypeList")
    Flowable<BasicResponse<List<BodyTypeBean>>> getBodyTypeList();

    /**
     * The only GET in this interface. type, page and pageSize are appended to the URL query string
     * instead of a form body. Paging here uses the name page, as the voucher list calls do, where
     * many other list calls use pageNum.
     */
    @GET("/auth/publish/page")
    Flowable<BasicResponse<List<BusinessSchoolBean>>> getBusinessArticleList(@Query("type") int type,
                                                                             @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Pages the saved tool list with pageNum and pageSize and reads each row as
     * CollectionListResBean.
     */
    @FormUrlEncoded
    @POST("/auth/cyverioTool/collectionPage")
    Flowable<BasicResponse<List<CollectionListResBean>>> getCollectionPage(@Field("pageNum") int pageNum,
                                                                           @Field("pageSize") int pageSize);

    /**
     * Reads one CommentDetailResBean by commentId, the same id that CommentAppeal and CommentReply
     * take.
     */
    @FormUrlEncoded
    @POST("/auth/comment/findById")
    Flowable<BasicResponse<CommentDetailResBean>> getCommentDetail(@Field("commentId") String commentId);

    /**
     * Pages commentId-keyed comments, filtered by a String type. getStoreCommentList has the same
     * three fields on /auth/comment/person/page but reads GetCommentResBean rows.
     */
    @FormUrlEncoded
    @POST("/auth/comment/page")
    Flowable<BasicResponse<List<CommentListResBean>>> getCommentManagerPage(@Field("type") String type,
                                                                            @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    /**
     * Filters one tool's comments by an int score. Since score is primitive it is always sent, so
     * the caller has to pass whatever value the server treats as no filter.
     */
    @FormUrlEncoded
    @POST("/auth/cyverioTool/commentPage")
    Flowable<BasicResponse<List<GetCommentResBean>>> getCommentPage(@Field("cyverioToolId") String cyverioToolId,
                                                                    @Field("score") int score, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    /**
     * Reads one customer's data by personPhysicistId, the same key that getCyverioList,
     * updateCustomerImages and createClothData use.
     */
    @FormUrlEncoded
    @POST("/auth/personPhysicist/getPersonData")
    Flowable<BasicResponse<GetCustomerDataResBean>> getCustomerData(@Field("personPhysicistId") String personPhysicistId);

    /**
     * Pages the customer list. searchClientList hits the same path and adds nameOrPhone, so
     * calling it with a null nameOrPhone builds the same request as this method.
     */
    @FormUrlEncoded
    @POST("/auth/personPhysicist/page")
    Flowable<BasicResponse<List<GetCustomerListResBean>>> getCustomerList(@Field("pageNum") int pageNum,
                                                                          @Field("pageSize") int pageSize);

    /**
     * beginTime and endTime are long values sent as decimal text, with no unit conversion here.
     * The reply is a list of DataReportBottomBean, while getDataReportTop supplies the summary
     * without parameters.
     */
    @FormUrlEncoded
    @POST("/auth/shop/store/dataReport")
    Flowable<BasicResponse<List<DataReportBottomBean>>> getDataReportBottom(@Field("beginTime") long beginTime,
                                                                            @Field("endTime") long endTime);

    /**
     * Has no parameters, so no form encoding is applied. It reads one DataReportTopBean to pair
     * with the per-range list from getDataReportBottom.
     */
    @POST("/auth/shop/store/storeData")
    Flowable<BasicResponse<DataReportTopBean>> getDataReportTop();

    /**
     * Uses the same path as getCompany, which reads GetCompanyResBean on a Flowable. This method
     * reads the data as a List of ExpressCompany on an Observable instead.
     */
    @POST("/auth/store/order/get/all/express/company")
    Observable<BasicResponse<List<ExpressCompany>>> getExpressCompany();

    /**
     * One-field overload of getGoodsDetail. It posts cyverioToolId to /auth/cyverioTool/findById
     * and reads ToolsGoodsDetailBean, while the two-field form posts gystoreId and goodsNo
     * elsewhere.
     */
    @FormUrlEncoded
    @POST("/auth/cyverioTool/findById")
    Flowable<BasicResponse<ToolsGoodsDetailBean>> getGoodsDetail(@Field("cyverioToolId") String cyverioToolId);

    /**
     * Fetches goods for editing by goodsNo and reads EditGoodBean. getMallGoodsDetails and
     * getSelfGoodsDetail key goods by goodsId instead.
     */
    @FormUrlEncoded
    @POST("/auth/goods/get/info")
    Observable<BasicResponse<EditGoodBean>> getGoodsInfo(@Field("goodsNo") String goodsNo);

    /**
     * Pages goods using only a caller-built map, so the paging and filter field names come
     * entirely from the map's keys.
     */
    @FormUrlEncoded
    @POST("/auth/goods/page")
    Flowable<BasicResponse<List<GoodsResBean>>> getGoodsPage(@FieldMap Map<String, String> params);

    /**
     * Pages one product's comments filtered by an int score and toStoreId. score is always sent,
     * while a null toStoreId is left out of the body.
     */
    @FormUrlEncoded
    @POST("/auth/comment/goodsCommentPage")
    Flowable<BasicResponse<List<GetCommentResBean>>> getGoodsWonderfulCommentList(@Field("goodsId") String goodsId,
                                                                                  @Field("score") int score, @Field("toStoreId") String toStoreId, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    /**
     * Takes no parameters and reads a LogisticCompanyBean list from the personOrder path. It is a
     * third carrier list alongside getCompany and getExpressCompany.
     */
    @POST("/auth/personOrder/getAllExpressCompany")
    Flowable<BasicResponse<List<LogisticCompanyBean>>> getLogisticCompanyList();

    /**
     * Queries tracking by shipperCode, expressNo and phone. It overloads the one-field
     * getLogistics, which posts orderNo to /auth/store/order/express/info, so the argument count
     * picks the path and the result type.
     */
    @FormUrlEncoded
    @POST("/auth/cyverioTool/findLogistics")
    Flowable<BasicResponse<LogisticsBean>> getLogistics(@Field("shipperCode") String shipperCode, @Field("expressNo") String expressNo,
                                                        @Field("phone") String phone);

    /**
     * Shares /auth/goods/getOne and the goodsId field with getSelfGoodsDetail. This variant parses
     * the data as GoodsDetailsBean and the other as SelfGoodsBean.
     */
    @FormUrlEncoded
    @POST("/auth/goods/getOne")
    Flowable<BasicResponse<GoodsDetailsBean>> getMallGoodsDetails(@Field("goodsId") String goodsId);

    /**
     * Has no parameters and returns an Observable holding the account's MallMeInfo.
     */
    @POST("/auth/shop/store/get/personal/info")
    Observable<BasicResponse<MallMeInfo>> getMallMe();

    /**
     * Same endpoint as cyverioToolPage. This one filters by categoryId and reads the items as
     * CyverioToolResBean.
     */
    @FormUrlEncoded
    @POST("/auth/cyverioTool/page")
    Flowable<BasicResponse<List<CyverioToolResBean>>> getCyverioTool(@Field("categoryId") String categoryId,
                                                                     @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    /**
     * Builds the same request as getAuditVerifyCode: same path, same mobileNum field, same
     * UserBean data type.
     */
    @FormUrlEncoded
    @POST("/store/register/send/mobile/code")
    Flowable<BasicResponse<UserBean>> getMessageCode(@Field("mobileNum") String mobileNum);

    /**
     * Reads CyverioDataDetailsBean by personOrderDetailId. getStoreOrderDetailPersonData reads the
     * same type keyed by storeOrderDetailId on /auth/get/storeOrderDetailPersonData.
     */
    @FormUrlEncoded
    @POST("/auth/personOrder/getPersonData")
    Flowable<BasicResponse<CyverioDataDetailsBean>> getPersonOrderDetailPersonData(@Field("personOrderDetailId") String personOrderDetailId);

    /**
     * Requests a code for mobileNum on the retrieve path, separate from the registration code
     * path. retrievePassword takes the same mobileNum together with a mobileCode and a new
     * password.
     */
    @FormUrlEncoded
    @POST("/store/register/send/retrieve/code")
    Flowable<BasicResponse> getRetrieveCode(@Field("mobileNum") String mobileNum);

    /**
     * Reads one StoreCommentBean by personCommentId, the key used by StoreAppeal and
     * getStoreCommentReply.
     */
    @FormUrlEncoded
    @POST("/auth/comment/person/detail")
    Flowable<BasicResponse<StoreCommentBean>> getStoreCommentDetail(@Field("personCommentId") String personCommentId);

    /**
     * Pages comments keyed by personCommentId, filtered by a String type, and reads
     * GetCommentResBean rows.
     */
    @FormUrlEncoded
    @POST("/auth/comment/person/page")
    Flowable<BasicResponse<List<GetCommentResBean>>> getStoreCommentList(@Field("type") String type,
                                                                         @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    /**
     * Despite its get prefix, this posts a reply: replyMsg for the comment named by
     * personCommentId, with only the envelope read back.
     */
    @FormUrlEncoded
    @POST("/auth/comment/store/reply")
    Flowable<BasicResponse<Object>> getStoreCommentReply(@Field("personCommentId") String personCommentId,
                                                         @Field("replyMsg") String replyMsg);

    /**
     * Has no parameters and reads WorkBenchPointBean from /auth/home/get/info, a different path
     * from the workbench data call at the top of the interface.
     */
    @POST("/auth/home/get/info")
    Flowable<BasicResponse<WorkBenchPointBean>> getWorktablePoint();

    /**
     * provinceName and cityName are marked encoded=true, so Retrofit sends them exactly as passed
     * without form-encoding them. The caller must supply already-encoded text, or a raw & or =
     * would split the body into extra fields. account, pwd and registrationID are encoded
     * normally. The reply's data is read as UserInfo.
     */
    @FormUrlEncoded
    @POST("/store/login/input/account")
    Flowable<BasicResponse<UserInfo>> login(@Field("account") String account, @Field("pwd") String pwd,
                                            @Field("registrationID") String registrationID, @Field(encoded = true, value = "provinceName") String provinceName,
                                            @Field(encoded = true, value = "cityName") String cityName);

    /**
     * Has no parameters and reads a raw BasicResponse, so only the envelope is parsed.
     */
    @POST("/store/login/loginout")
    Flowable<BasicResponse> loginOut();

    /**
     * Posts an after-sales request map to /auth/refund/add and reads ApplyAfterSalesRespBean.
     * refundPage and getMallApplyAfterSales read refunds back from the same /auth/refund family.
     */
    @FormUrlEncoded
    @POST("/auth/refund/add")
    Flowable<BasicResponse<ApplyAfterSalesRespBean>> mallApplyAfterSales(@FieldMap Map<String, String> params);

    /**
     * Same endpoint as getCyverioTool. It sends status instead of categoryId and reads the items
     * as GoodsResBean.
     */
    @FormUrlEncoded
    @POST("/auth/cyverioTool/page")
    Flowable<BasicResponse<List<GoodsResBean>>> cyverioToolPage(@Field("status") String status, @Field("pageNum") int pageNum,
                                                                @Field("pageSize") int pageSize);

    /**
     * Pages tool orders by a String status and reads MallOrderBean rows, the same row type as
     * getMallOrderList and getOrderManagerList, which take an int status instead.
     */
    @FormUrlEncoded
    @POST("/auth/cyverioTool/orderPage")
    Flowable<BasicResponse<List<MallOrderBean>>> orderPage(@Field("status") String status, @Field("pageNum") int pageNum,
                                                           @Field("pageSize") int pageSize);

    /**
     * Claims a coupon by couponId. getReceiveDiscount and pageCouponReceive list claimed coupons
     * on sibling couponRelease paths.
     */
    @FormUrlEncoded
    @POST("/auth/couponRelease/receive")
    Flowable<BasicResponse<Object>> receiveCoupon(@Field("couponId") String couponId);

    /**
     * Submits a caller-built registration map and reads RegisterBean. updataeRegisterDate posts a
     * map to /store/register/update/commit and reads the same type.
     */
    @FormUrlEncoded
    @POST("/store/register/commit")
    Flowable<BasicResponse<RegisterBean>> register(@FieldMap Map<String, String> params);

    /**
     * Sends mobileNum, mobileCode and newPwd together on a /store/register path, reading only the
     * envelope.
     */
    @FormUrlEncoded
    @POST("/store/register/retrieve/password")
    Flowable<BasicResponse> retrievePassword(@Field("mobileNum") String mobileNum, @Field("mobileCode") String mobileCode,
                                             @Field("newPwd") String newPwd);

    /**
     * Adds nameOrPhone to the getCustomerList request on the same path. A null nameOrPhone is
     * skipped, which reduces this to a plain page request.
     */
    @FormUrlEncoded
    @POST("/auth/personPhysicist/page")
    Flowable<BasicResponse<List<GetCustomerListResBean>>> searchClientList(@Field("pageNum") int pageNum,
                                                                           @Field("pageSize") int pageSize, @Field("nameOrPhone") String nameOrPhone);

    /**
     * /auth/shop/store/page is shared by several list calls here. This variant sends paging,
     * jingyingType and orderby without cityName. searchQualityStoreWithCity called with a null
     * cityName builds the same request.
     */
    @FormUrlEncoded
    @POST("/auth/shop/store/page")
    Flowable<BasicResponse<List<FactoryListBean>>> searchQualityStore(@Field("pageNum") int pageNum,
                                                                      @Field("pageSize") int pageSize, @Field("jingyingType") int jingyingType, @Field("orderby") String orderby);

    /**
     * Sends the same five fields as PeltaLiaList on the same path but parses rows as
     * FactoryListBean rather than GetPeltaLiaListResBean.
     */
    @FormUrlEncoded
    @POST("/auth/shop/store/page")
    Flowable<BasicResponse<List<FactoryListBean>>> searchQualityStoreWithCity(@Field("pageNum") int pageNum,
                                                                              @Field("pageSize") int pageSize, @Field("cityName") String cityName, @Field("jingyingType") int jingyingType,
                                                                              @Field("orderby") String orderby);

    /**
     * Unlike login, provinceName and cityName are not marked encoded here, so Retrofit encodes
     * them. The same text must therefore be passed raw to this method but pre-encoded to login.
     * storeAccountId and mobileCode are sent with the password.
     */
    @FormUrlEncoded
    @POST("/store/login/one/input/account")
    Flowable<BasicResponse<UserInfo>> setPwdAndlogin(@Field("accountPhone") String accountPhone, @Field("pwd") String pwd,
                                                     @Field("mobileCode") String mobileCode, @Field("provinceName") String provinceName, @Field("cityName") String cityName,
                                                     @Field("storeAccountId") String storeAccountId);

    /**
     * Pages the tool cart and reads each row as ShopCartResBean.
     */
    @FormUrlEncoded
    @POST("/auth/cyverioTool/shopCatPage")
    Flowable<BasicResponse<List<ShopCartResBean>>> shopCatPage(@Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    /**
     * Reads a list of GoodsStockVOBean for one goodsId.
     */
    @FormUrlEncoded
    @POST("/auth/get/stockPrice")
    Flowable<BasicResponse<List<GoodsStockVOBean>>> stockPrice(@Field("goodsId") String goodsId);

    /**
     * Takes no parameters and reads a single SupplyMallBean from the supply mall index path.
     */
    @POST("/auth/supplyMall/index")
    Flowable<BasicResponse<SupplyMallBean>> supplyMall();

    /**
     * Updates an address from a caller-built map; addAddress posts a map to the add path, and
     * delAddress removes addresses by storeAddressIds.
     */
    @FormUrlEncoded
    @POST("/auth/cyverioTool/updAddress")
    Flowable<BasicResponse<Object>> updAddress(@FieldMap Map<String, String> params);

    /**
     * Posts a registration map to the update path and reads the same RegisterBean type as
     * register.
     */
    @FormUrlEncoded
    @POST("/store/register/update/commit")
    Flowable<BasicResponse<RegisterBean>> updataeRegisterDate(@FieldMap Map<String, String> params);

    /**
     * Posts to /auth/cyverioTool/addOrder, the same path as createMasterOrderFromCar, but with two
     * named fields, storeAddressId and storeJinhuoOrderIds, and reads BasicResponse<Object>
     * instead of SubmitToolGoodsBean.
     */
    @FormUrlEncoded
    @POST("/auth/cyverioTool/addOrder")
    Flowable<BasicResponse<Object>> update(@Field("storeAddressId") String storeAddressId, @Field("storeJinhuoOrderIds") String storeJinhuoOrderIds);

    /**
     * The four-argument overload leaves out name, so this request never carries it. The
     * five-argument form sends it, unless a null is passed.
     */
    @FormUrlEncoded
    @POST("/auth/fabric/update")
    Flowable<BasicResponse<Object>> updateCotton(@Field("descri") String descri, @Field("img") String img,
                                                 @Field("fabricId") String fabricId, @Field("goodsNo") String goodsNo);

    /**
     * The five-argument overload adds name to the fields of the four-argument form; both post to
     * /auth/fabric/update.
     */
    @FormUrlEncoded
    @POST("/auth/fabric/update")
    Flowable<BasicResponse<Object>> updateCotton(@Field("name") String name, @Field("descri") String descri,
                                                 @Field("img") String img, @Field("fabricId") String fabricId, @Field("goodsNo") String goodsNo);

    /**
     * Updates a tool listing from a caller-built map; addCyverioTools posts a map to the add path.
     */
    @FormUrlEncoded
    @POST("/auth/cyverioTool/update")
    Flowable<BasicResponse<Object>> updateCyverioTools(@FieldMap Map<String, String> params);

    /**
     * Sends only cyverioToolId and no target status value, matching the single-id shape of
     * updateSelfGoodsStatus.
     */
    @FormUrlEncoded
    @POST("/auth/cyverioTool/updateStatus")
    Flowable<BasicResponse<Object>> updateCyverioToolsStatus(@Field("cyverioToolId") String cyverioToolId);

    /**
     * Posts a measurement update map on the shop/store jinhuo path and reads a raw BasicResponse.
     * editPurchaseMeasureInfo reads PurchaseMeasureResult from a sibling path.
     */
    @FormUrlEncoded
    @POST("/auth/shop/store/update/jinhuo/order/measure")
    Observable<BasicResponse> updateMeasureInfo(@FieldMap Map<String, String> params);

    /**
     * Sets a cart entry's int quantity, keyed by storeJinhuoOrderId, the same id that delShopCat
     * removes by.
     */
    @FormUrlEncoded
    @POST("/auth/cyverioTool/updShopCat")
    Flowable<BasicResponse<Object>> updateShopCat(@Field("storeJinhuoOrderId") String storeJinhuoOrderId, @Field("num") int num);

    /**
     * Shares /auth/store/info/edit with editShopInformation but returns a Flowable and parses the
     * data as UserInfo.
     */
    @FormUrlEncoded
    @POST("/auth/store/info/edit")
    Flowable<BasicResponse<UserInfo>> updateUser(@FieldMap Map<String, String> params);

    @Multipart
    @POST("/gw/router")
    Observable<BasicResponse> uploadPicture(@QueryMap Map<String, String> params, @Part List<MultipartBody.Part> parts);

    // the older order detail's refund and per-order shipments
    /**
     * 商城订单申请退款
     */
    @FormUrlEncoded
    @POST("/auth/dz/store/order/refund")
    Observable<BasicResponse> refundStoreOrder(@Field("orderId") String orderId, @Field("orderNo") String orderNo);

    /**
     * 门店订单按明细发货
     */
    @FormUrlEncoded
    @POST("/auth/store/order/detail/fahuo")
    Observable<BasicResponse> deliverPersonOrder(@Field("orderDetailId") String orderDetailId, @Field("expressNo") String expressNo,
                                                 @Field("goodsNum") int goodsNum);

    /**
     * 工厂订单发货
     */
    @FormUrlEncoded
    @POST("/auth/dz/store/order/fahuo")
    Observable<BasicResponse> deliverStoreOrder(@Field("storeOrderId") String storeOrderId, @Field("expressNo") String expressNo);
}
