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

/**
 * Every path starts with "/", so Retrofit resolves it against the host root of the base URL and
 * drops any path segment the base URL carries. Moving these endpoints under a prefix therefore
 * means editing each path here, not the base URL.
 */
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
}
