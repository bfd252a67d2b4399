/*
 * Builds the store app's network requests: each request method turns its arguments into the fields
 * a call on the service in mApi expects, and returns that call's Flowable of BasicResponse after
 * composing XApi transformers onto it. Simple calls pass their arguments straight through. Others
 * first fill a String map, turning lists and beans into JSON text with GsonUtils, and pass the map
 * through ParamUtils.clearItemIsNull before the service call. Callers reach the methods through
 * the shared object from getInstance. Any throw while building arguments, such as a null list or
 * an empty order list, happens in the calling thread before a Flowable exists.
 */
package com.solvirio.and.net;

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
import com.solvirio.and.bean.BusinessSchoolBean;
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
import com.solvirio.and.module.measure_master.bean.UpdateCustomerReqBean;
import com.solvirio.and.utils.ParamUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.allavex.common.base.BasicResponse;
import com.allavex.common.base.NetWorkBase;
import com.allavex.common.bean.UserInfo;
import com.allavex.common.utils.AppDataUtils;
import ui.DateUtils;

import io.reactivex.Flowable;

import java.util.Optional;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Field;

/**
 * 用于请求api的控制类
 * service接口的引用声明
 */
public final class ApiModel {

    /**
     * Service proxy that every request method calls. It is fetched from NetWorkBase once, when the
     * single ApiModel is constructed, and is never reassigned after that because the field is
     * final.
     */
    private final ApiService mApi = NetWorkBase.getService(ApiService.class);

    /**
     * Holds the one object handed out by getInstance. The field is public and not final, so code
     * outside this class can also read or replace it directly.
     */
    public static ApiModel instance;

    /**
     * Returns the shared ApiModel and creates it lazily on first use. The outer null check skips
     * locking once an object exists. The inner check, made while holding the class lock, stops two
     * threads that both saw null from each constructing their own ApiModel and service proxy.
     */
    public static ApiModel getInstance() {
        if (instance == null) {
            synchronized (ApiModel.class) {
                if (instance == null) {
                    instance = new ApiModel();
                }
            }
        }
        return instance;
    }

    /**
     * 获取验证码
     *
     * @param phone
     * @return
     */
    public Flowable<BasicResponse<UserBean>> getMessageCode(String phone) {
        // Standard chain used by most methods here: compose first applies the transformer from
        // XApi.getApiTransformer to the service's Flowable, then the one from XApi.getScheduler.
        // Because compose nests them in that order, the API transformer works on the raw service
        // stream before the scheduler transformer wraps it.
        return mApi.getMessageCode(phone)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    /**
     * 获取 设置密码 验证码
     *
     * @param phone
     * @return
     */
    public Flowable<BasicResponse> getSettingPwdCode(String phone) {
        // Only the scheduler transformer is composed here. The raw BasicResponse type therefore
        // reaches the caller without the API transformer step that most of the other methods
        // apply.
        return mApi.getSettingPwdCode(phone)
                .compose(XApi.getScheduler());
    }

    /**
     * 获取变更手机 验证码
     *
     * @param phone
     * @return
     */
    public Flowable<BasicResponse> getChangePhoneCode(String phone) {
        // Same shape as getSettingPwdCode: a raw BasicResponse with only the scheduler transformer
        // composed, so the caller handles the response as it arrives from the service.
        return mApi.getChangePhoneCode(phone)
                .compose(XApi.getScheduler());
    }

    /**
     * 变更手机
     *
     * @param storeAccountId
     * @param newPhone
     * @param messageCode
     * @return
     */
    public Flowable<BasicResponse<Object>> changePhone(String storeAccountId, String newPhone, String messageCode) {
        // Forwards to the service method named changePhoneCode, not changePhone. The three
        // arguments keep their order: account id, then new phone, then verification code.
        return mApi.changePhoneCode(storeAccountId, newPhone, messageCode)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    /**
     * 设置登录账号
     *
     * @param storeAccountId
     * @param account
     * @return
     */
    public Flowable<BasicResponse<Object>> setLoginAccount(String storeAccountId, String account) {
        // Sends the account id and the chosen login account as two plain arguments, with no local
        // checks. The standard transformer chain follows.
        return mApi.setLoginAccount(storeAccountId, account)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    /**
     * 获取设置信息
     *
     * @return
     */
    public Flowable<BasicResponse<SettingBean>> getSettingInfo() {
        // Takes no arguments. The settings are fetched for whichever session the service layer
        // carries, and the reply is typed as SettingBean.
        return mApi.getSettingInfo()
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }


    /**
     * 登录登录前检查
     *
     * @param phone
     * @return
     */
    public Flowable<BasicResponse<UserBean>> checkPhoneBeforeLogin(String phone) {
        // Phone check made before a login attempt. The reply is typed as UserBean, like
        // getMessageCode.
        return mApi.checkPhoneBeforeLogin(phone)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    /**
     * 登录
     *
     * @param accountPhone   账号
     * @param accountPwd     密码
     * @param registrationId jPushId
     * @param province       省份
     * @param city           城市
     * @return
     */
    public Flowable<BasicResponse<UserInfo>> login(String accountPhone, String accountPwd, String registrationId, String province, String city) {
        // The five values go to the service positionally: phone or account, password, push
        // registration id, province, city. Reordering the parameters here or in the service would
        // send each value under the wrong field.
        return mApi.login(accountPhone, accountPwd, registrationId, province, city)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    /**
     * 注销
     *
     * @return
     */
    public Flowable<BasicResponse> loginOut() {
        // Logout sends no arguments and composes only the scheduler transformer, so the caller
        // receives the raw BasicResponse.
        return mApi.loginOut()
                .compose(XApi.getScheduler());
    }

    /**
     * 验证老密码修改密码
     *
     * @param storeAccountId
     * @param pwd
     * @return
     */
    public Flowable<BasicResponse> changePwd(String storeAccountId, String pwd, String newPwd) {
        // Sends the account id with the old and the new password together, so one call both
        // verifies and changes. Only the scheduler transformer is applied.
        return mApi.changePwd(storeAccountId, pwd, newPwd)
                .compose(XApi.getScheduler());
    }

    /**
     * 获取工作桌各项点
     *
     * @return
     */
    public Flowable<BasicResponse<WorkBenchPointBean>> getWorktablePoint() {
        // Reads the workbench point data for the current session. Nothing is passed, and the reply
        // is typed as WorkBenchPointBean.
        return mApi.getWorktablePoint()
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    /**
     * 验证码设置密码并登录
     *
     * @param phone
     * @param pwd
     * @param code
     * @param province
     * @param city
     * @param accountId 登录账号  如果没有则传为空
     * @return
     */
    public Flowable<BasicResponse<UserInfo>> setPwdAndlogin(String phone, String pwd, String code,
                                                            String province, String city, String accountId) {
        // Sets a password from a verification code and logs in within one call. Per the parameter
        // doc, accountId may be empty when the user has no login account. It is forwarded as
        // given, with no check here.
        return mApi.setPwdAndlogin(phone, pwd, code, province, city, accountId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }


    /**
     * 注册前验证
     *
     * @param phone    手机
     * @param register 验证码
     * @return
     */
    public Flowable<BasicResponse<UserBean>> checkRegisterVerifyCode(String phone, String register) {
        // Checks a phone and its verification code before registration. Both strings are forwarded
        // unchanged and the reply is typed as UserBean.
        return mApi.checkRegisterVerifyCode(phone, register)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    /**
     * 注册 添加资料
     *
     * @param assignBody
     * @return
     */
    public Flowable<BasicResponse<RegisterBean>> register(AssignBody assignBody) {
        // Flattens an AssignBody into the form map for registration. String getters are put as
        // they are. Numeric or other fields are turned into text, and lists become JSON arrays.
        // Finally the whole map goes through ParamUtils.clearItemIsNull before the service call.
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("phoneNum", assignBody.getPhoneNum());
        paramsMap.put("jingyingType", assignBody.getJingyingType());
        paramsMap.put("province", assignBody.getProvince());
        paramsMap.put("city", assignBody.getCity());
        paramsMap.put("qu", assignBody.getQu());
        paramsMap.put("addressInfo", assignBody.getAddressInfo());
        paramsMap.put("storeName", assignBody.getStoreName());
        paramsMap.put("guimo", assignBody.getGuimo());
        paramsMap.put("zhuyingYewu", assignBody.getZhuyingYewu());
        paramsMap.put("businessImg", assignBody.getBusinessImg());
        paramsMap.put("menMianImg", assignBody.getMenMianImg());
        // The shop image list is sent only when it exists and has at least one entry. For a null
        // or empty list the key is never put. updataeRegisterDate, by contrast, always puts this
        // key.
        if (assignBody.getStoreShopImgs() != null && !assignBody.getStoreShopImgs().isEmpty())
            paramsMap.put("storeShopImgs", GsonUtils.toJson(assignBody.getStoreShopImgs()));
        paramsMap.put("idcardZmImg", assignBody.getIdcardZmImg());
        paramsMap.put("idcardFmImg", assignBody.getIdcardFmImg());
        paramsMap.put("farenName", assignBody.getFarenName());
        paramsMap.put("legalPersonPhone", assignBody.getLegalPersonPhone());
        paramsMap.put("lianxiPhone", assignBody.getLianxiPhone());
        paramsMap.put("inCharge", assignBody.getInCharge());
        // String.valueOf turns the coordinate values into text. If the getter returns an object
        // and that object is null, the text "null" is sent, not a missing key.
        paramsMap.put("jingduStr", String.valueOf(assignBody.getJingduStr()));
        paramsMap.put("weiduStr", String.valueOf(assignBody.getWeiduStr()));
        paramsMap.put("empIdcard", assignBody.getEmpIdcard());
        paramsMap.put("isHomeLiangti", String.valueOf(assignBody.getIsHomeLiangti()));
        // Integer.toString requires an int or a non-null Integer from getStoreShopType. The next
        // line instead builds its text by string concatenation.
        paramsMap.put("storeShopType", Integer.toString(assignBody.getStoreShopType()));
        paramsMap.put("storeIsCustomizedGoods", "" + assignBody.getStoreIsCustomizedGoods());
        // Proof images are added as a JSON array whenever the list is non-null, so an empty list
        // is sent as "[]" and is not left out.
        List<String> storeDataProofImgs = assignBody.getStoreDataProofImgs();
        if (storeDataProofImgs != null)
            paramsMap.put("storeDataProofImgs", GsonUtils.toJson(storeDataProofImgs));
        // The invitation code is put only when TextUtils.isEmpty reports it is neither null nor
        // "". Updates made through updataeRegisterDate never send this key.
        if (!TextUtils.isEmpty(assignBody.getInvitationCode()))
            paramsMap.put("invitationCode", assignBody.getInvitationCode());
        // The filled map passes through ParamUtils.clearItemIsNull on its way to the register
        // endpoint. The standard transformer chain then follows.
        return mApi.register(ParamUtils.clearItemIsNull(paramsMap))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    /**
     * 修改注册的资料
     *
     * @param assignBody
     * @return
     */
    public Flowable<BasicResponse<RegisterBean>> updataeRegisterDate(AssignBody assignBody) {
        // Builds the same map as register, with three differences. It adds storeId, empId,
        // legalPersonId and storeEmpOpenId. It always sends storeShopImgs. It never sends
        // invitationCode.
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("phoneNum", assignBody.getPhoneNum());
        paramsMap.put("jingyingType", assignBody.getJingyingType());
        paramsMap.put("province", assignBody.getProvince());
        paramsMap.put("city", assignBody.getCity());
        paramsMap.put("qu", assignBody.getQu());
        paramsMap.put("addressInfo", assignBody.getAddressInfo());
        paramsMap.put("storeName", assignBody.getStoreName());
        paramsMap.put("guimo", assignBody.getGuimo());
        paramsMap.put("zhuyingYewu", assignBody.getZhuyingYewu());
        paramsMap.put("businessImg", assignBody.getBusinessImg());
        paramsMap.put("menMianImg", assignBody.getMenMianImg());
        // Unlike register, there is no null or empty check here, so the image list is always
        // serialized. An empty list is sent as "[]".
        paramsMap.put("storeShopImgs", GsonUtils.toJson(assignBody.getStoreShopImgs()));
        paramsMap.put("idcardZmImg", assignBody.getIdcardZmImg());
        paramsMap.put("idcardFmImg", assignBody.getIdcardFmImg());
        paramsMap.put("farenName", assignBody.getFarenName());
        paramsMap.put("legalPersonPhone", assignBody.getLegalPersonPhone());
        paramsMap.put("lianxiPhone", assignBody.getLianxiPhone());
        paramsMap.put("inCharge", assignBody.getInCharge());
        paramsMap.put("jingduStr", String.valueOf(assignBody.getJingduStr()));
        paramsMap.put("weiduStr", String.valueOf(assignBody.getWeiduStr()));
        paramsMap.put("empIdcard", assignBody.getEmpIdcard());
        paramsMap.put("isHomeLiangti", String.valueOf(assignBody.getIsHomeLiangti()));
        // These four ids pass through String.valueOf. A null object id therefore reaches the map
        // as the text "null", not as a null value.
        paramsMap.put("storeId", String.valueOf(assignBody.getStoreId()));
        paramsMap.put("empId", String.valueOf(assignBody.getEmpId()));
        paramsMap.put("legalPersonId", String.valueOf(assignBody.getLegalPersonId()));
        paramsMap.put("storeEmpOpenId", String.valueOf(assignBody.getStoreEmpOpenId()));
        paramsMap.put("storeShopType", Integer.toString(assignBody.getStoreShopType()));
        paramsMap.put("storeIsCustomizedGoods", "" + assignBody.getStoreIsCustomizedGoods());
        List<String> storeDataProofImgs = assignBody.getStoreDataProofImgs();
        if (storeDataProofImgs != null)
            paramsMap.put("storeDataProofImgs", GsonUtils.toJson(storeDataProofImgs));
        return mApi.updataeRegisterDate(ParamUtils.clearItemIsNull(paramsMap))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }


    /**
     * Adds the identity fields that every partial profile update in this class must carry next to
     * its changed field. They come from values kept in AppDataUtils: legal person id, employee
     * open id and shop type. The customized goods flag is sent as "1" when
     * AppDataUtils.isCustomizedGoods is true and "0" otherwise.
     */
    private void setUpdateUserParams(Map<String, String> paramMap) {
        String legalPersonId = AppDataUtils.getLegalPersonId();
        String storeEmpOpenId = AppDataUtils.getStoreEmpOpenId();
        paramMap.put("legalPersonId", legalPersonId);
        paramMap.put("storeEmpOpenId", storeEmpOpenId);
        paramMap.put("storeShopType", String.valueOf(AppDataUtils.getStoreShopType()));
        // The boolean becomes the text "1" or "0". Example: when isCustomizedGoods is false, the
        // key storeIsCustomizedGoods is sent as "0".
        paramMap.put("storeIsCustomizedGoods", AppDataUtils.isCustomizedGoods() ? "1" : "0");
    }

    /**
     * 修改个人信息时，将上次登录的参数一起传递
     *
     * @param storeName
     * @return
     */
    public Flowable<BasicResponse<UserInfo>> updateUserName(String storeName) {
        // Pattern shared by the updateUser family. Put only the changed field, add the identity
        // fields through setUpdateUserParams, then call the one updateUser endpoint. Any field not
        // put is left out of the request entirely.
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("storeName", storeName);
        setUpdateUserParams(paramMap);
        return mApi.updateUser(ParamUtils.clearItemIsNull(paramMap))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    /**
     * Sends the door measuring choice under isHomeLiangti as decimal text. For example, type 1
     * becomes "1".
     */
    public Flowable<BasicResponse<UserInfo>> updateUserTheDoor(int type) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("isHomeLiangti", String.valueOf(type));
        setUpdateUserParams(paramMap);
        return mApi.updateUser(ParamUtils.clearItemIsNull(paramMap))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    /**
     * Both coordinates are doubles and become decimal text. Note that weidu goes under weiduStr
     * and jingdu under jingduStr, even though the parameter list has weidu before jingdu. Example:
     * weidu 30.5 and jingdu 120.1 are sent as weiduStr "30.5" and jingduStr "120.1".
     */
    public Flowable<BasicResponse<UserInfo>> updateUserRegion(String guimo, String province, String city, String qu, String address, double weidu, double jingdu) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("guimo", guimo);
        paramMap.put("province", province);
        paramMap.put("city", city);
        paramMap.put("qu", qu);
        paramMap.put("weiduStr", String.valueOf(weidu));
        paramMap.put("jingduStr", String.valueOf(jingdu));
        paramMap.put("addressInfo", address);
        setUpdateUserParams(paramMap);
        return mApi.updateUser(ParamUtils.clearItemIsNull(paramMap))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    /**
     * Changes only the detailed address, under addressInfo. Province, city and district stay out
     * of this request.
     */
    public Flowable<BasicResponse<UserInfo>> updateUserAddress(String address) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("addressInfo", address);
        setUpdateUserParams(paramMap);
        return mApi.updateUser(ParamUtils.clearItemIsNull(paramMap))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    /**
     * The contact phone goes under lianxiPhone, the same key that register uses.
     */
    public Flowable<BasicResponse<UserInfo>> updateUserContactPhone(String phone) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("lianxiPhone", phone);
        setUpdateUserParams(paramMap);
        return mApi.updateUser(ParamUtils.clearItemIsNull(paramMap))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    /**
     * The contact person's name goes under inCharge.
     */
    public Flowable<BasicResponse<UserInfo>> updateUserContactName(String name) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("inCharge", name);
        setUpdateUserParams(paramMap);
        return mApi.updateUser(ParamUtils.clearItemIsNull(paramMap))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    /**
     * The main business text goes under zhuyingYewu.
     */
    public Flowable<BasicResponse<UserInfo>> updateUserBusiness(String business) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("zhuyingYewu", business);
        setUpdateUserParams(paramMap);
        return mApi.updateUser(ParamUtils.clearItemIsNull(paramMap))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    /**
     * The legal person's name goes under farenName.
     */
    public Flowable<BasicResponse<UserInfo>> updateLegaleName(String name) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("farenName", name);
        setUpdateUserParams(paramMap);
        return mApi.updateUser(ParamUtils.clearItemIsNull(paramMap))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    public Flowable<BasicResponse<UserInfo>> updateLegalePhone(String phone) {
        Map<String, String> paramMap = new HashMap<>();
        // This update uses the key farenPhone, while register and updataeRegisterDate send the
        // legal person phone under legalPersonPhone.
        paramMap.put("farenPhone", phone);
        setUpdateUserParams(paramMap);
        return mApi.updateUser(ParamUtils.clearItemIsNull(paramMap))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    /**
     * Replaces the business licence image reference, sent under businessImg.
     */
    public Flowable<BasicResponse<UserInfo>> updateBusinessLicense(String businessImg) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("businessImg", businessImg);
        setUpdateUserParams(paramMap);
        return mApi.updateUser(ParamUtils.clearItemIsNull(paramMap))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    /**
     * Replaces the storefront image, sent under menMianImg.
     */
    public Flowable<BasicResponse<UserInfo>> updateStorePic(String img) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("menMianImg", img);
        setUpdateUserParams(paramMap);
        return mApi.updateUser(ParamUtils.clearItemIsNull(paramMap))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    public Flowable<BasicResponse<UserInfo>> updateStorePicList(List<String> pics) {
        Map<String, String> paramMap = new HashMap<>();
        // The whole list is serialized into one JSON array text. It replaces the stored list
        // rather than adding to it. Example: ["a.jpg","b.jpg"].
        paramMap.put("storeShopImgs", GsonUtils.toJson(pics));
        setUpdateUserParams(paramMap);
        return mApi.updateUser(ParamUtils.clearItemIsNull(paramMap))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    /**
     * Both ID card images go in one request, front under idcardZmImg and back under idcardFmImg.
     */
    public Flowable<BasicResponse<UserInfo>> updateIdCardPic(String idCardPic, String idCardBackPic) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("idcardZmImg", idCardPic);
        paramMap.put("idcardFmImg", idCardBackPic);
        setUpdateUserParams(paramMap);
        return mApi.updateUser(ParamUtils.clearItemIsNull(paramMap))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    /**
     * The proof image paths are sent as one JSON array under storeDataProofImgs, the same key that
     * register uses.
     */
    public Flowable<BasicResponse<UserInfo>> updateIdCustomized(List<String> paths) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("storeDataProofImgs", GsonUtils.toJson(paths));
        setUpdateUserParams(paramMap);
        return mApi.updateUser(ParamUtils.clearItemIsNull(paramMap))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    /**
     * 定制商家查询
     *
     * @param pageNum
     * @param pageSize
     * @param queryType
     * @param cityName
     * @param orderBy
     * @return
     */
    public Flowable<BasicResponse<List<GetPeltaLiaListResBean>>> getPeltaLiaList(int pageNum, int pageSize, String cityName, int queryType, String orderBy) {
        // Arguments are forwarded in signature order, with cityName before queryType. That differs
        // from the order in the doc comment, so callers must follow the signature.
        return mApi.PeltaLiaList(pageNum, pageSize, cityName, queryType, orderBy)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    /**
     * 找优质商家
     *
     * @param pageNum
     * @param pageSize
     * @param jingyingType
     * @param dirCityName 选定城市筛选
     * @param orderBy
     * @return
     */
    public Flowable<BasicResponse<List<FactoryListBean>>> searchQualityStore(int pageNum, int pageSize, int jingyingType, String orderBy, String dirCityName) {
        // An empty or null city selects the service call that has no city argument. Otherwise
        // dirCityName goes to the variant that filters by city. Both branches use the same
        // transformer chain.
        if (TextUtils.isEmpty(dirCityName)) {
            return mApi.searchQualityStore(pageNum, pageSize, jingyingType, orderBy)
                    .compose(XApi.getApiTransformer())
                    .compose(XApi.getScheduler());
        } else {
            return mApi.searchQualityStoreWithCity(pageNum, pageSize, dirCityName, jingyingType, orderBy)
                    .compose(XApi.getApiTransformer())
                    .compose(XApi.getScheduler());
        }
    }

    /**
     * 关键词搜索
     *
     * @param pageNum
     * @param pageSize
     * @param keyword
     * @param jingyingType
     * @return
     */
    public Flowable<BasicResponse<List<FactoryListBean>>> searchStore(int pageNum, int pageSize, String keyword, int jingyingType) {
        // The service takes jingyingType before keyword, the reverse of this method's order, so
        // the two are swapped here.
        return mApi.searchStore(pageNum, pageSize, jingyingType, keyword)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    /**
     * 附近监理 附近工厂
     *
     * @param pageNum
     * @param pageSize
     * @param orderby
     * @param jingdu
     * @param weidu
     * @param jingyingType
     * @return
     */
    public Flowable<BasicResponse<List<FactoryListBean>>> getFactoryStoreList(int pageNum, int pageSize, String orderby, double jingdu, double weidu, int jingyingType) {
        // Forwards the sort key and both coordinates as they are, with jingdu before weidu.
        return mApi.getFactoryStoreList(pageNum, pageSize, orderby, jingdu, weidu, jingyingType)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    /**
     * 获取面料商附近搜索
     *
     * @param pageNum
     * @param pageSize
     * @param orderBy
     * @param jingdu
     * @param weidu
     * @param dirCityName
     * @return
     */
    public Flowable<BasicResponse<List<FactoryListBean>>> getFabricStoreList(int pageNum, int pageSize, String orderBy, double jingdu, double weidu, int jingyingType, String dirCityName) {
        // Sent as a map, unlike getFactoryStoreList. All numbers are written as decimal text, and
        // the sort field goes under the lower case key orderby.
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        map.put("orderby", orderBy);
        map.put("jingdu", String.valueOf(jingdu));
        map.put("weidu", String.valueOf(weidu));
        map.put("jingyingType", String.valueOf(jingyingType));
        // cityName is added only for a non-empty city. Otherwise the search is made without a city
        // filter.
        if (!TextUtils.isEmpty(dirCityName))
            map.put("cityName", dirCityName);
        return mApi.getFabricStoreList(ParamUtils.clearItemIsNull(map))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    /**
     * 工厂详情
     *
     * @param id
     * @return
     */
    public Flowable<BasicResponse<StoreDetailsBean>> getStoreDetail(String id) {
        // Fetches one store's detail by id. The reply is typed as StoreDetailsBean.
        return mApi.getStoreDetail(id)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    /**
     * 申请入驻
     *
     * @param targetStoreId
     * @param applyDesc
     * @return
     */
    public Flowable<BasicResponse> getApplyJoin(String targetStoreId, String applyDesc) {
        // Sends a join request to the target store with a description. Only the scheduler
        // transformer is composed.
        return mApi.getApplyJoin(targetStoreId, applyDesc)
                .compose(XApi.getScheduler());
    }

    /**
     * 获取入驻细节
     *
     * @return
     */
    public Flowable<BasicResponse<List<GetPeltaLiaListResBean>>> getJoinDetail(String time, int page, int size) {
        // The service receives page and size before the time value, so the order here differs from
        // this method's parameters.
        return mApi.getJoinDetail(page, size, time)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    /**
     * 获取入驻细节
     *
     * @return
     */
    public Flowable<BasicResponse<List<GetPeltaLiaListResBean>>> getJoinDetail(String time, int pageNum, int pageSize, int jingyingTpe) {
        // Overload that also passes a business type, again with the paging values before the time.
        return mApi.getJoinDetail(pageNum, pageSize, time, jingyingTpe)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    /**
     * 取消入驻申请
     *
     * @param targetType
     * @param targetStoreId
     * @param reason
     * @return
     */
    public Flowable<BasicResponse> cancelJoin(int targetType, String targetStoreId, String reason) {
        // Withdraws a join request. Only the scheduler transformer is composed, so the caller gets
        // the raw BasicResponse.
        return mApi.cancelJoin(targetType, targetStoreId, reason)
                .compose(XApi.getScheduler());
    }

    /**
     * 获取预约单
     *
     * @param physicistReservationStatus
     * @param minTime
     * @param maxTime
     * @param pageNum
     * @param pageSize
     * @param teamId
     * @return
     */
    public Flowable<BasicResponse<List<GetAppointListResBean>>> getAppointList(int physicistReservationStatus, String teamId, long minTime, long maxTime, int pageNum, int pageSize) {
        // The two long bounds are turned into decimal text before forwarding. For example,
        // 1700000000000L is sent as "1700000000000".
        return mApi.getAppointList(physicistReservationStatus, teamId, String.valueOf(minTime), String.valueOf(maxTime), pageNum, pageSize)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    /**
     * 获取预约单
     *
     * @param physicistReservationStatus
     * @param pageNum
     * @param pageSize
     * @param teamId
     * @return
     */
    public Flowable<BasicResponse<List<GetAppointListResBean>>> getAppointListRefresh(int physicistReservationStatus, String teamId, int pageNum, int pageSize) {
        // Same as getAppointList but with no time range, for refresh loads.
        return mApi.getAppointListRefresh(physicistReservationStatus, teamId, pageNum, pageSize)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    /**
     * 改变预约单状态
     *
     * @param appointStatus
     * @param appointId
     * @return
     */
    public Flowable<BasicResponse> changeAppointStatus(String appointStatus, String appointId) {
        // Both values are strings and are forwarded unchanged. Only the scheduler transformer is
        // composed.
        return mApi.changeAppointStatus(appointStatus, appointId)
                .compose(XApi.getScheduler());
    }

    /**
     * 添加售后email
     *
     * @param email
     * @param storeId
     * @return
     */
    public Flowable<BasicResponse<Object>> addEmail(String email, String storeId) {
        // Sends the after-sales email together with the store id.
        return mApi.addEmail(email, storeId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    /**
     * 提交bug
     *
     * @param storefeedbackMsg
     * @param feedbackMsgImgs
     * @return
     */
    public Flowable<BasicResponse<Object>> FeedBackError(String storefeedbackMsg, List<String> feedbackMsgImgs) {
        // The image list must be non-null because size is called on it. Whether or not it is
        // empty, the same request goes out with the list as JSON, so an empty list is sent as
        // "[]".
        if (feedbackMsgImgs.size() == 0) {
            return mApi.FeedBackError(storefeedbackMsg, GsonUtils.toJson(feedbackMsgImgs))
                    .compose(XApi.getApiTransformer())
                    .compose(XApi.getScheduler());
        } else {
            return mApi.FeedBackError(storefeedbackMsg, GsonUtils.toJson(feedbackMsgImgs))
                    .compose(XApi.getApiTransformer())
                    .compose(XApi.getScheduler());
        }

    }

    /**
     * 修改客户
     *
     * @param updateCustomerReqBean
     * @return
     */
    public Flowable<BasicResponse> updateCustomer(UpdateCustomerReqBean updateCustomerReqBean) {
        // Copies the customer fields into a map, with the image list as a JSON array. Only the
        // scheduler transformer is composed afterwards.
        Map<String, String> map = new HashMap<>();
        map.put("personPhysicistId", updateCustomerReqBean.getPersonPhysicistId());
        map.put("personPhone", updateCustomerReqBean.getPersonPhone());
        map.put("personName", updateCustomerReqBean.getPersonName());
        map.put("personSex", updateCustomerReqBean.getPersonSex());
        map.put("personHeight", updateCustomerReqBean.getPersonHeight());
        map.put("personWeight", updateCustomerReqBean.getPersonWeight());
        // Serialized with no check on the list, so an empty image list still sends the key, with
        // the value "[]".
        map.put("cyverioImages", GsonUtils.toJson(updateCustomerReqBean.getCyverioImages()));
        map.put("teamId", updateCustomerReqBean.getTeamId());
        return mApi.updateCustomer(ParamUtils.clearItemIsNull(map))
                .compose(XApi.getScheduler());
    }

    /**
     * 修改客户的单独图片
     *
     * @param personPhysicistId
     * @param cyverioImages
     * @return
     */
    public Flowable<BasicResponse<Object>> updateCustomerImages(String personPhysicistId, List<String> cyverioImages) {
        // Replaces only the images of one customer, sending the list as a JSON array.
        return mApi.updateCustomerImages(personPhysicistId, GsonUtils.toJson(cyverioImages))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    /**
     * 添加客户
     *
     * @param personPhone
     * @param personName
     * @param personSex
     * @param personHeight
     * @param personWeight
     * @param teamId
     * @return
     */
    public Flowable<BasicResponse<Object>> addCustomer(String personPhone, String personName, String personSex, String personHeight, String personWeight, String teamId) {
        // Builds a map of the six customer fields. Everything then goes through clearItemIsNull
        // before the service call.
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("personPhone", personPhone);
        paramMap.put("personName", personName);
        paramMap.put("personSex", personSex);
        paramMap.put("personHeight", personHeight);
        paramMap.put("personWeight", personWeight);
        paramMap.put("teamId", teamId);
        return mApi.addCustomer(ParamUtils.clearItemIsNull(paramMap))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    /**
     * 添加客户分组
     *
     * @param teamName
     * @param teamPhone
     * @param teamAddress
     * @return
     */
    public Flowable<BasicResponse<Object>> addGroupClient(String teamName, String teamPhone, String teamAddress) {
        // Creates a customer group from its name, phone and address.
        return mApi.addGroupClient(teamName, teamPhone, teamAddress)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    /**
     * 修改客户分组
     *
     * @param teamName
     * @param teamPhone
     * @param teamAddress
     * @return
     */
    public Flowable<BasicResponse<Object>> updateGroupClient(String teamId, String teamName, String teamPhone, String teamAddress) {
        // Same fields as addGroupClient, plus the teamId of the group to change.
        return mApi.updateGroupClient(teamId, teamName, teamPhone, teamAddress)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    /**
     * 获取分组详情
     *
     * @param teamId
     * @return
     */
    public Flowable<BasicResponse<GroupClientDetailsBean>> getGroupClientDetails(String teamId) {
        // Fetches one group's detail by its teamId.
        return mApi.getGroupClientDetails(teamId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    /**
     * 获取客户列表
     *
     * @param pageNum
     * @param pageSize
     * @return
     */
    public Flowable<BasicResponse<List<GetCustomerListResBean>>> getCustomerList(int pageNum, int pageSize) {
        // Plain paged list. The page number and page size are forwarded unchanged.
        return mApi.getCustomerList(pageNum, pageSize)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    /**
     * 搜索客户列表
     *
     * @param pageNum
     * @param pageSize
     * @param search
     * @return
     */
    public Flowable<BasicResponse<List<GetCustomerListResBean>>> searchClientList(int pageNum, int pageSize, String search) {
        // Paged customer list filtered by the search text.
        return mApi.searchClientList(pageNum, pageSize, search)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    /**
     * 获取客户分组列表
     *
     * @param pageNum
     * @param pageSize
     * @return
     */
    public Flowable<BasicResponse<List<GroupClientBean>>> getGroupClientList(int pageNum, int pageSize) {
        // Paged list of customer groups.
        return mApi.getGroupClientList(pageNum, pageSize)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    /**
     * Paged group list filtered by the search text.
     */
    public Flowable<BasicResponse<List<GroupClientBean>>> searchGroupClientList(int pageNum, int pageSize, String search) {
        return mApi.searchGroupClientList(pageNum, pageSize, search)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    /**
     * Wraps the single id in a list so the service receives a JSON array. For example, "t1"
     * becomes ["t1"]. The scheduler transformer is composed here before the API transformer, the
     * reverse of the standard chain.
     */
    public Flowable<BasicResponse<Object>> deleteGroupClient(String teamIds) {
        List<String> list = new ArrayList<>();
        list.add(teamIds);
        String json = GsonUtils.toJson(list);
        return mApi.deleteGroupClient(json)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer());
    }

    /**
     * Removes one person from a group. The transformers are composed in the same reversed order as
     * in deleteGroupClient.
     */
    public Flowable<BasicResponse<Object>> deleteGroupClientPerson(String teamId, String personId) {
        return mApi.deleteGroupClientPerson(teamId, personId)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer());
    }

    /**
     * 获取客户数据
     *
     * @param personPhysicistId
     * @return
     */
    public Flowable<BasicResponse<GetCustomerDataResBean>> getCustomerData(String personPhysicistId) {
        // Fetches the measurement data of one customer.
        return mApi.getCustomerData(personPhysicistId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    /**
     * 修改量体部位
     *
     * @param dataResBeans
     * @return
     */
    public Flowable<BasicResponse<Object>> updateCyverioData(List<UpdateCyverioDataBean> dataResBeans, String personPhysicistId) {
        // The whole list of updates is sent as one JSON text under personCyverioUpdateVOs.
        HashMap<String, String> map = new HashMap<>();
        map.put("personCyverioUpdateVOs", GsonUtils.toJson(dataResBeans));
        map.put("personPhysicistId", personPhysicistId);
        // The complete map, including the serialized update list, is written to the error log each
        // time this method runs.
        Log.e("updateCyverioData: ", map.toString());
        return mApi.updateCyverioData(ParamUtils.clearItemIsNull(map))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    /**
     * Mirrors updateCyverioData for body types. The list goes as one JSON array under
     * personBodyTypeUpdateVOs, next to the customer id.
     */
    public Flowable<BasicResponse<Object>> updateBodyTypeData(String personId, List<BodyTypePublishBean> list) {
        HashMap<String, String> map = new HashMap<>();
        map.put("personBodyTypeUpdateVOs", GsonUtils.toJson(list));
        map.put("personPhysicistId", personId);
        return mApi.updateBodyTypeData(ParamUtils.clearItemIsNull(map))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    /**
     * 获取量体部位列表
     */
    public Flowable<BasicResponse<List<GetCyverioDataResBean>>> getCyverioList(String personPhysicistId) {
        // Fetches the list of measurement parts for one customer.
        return mApi.getCyverioList(personPhysicistId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    /**
     * 获取体型列表
     */
    public Flowable<BasicResponse<List<BodyTypeBean>>> getBodyTypeList() {
        // Fetches the body type options. No arguments are needed.
        return mApi.getBodyTypeList()
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    /**
     * 获取工作台数据
     */
    public Flowable<BasicResponse<GetWorkBenchResBean>> getWorkBenchData() {
        // Fetches the workbench summary data.
        return mApi.getWorkBenchData()
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    /**
     * 设置提现账号
     */
    public Flowable<BasicResponse<Object>> SettingWithdrawAccount(String alipayRealName, String alipayAccount, String bankAccount, String bankName, String subbranchName) {
        // All five account fields are forwarded as they are. Fields a caller does not use are
        // passed as whatever value it supplies.
        return mApi.SettingWithdrawAccount(alipayRealName, alipayAccount, bankAccount, bankName, subbranchName)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }


    /**
     * 获取可提现的信息
     */
    public Flowable<BasicResponse<FinanceManagerResBean>> GetFinanceManager() {
        // Fetches the finance figures shown before a withdrawal.
        return mApi.GetFinanceManager()
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    /**
     * 获取申请提现的完整参数
     */
    public Flowable<BasicResponse<ApplyWithdrawResBean>> ApplyWithdraw() {
        // Fetches the parameters needed to build the withdrawal request.
        return mApi.ApplyWithdraw()
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    /**
     * 提交 确认提现申请
     */
    public Flowable<BasicResponse<Object>> ConfirmWithdraw(String accountMobile, String withdrawMoney, String withdrawType, String mobileVerifyCode) {
        // Confirms a withdrawal. The amount and the type are strings, and the SMS code is passed
        // with them.
        return mApi.ConfirmWithdraw(accountMobile, withdrawMoney, withdrawType, mobileVerifyCode)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    /**
     * 获取账单分页
     */
    public Flowable<BasicResponse<List<GetBillPageResBean>>> GetBillPage(int pageNum, int pageSize, String minTime, String maxTime, int billType) {
        // The time bounds go under beginTime and endTime, and the page values become decimal text.
        HashMap<String, String> map = new HashMap<>();
        map.put("beginTime", minTime);
        map.put("endTime", maxTime);
        map.put("billType", String.valueOf(billType));
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        // Only the scheduler transformer is composed, so this call skips the API transformer step.
        return mApi.GetBillPage(ParamUtils.clearItemIsNull(map))
                .compose(XApi.getScheduler());

    }

    /**
     * 获取账单详情接口
     */
    public Flowable<BasicResponse<GetBillDetailResBean>> GetBillDetail(String billId) {
        // Fetches one bill by its id.
        return mApi.GetBillDetail(billId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    /**
     * 获取商品类目
     */
    public Flowable<BasicResponse<List<GoodsCategoryBean>>> getGoodsClass(int goodsCategoryType, int goodsCategoryLevel) {
        // Both integers are forwarded to select the category type and the level.
        return mApi.getGoodsClass(goodsCategoryType, goodsCategoryLevel)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    //获取量体工具详情
    public Flowable<BasicResponse<ToolsGoodsDetailBean>> getGoodsDetail(String cyverioToolId) {
        // Fetches the detail of a measuring tool.
        return mApi.getGoodsDetail(cyverioToolId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    //获取量体工具
    public Flowable<BasicResponse<List<CyverioToolResBean>>> getCyverioTool(String categoryId, int pageNum, int pageSize) {
        // Paged tools under one category.
        return mApi.getCyverioTool(categoryId, pageNum, pageSize)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    //分页查找量体工具
    public Flowable<BasicResponse<List<GoodsResBean>>> cyverioToolPage(String search, int type, int sort) {
        // Sends the search text, the type and the sort code. No paging values are passed.
        return mApi.cyverioToolPage(search, type, sort)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    //添加收藏
    public Flowable<BasicResponse<Object>> addCollection(String cyverioToolId) {
        // Adds a tool to the favourites by its id.
        return mApi.addCollection(cyverioToolId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    //取消收藏
    public Flowable<BasicResponse<Object>> delCollection(String id) {
        // Removes a favourite by its id.
        return mApi.delCollection(id)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    //获取评论
    public Flowable<BasicResponse<List<GetCommentResBean>>> getCommentPage(String cyverioToolId, int type, int pageNum, int pageSize) {
        // Paged comments on a tool, filtered by type.
        return mApi.getCommentPage(cyverioToolId, type, pageNum, pageSize)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    //获取商城购物车 分页
    public Flowable<BasicResponse<List<ShopCartResBean>>> shopCatPage(int pageNum, int pageSize) {
        // Paged view of the tool shopping cart.
        return mApi.shopCatPage(pageNum, pageSize)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    //分页查找商城订单
    public Flowable<BasicResponse<List<MallOrderBean>>> orderPage(int type, int pageNum, int pageSize) {
        // String concatenation turns the int type into text, for example 2 becomes "2", before it
        // is forwarded.
        return mApi.orderPage("" + type, pageNum, pageSize)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    //添加评论
    public Flowable<BasicResponse<Object>> addComment(String orderId, int score, String content, String imgs) {
        // imgs is already a string here. Any JSON encoding of the image list must be done by the
        // caller.
        return mApi.addComment(orderId, score, content, imgs)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    //获取订单详情
    public Flowable<BasicResponse<MallOrderDetailsBean>> getOrderDetail(String storeOrderId) {
        // Fetches the detail of a tool order.
        return mApi.getOrderDetail(storeOrderId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    //申请售后
    public Flowable<BasicResponse<Object>> applyAfterSales(AfterSaleReqBean reqBean) {
        // After-sales request. The numeric fields become decimal text and the images become a JSON
        // array. The map then passes through clearItemIsNull.
        HashMap<String, String> map = new HashMap<>();
        map.put("storeOrderDetailId", reqBean.getStoreOrderDetailId());
        map.put("descri", reqBean.getDescri());
        map.put("type", String.valueOf(reqBean.getType()));
        map.put("dealWay", String.valueOf(reqBean.getDealWay()));
        map.put("images", GsonUtils.toJson(reqBean.getImages()));
        map.put("otherReason", reqBean.getOtherReason());
        return mApi.applyAfterSales(ParamUtils.clearItemIsNull(map))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    //获取公司列表
    public Flowable<BasicResponse<GetCompanyResBean>> getCompany() {
        // Fetches the list of logistics companies.
        return mApi.getCompany()
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    //填写物流信息
    public Flowable<BasicResponse<Object>> storeAddLogistics(String refundId, String expressCompanyCode, String expressCompanyName, String desc) {
        // Sends the logistics info for a refund: the company code, the company name and a note.
        return mApi.storeAddLogistics(refundId, expressCompanyCode, expressCompanyName, desc)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    //商城购物车添加
    public Flowable<BasicResponse<Object>> addShopCat(String cyverioToolId, String spec, int num) {
        // Adds a tool to the cart, with its spec text and quantity.
        return mApi.addShopCat(cyverioToolId, spec, num)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    //修改商城购物车数量
    public Flowable<BasicResponse<Object>> updateShopCat(String id, int num) {
        // Changes the quantity of one cart line.
        return mApi.updateShopCat(id, num)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    //修改商城购物车 种类
    public Flowable<BasicResponse<Object>> update(String id, String action) {
        // Changes a cart line's kind, using the given action string.
        return mApi.update(id, action)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    //商城购物车 删除
    public Flowable<BasicResponse<Object>> delShopCat(List<String> list) {
        // The list is turned into text through string concatenation, which uses its toString and
        // not Gson. Example: a list of a and b gives "[a, b]", with no quotes around the ids.
        return mApi.delShopCat(list + "")
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    //地址列表（分页）
    public Flowable<BasicResponse<List<AddressPageResBean>>> addressPage(int pageNum, int pageSize) {
        // Paged list of delivery addresses.
        return mApi.addressPage(pageNum, pageSize)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    //添加地址
    public Flowable<BasicResponse<Object>> addAddress(AddAddressReqBean reqBean) {
        // Sends seven address fields, including postalCode, through clearItemIsNull.
        Map<String, String> map = new HashMap<>();
        map.put("name", reqBean.getName());
        map.put("phone", reqBean.getPhone());
        map.put("postalCode", reqBean.getPostalCode());
        map.put("province", reqBean.getProvince());
        map.put("city", reqBean.getCity());
        map.put("qu", reqBean.getQu());
        map.put("info", reqBean.getInfo());
        return mApi.addAddress(ParamUtils.clearItemIsNull(map))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    //修改地址
    public Flowable<BasicResponse<Object>> updAddress(AddAddressReqBean reqBean) {
        // Differs from addAddress. postalCode is left out, while storeAddressId and type are
        // added, with type turned into text by concatenation.
        Map<String, String> map = new HashMap<>();
        map.put("name", reqBean.getName());
        map.put("phone", reqBean.getPhone());
        map.put("province", reqBean.getProvince());
        map.put("city", reqBean.getCity());
        map.put("qu", reqBean.getQu());
        map.put("info", reqBean.getInfo());
        map.put("storeAddressId", reqBean.getStoreAddressId());
        map.put("type", "" + reqBean.getType());
        return mApi.updAddress(ParamUtils.clearItemIsNull(map))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    //删除地址
    public Flowable<BasicResponse<Object>> delAddress(ArrayList<String> list) {
        // Same toString conversion as delShopCat. An ArrayList of x and y is sent as "[x, y]".
        return mApi.delAddress(list + "")
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    //创建订单
    public Flowable<BasicResponse<SubmitToolGoodsBean>> createMasterOrder(MasterSubmitBean reqBean) {
        // The order is built from the address, the optional coupon and the tool list.
        HashMap<String, String> map = new HashMap<>();
        map.put("storeAddressId", reqBean.getStoreAddressId());
        map.put("couponReceiveId", reqBean.getCouponReceiveId());
        // The tool list is sent as one JSON text under cyverioToolToOrderVOs.
        map.put("cyverioToolToOrderVOs", GsonUtils.toJson(reqBean.getCyverioToolToOrderVOs()));
        return mApi.createMasterOrder(ParamUtils.clearItemIsNull(map))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }


    /**
     * Cart checkout for tools. Instead of the full tool beans it sends only the list of ids under
     * storeJinhuoOrderIds.
     */
    public Flowable<BasicResponse<SubmitToolGoodsBean>> createMasterOrderFromCar(MasterSubmitBean reqBean) {
        HashMap<String, String> map = new HashMap<>();
        map.put("storeAddressId", reqBean.getStoreAddressId());
        map.put("couponReceiveId", reqBean.getCouponReceiveId());
        List<String> objects = new ArrayList<>();
        // The ids sent under storeJinhuoOrderIds are taken from each item's getCyverioToolId.
        // getCyverioToolToOrderVOs must return a non-null list, or this loop throws before any
        // request is built.
        for (MasterSubmitBean.GoodsBean bean : reqBean.getCyverioToolToOrderVOs()) {
            objects.add(bean.getCyverioToolId());
        }
        // The collected ids are sent as one JSON array, for example ["id1","id2"].
        map.put("storeJinhuoOrderIds", GsonUtils.toJson(objects));
        return mApi.createMasterOrderFromCar(ParamUtils.clearItemIsNull(map))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    //获取收藏 分页
    public Flowable<BasicResponse<List<CollectionListResBean>>> getCollectionPage(int pageNum, int pageSize) {
        // Paged list of favourites.
        return mApi.getCollectionPage(pageNum, pageSize)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    //查看评价详情
    public Flowable<BasicResponse<CommentDetailResBean>> getCommentDetail(String commentId) {
        // Fetches the detail of one comment.
        return mApi.getCommentDetail(commentId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    //获取物流信息
    public Flowable<BasicResponse<LogisticsBean>> getLogistics(String shipperCode, String expressNotime, String senderOrReceiverMobile) {
        // Builds a map, but only its phone entry is ever read. shipperCode and the express number
        // go to the service as direct arguments.
        Map<String, String> map = new HashMap<>();
        map.put("shipperCode", shipperCode);
        map.put("expressNo", expressNotime);
        // TextUtils.equals accepts null. The phone is stored only when the shipper code is exactly
        // "SF".
        if (TextUtils.equals(shipperCode, "SF"))
            map.put("phone", senderOrReceiverMobile);
        // map.get returns null unless the SF branch ran. For example, shipper "YTO" sends a null
        // phone argument, while "SF" sends the given mobile.
        return mApi.getLogistics(shipperCode, expressNotime, map.get("phone"))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    //获取商城评论（分页）
    public Flowable<BasicResponse<List<CommentListResBean>>> getCommentManagerPage(String search, int sort, int state) {
        // Paged comment management with a search text, a sort code and a state.
        return mApi.getCommentManagerPage(search, sort, state)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    //回复评论
    public Flowable<BasicResponse<Object>> CommentReply(String commentId, String replyMsg) {
        // Posts a reply to a comment.
        return mApi.CommentReply(commentId, replyMsg)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    //评论申诉
    public Flowable<BasicResponse<Object>> CommentAppeal(String commentId, String appealCause) {
        // Files an appeal on a comment, with its cause.
        return mApi.CommentAppeal(commentId, appealCause)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    //评论品投诉
    public Flowable<BasicResponse<Object>> StoreAppeal(String commentId, String appealCause) {
        // Files a complaint about a comment, with its cause.
        return mApi.StoreAppeal(commentId, appealCause)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    //确认收货
    public Flowable<BasicResponse<Object>> ConfirmReceipt(String storeOrderId) {
        // Confirms receipt of a tool order.
        return mApi.ConfirmReceipt(storeOrderId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    //取消订单
    public Flowable<BasicResponse<Object>> CancelOrder(String storeOrderId) {
        // Cancels a tool order.
        return mApi.CancelOrder(storeOrderId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    //同意入驻申请
    public Flowable<BasicResponse<Object>> agreeSettledIn(String targetStoreId) {
        // Accepts a join request from the target store.
        return mApi.agreeSettledIn(targetStoreId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    //师傅入驻申请详情
    public Flowable<BasicResponse<MasterDetailResBean>> masterDetail(int page, String search) {
        // The page and the search text select join request details.
        return mApi.masterDetail(page, search)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    //拒绝入驻申请
    public Flowable<BasicResponse<Object>> refuseSettledIn(String targetStoreId, String desc) {
        // Rejects a join request with a reason.
        return mApi.refuseSettledIn(targetStoreId, desc)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    //添加布料
    public Flowable<BasicResponse<Object>> addCotton(String goodsNo, String img, String name, String process) {
        // Creates a fabric entry from the goods number, image, name and process.
        return mApi.addCotton(goodsNo, img, name, process)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    //修改布料
    public Flowable<BasicResponse<Object>> updateCotton(String name, String descri, String img, String fabricId, String goodsNo) {
        // Five-argument update that also sends a description and uses fabricId.
        return mApi.updateCotton(name, descri, img, fabricId, goodsNo)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    //修改布料
    public Flowable<BasicResponse<Object>> updateCotton(String cottonName, String goodsNo, String img, String id) {
        // Four-argument overload that maps to a different service signature. Callers choose
        // between them by the number of arguments.
        return mApi.updateCotton(cottonName, goodsNo, img, id)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    //获取布料列表
    public Flowable<BasicResponse<List<CottonListResBean>>> getCottonList(int pageNum, int pageSize) {
        // Paged list of fabrics.
        return mApi.getCottonList(pageNum, pageSize)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    //删除布料
    public Flowable<BasicResponse<Object>> deleteCotton(String ids) {
        // The ids string is forwarded unchanged, so its format is set by the caller.
        return mApi.deleteCotton(ids)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }


    //获取私定商品
    public Flowable<BasicResponse<List<GoodsResBean>>> getGoodsPage(int pageNum, int pageSize, int state) {
        // Custom goods list of the current store. This map goes to the service without passing
        // through clearItemIsNull.
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        map.put("status", String.valueOf(state));

        // getGoodsPage, searchGoods and getCategoryGoods share this one service endpoint and
        // differ only in the keys they put.
        return mApi.getGoodsPage(map)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    //获取私定商品
    public Flowable<BasicResponse<List<GoodsResBean>>> getGoodsPage(String storeId, int pageNum, int pageSize, int state) {
        // Same as the overload above, plus targetStoreId to list another store's goods.
        HashMap<String, String> map = new HashMap<>();
        map.put("targetStoreId", storeId);
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        map.put("status", String.valueOf(state));

        return mApi.getGoodsPage(map)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    //搜索商品
    public Flowable<BasicResponse<List<GoodsResBean>>> searchGoods(String search, int pageNum, int pageSize, int type) {
        // The status becomes decimal text and the search text is added. As in the other map-based
        // goods lists, clearItemIsNull is not applied.
        HashMap<String, String> map = new HashMap<>();
        map.put("status", String.valueOf(type));
        map.put("search", search);
        map.put("pageSize", String.valueOf(pageSize));
        map.put("pageNum", String.valueOf(pageNum));
        return mApi.getGoodsPage(map)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    //获取工厂类目下商品
    public Flowable<BasicResponse<List<GoodsResBean>>> getCategoryGoods(String storeId, String categoryId, int pageNum, int type, int pageSize) {
        // Store goods list that can be narrowed to one category.
        HashMap<String, String> map = new HashMap<>();
        map.put("targetStoreId", storeId);
        // categoryId is put only when non-empty. Otherwise all categories of the store are listed.
        if (!TextUtils.isEmpty(categoryId))
            map.put("categoryId", categoryId);
        map.put("status", String.valueOf(type));
        map.put("pageSize", String.valueOf(pageSize));
        map.put("pageNum", String.valueOf(pageNum));
        return mApi.getGoodsPage(map)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    //商城获取分类下的商品
    public Flowable<BasicResponse<List<GoodsResBean>>> getMallCategoryGoods(String categoryId, String orderBy, int pageNum, int pageSize) {
        // Mall category listing. Unlike the other goods page callers, its map passes through
        // clearItemIsNull.
        Map<String, String> map = new HashMap<>();
        map.put("categoryId", categoryId);
        map.put("orderby", orderBy);
        map.put("pageSize", String.valueOf(pageSize));
        map.put("pageNum", String.valueOf(pageNum));
        return mApi.getGoodsPage(ParamUtils.clearItemIsNull(map))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    //商城获取商品详情
    public Flowable<BasicResponse<GoodsDetailsBean>> getMallGoodsDetails(String id) {
        // Fetches the detail of a mall goods item.
        return mApi.getMallGoodsDetails(id)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    //商城获取类目
    public Flowable<BasicResponse<List<CategoryResBean>>> getAllCategory(int type, int level) {
        // Fetches all categories of one type and level.
        return mApi.getAllCategory(type, level)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    //获取类目详情
    public Flowable<BasicResponse<GetCategoryResBean>> getCategoryOne(String categoryId) {
        // Fetches one category's detail.
        return mApi.getCategoryOne(categoryId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }


    //获取类目详情
    public Flowable<BasicResponse<GetCategoryResBean>> getCategoryOne(String categoryId, int sex) {
        // Overload that also sends a sex value.
        return mApi.getCategoryOne(categoryId, sex)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    //获取优惠券
    public Flowable<BasicResponse<List<DiscountResBean>>> getDiscountPage(int type, int pageNum, int pageSize) {
        // Paged coupons filtered by type.
        return mApi.getDiscountPage(type, pageNum, pageSize)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    //获取优惠券详情
    public Flowable<BasicResponse<GetDiscountDetailResBean>> getDiscountDetail(String couponId) {
        // Fetches the detail of one coupon.
        return mApi.getDiscountDetail(couponId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    //删除优惠券
    public Flowable<BasicResponse<Object>> deleteDiscount(String couponId) {
        // Deletes a coupon by its id.
        return mApi.deleteDiscount(couponId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    //添加优惠券
    public Flowable<BasicResponse<Object>> addDiscount(HashMap<String, String> json) {
        // The caller builds the coupon map. Here it only passes through clearItemIsNull.
        return mApi.addDiscount(ParamUtils.clearItemIsNull(json))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    //发放优惠券记录
    public Flowable<BasicResponse<List<DiscountReceiveResBean>>> pageCouponReceive(String couponId, int state, String search, int pageNum, int pageSize) {
        // Overloads of pageCouponReceive differ by argument types. This one takes an int state
        // plus a search text.
        return mApi.pageCouponReceive(couponId, state, search, pageNum, pageSize)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }


    //发放优惠券记录
    public Flowable<BasicResponse<List<DiscountReceiveResBean>>> pageCouponReceive(String couponId, String state, int pageNum, int pageSize) {
        // String state, with no search text.
        return mApi.pageCouponReceive(couponId, state, pageNum, pageSize)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    //发放优惠券记录
    public Flowable<BasicResponse<List<DiscountReceiveResBean>>> pageCouponReceive(String couponId, int state, int pageNum, int pageSize) {
        // Int state, with no search text. Java picks the overload from the static types of the
        // arguments.
        return mApi.pageCouponReceive(couponId, state, pageNum, pageSize)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }


    public Flowable<BasicResponse<Object>> updateDiscount(String couponId, int state) {
        // Changes a coupon's state by id.
        return mApi.updateDiscount(couponId, state)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    //用户停用
    public Flowable<BasicResponse<Object>> updateDiscount(HashMap<String, String> map) {
        // The map variant passes through clearItemIsNull before the call.
        return mApi.updateDiscount(ParamUtils.clearItemIsNull(map))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    //首页
    public Flowable<BasicResponse<SupplyMallBean>> supplyMall() {
        // Fetches the supply mall home data.
        return mApi.supplyMall()
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    //代发货商品
    public Flowable<BasicResponse<List<GoodsResBean>>> getSupplyMallList(int pageNum, int pageSize) {
        // Paged list of drop-ship goods.
        return mApi.getSupplyMallList(pageNum, pageSize)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    //获取卡券指定购买商品列表
    public Flowable<BasicResponse<List<GoodsResBean>>> getGoodsBelowVoucher(String cardTicketId) {
        // Fetches the goods tied to a voucher.
        return mApi.getGoodsBelowVoucher(cardTicketId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    //入驻申请详情
    public Flowable<BasicResponse<SettledInDetailBean>> settledInDetail(String targetStoreId) {
        // Fetches a join request's detail.
        return mApi.settledInDetail(targetStoreId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    //添加私定商品
    public Flowable<BasicResponse<Object>> addSelfGoods(AddSelfGoodsReqBean reqBean) {
        // Flattens the goods bean into a map. Lists become JSON arrays and numbers become text.
        Map<String, String> map = new HashMap<>();
        map.put("goodsCategoryId", reqBean.getGoodsCategoryId());
        map.put("goodsDesc", reqBean.getGoodsDesc());
        map.put("goodsDingzhiEndDay", reqBean.getGoodsDingzhiEndDay());
        map.put("goodsDingzhiStartDay", reqBean.getGoodsDingzhiStartDay());
        map.put("goodsMaxLengthTitle", reqBean.getGoodsMaxLengthTitle());
        map.put("goodsOrderby", reqBean.getGoodsOrderby());
        map.put("goodsDiyStatus", String.valueOf(reqBean.getGoodsDiyStatus()));
        map.put("goodsImgs", GsonUtils.toJson(reqBean.getGoodsImgs()));
        map.put("goodsMoney", String.valueOf(reqBean.getGoodsMoney()));
        map.put("goodsUseMaterialStatus", String.valueOf(reqBean.getGoodsUseMaterialStatus()));
        map.put("goodsImageText", GsonUtils.toJson(reqBean.getGoodsImageText()));
        map.put("expressCost", reqBean.getExpressCost());
        // fabricSpecVOs comes from the first list that is non-null and non-empty, checked in
        // order. If both are empty the key is left out.
        if (reqBean.getFabricSpecVOs() != null && !reqBean.getFabricSpecVOs().isEmpty())
            map.put("fabricSpecVOs", GsonUtils.toJson(reqBean.getFabricSpecVOs()));
        else if (reqBean.getFabricSpecVOs2() != null && !reqBean.getFabricSpecVOs2().isEmpty()) {
            map.put("fabricSpecVOs", GsonUtils.toJson(reqBean.getFabricSpecVOs2()));
        }
        map.put("goodsParame", GsonUtils.toJson(reqBean.getGoodsParame()));
        // goodsSpec is sent only when the spec list has at least one entry.
        if (reqBean.getGoodsSpec() != null && reqBean.getGoodsSpec().size() > 0)
            map.put("goodsSpec", GsonUtils.toJson(reqBean.getGoodsSpec()));
        map.put("goodsShopType",Integer.toString(reqBean.getGoodsShopType()));
        map.put("goodsStockParame", GsonUtils.toJson(reqBean.getGoodsStockParame()));
        // The complete map is written to the error log before the request is built.
        Log.e("addSelfGoods: ", map.toString());
        return mApi.addSelfGoods(ParamUtils.clearItemIsNull(map))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    //获取私定商品详情
    public Flowable<BasicResponse<SelfGoodsBean>> getSelfGoodsDetail(String id) {
        // Fetches one custom goods item.
        return mApi.getSelfGoodsDetail(id)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    //改变私定商品状态(上下架)
    public Flowable<BasicResponse<Object>> updateSelfGoodsStatus(String goodsId) {
        // Toggles whether the goods are listed.
        return mApi.updateSelfGoodsStatus(goodsId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    //改变量体工具商品状态(上下架)(尺子等)
    public Flowable<BasicResponse<Object>> updateCyverioToolsStatus(String goodsId) {
        // Toggles whether a tool is listed.
        return mApi.updateCyverioToolsStatus(goodsId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    //发布量体工具
    public Flowable<BasicResponse<Object>> addCyverioTools(CyverioToolBean reqBean) {
        // Flattens the tool bean into a map. Images, params, spec and image text become JSON
        // arrays.
        Map<String, String> map = new HashMap<>();
        map.put("imgs", GsonUtils.toJson(reqBean.getImgs()));
        map.put("title", reqBean.getTitle());
        map.put("descri", reqBean.getDescri());
        map.put("money", reqBean.getMoney());
        map.put("expressCost", reqBean.getExpressCost());
        map.put("parame", GsonUtils.toJson(reqBean.getParame()));
        map.put("orderby", reqBean.getOrderby());
        map.put("spec", GsonUtils.toJson(reqBean.getSpec()));
        map.put("imageText", GsonUtils.toJson(reqBean.getImageText()));
        map.put("categoryId", reqBean.getCategoryId());
        Log.e("addCyverioTools: ", map.toString());
        return mApi.addCyverioTools(ParamUtils.clearItemIsNull(map))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    //修改量体工具
    public Flowable<BasicResponse<Object>> updateCyverioTools(CyverioToolBean reqBean) {
        Map<String, String> map = new HashMap<>();
        // cyverioToolId selects the tool being changed. The remaining fields mirror
        // addCyverioTools key for key.
        map.put("cyverioToolId", reqBean.getCyverioToolId());
        map.put("imgs", GsonUtils.toJson(reqBean.getImgs()));
        map.put("title", reqBean.getTitle());
        map.put("descri", reqBean.getDescri());
        map.put("money", reqBean.getMoney());
        map.put("expressCost", reqBean.getExpressCost());
        map.put("parame", GsonUtils.toJson(reqBean.getParame()));
        map.put("orderby", reqBean.getOrderby());
        map.put("spec", GsonUtils.toJson(reqBean.getSpec()));
        map.put("imageText", GsonUtils.toJson(reqBean.getImageText()));
        map.put("categoryId", reqBean.getCategoryId());
        Log.e("updateCyverioTools: ", map.toString());
        return mApi.updateCyverioTools(ParamUtils.clearItemIsNull(map))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    //修改私定商品
    public Flowable<BasicResponse<Object>> updateSelfGoodsDetail(AddSelfGoodsReqBean addSelfGoodsReqBean) {
        // Same fields as addSelfGoods, plus goodsId to pick the goods. expressCost is turned into
        // text by concatenation here.
        Map<String, String> map = new HashMap<>();
        map.put("goodsCategoryId", addSelfGoodsReqBean.getGoodsCategoryId());
        map.put("goodsDesc", addSelfGoodsReqBean.getGoodsDesc());
        map.put("goodsDingzhiEndDay", addSelfGoodsReqBean.getGoodsDingzhiEndDay());
        map.put("goodsDingzhiStartDay", addSelfGoodsReqBean.getGoodsDingzhiStartDay());
        map.put("goodsMaxLengthTitle", addSelfGoodsReqBean.getGoodsMaxLengthTitle());
        map.put("goodsOrderby", addSelfGoodsReqBean.getGoodsOrderby());
        map.put("goodsDiyStatus", String.valueOf(addSelfGoodsReqBean.getGoodsDiyStatus()));
        map.put("goodsImgs", GsonUtils.toJson(addSelfGoodsReqBean.getGoodsImgs()));
        map.put("goodsMoney", String.valueOf(addSelfGoodsReqBean.getGoodsMoney()));
        map.put("goodsUseMaterialStatus", String.valueOf(addSelfGoodsReqBean.getGoodsUseMaterialStatus()));
        map.put("goodsImageText", GsonUtils.toJson(addSelfGoodsReqBean.getGoodsImageText()));
        map.put("expressCost", "" + addSelfGoodsReqBean.getExpressCost());
        if (addSelfGoodsReqBean.getFabricSpecVOs() != null && !addSelfGoodsReqBean.getFabricSpecVOs().isEmpty())
            map.put("fabricSpecVOs", GsonUtils.toJson(addSelfGoodsReqBean.getFabricSpecVOs()));
        else if (addSelfGoodsReqBean.getFabricSpecVOs2() != null && !addSelfGoodsReqBean.getFabricSpecVOs2().isEmpty()) {
            map.put("fabricSpecVOs", GsonUtils.toJson(addSelfGoodsReqBean.getFabricSpecVOs2()));
        }
        if (addSelfGoodsReqBean.getGoodsSpec() != null && addSelfGoodsReqBean.getGoodsSpec().size() > 0)
            map.put("goodsSpec", GsonUtils.toJson(addSelfGoodsReqBean.getGoodsSpec()));
        map.put("goodsParame", GsonUtils.toJson(addSelfGoodsReqBean.getGoodsParame()));
        map.put("goodsId", addSelfGoodsReqBean.getGoodsId());
        map.put("goodsShopType", Integer.toString(addSelfGoodsReqBean.getGoodsShopType()));
        map.put("goodsStockParame", GsonUtils.toJson(addSelfGoodsReqBean.getGoodsStockParame()));
        Log.e("updateSelfGoodsDetail: ", map.toString());
        return mApi.updateSelfGoodsDetail(ParamUtils.clearItemIsNull(map))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    //获取代发私定商品
    public Flowable<BasicResponse<List<GoodsResBean>>> cooperationSelfPage(int pageNum, int pageSize, int type) {
        // Paged list of drop-ship custom goods.
        return mApi.cooperationSelfPage(pageNum, pageSize, type)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    //获取代发合作工厂商品
    public Flowable<BasicResponse<List<GoodsResBean>>> getCooperationGoodsList(int status, int type, int pageNum, int pageSize) {
        // cooperationFactoryPage gets the status and type first, then the page values.
        return mApi.cooperationFactoryPage(status, type, pageNum, pageSize)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }


    //添加工厂 合作工厂
    public Flowable<BasicResponse<Object>> addCooperationFactory(Map<String, String> goodsIds) {
        // The map is forwarded without clearItemIsNull.
        return mApi.addCooperationFactory(goodsIds)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    //商城商家端获取代发订单
    public Flowable<BasicResponse<List<MallOrderBean>>> getMallOrderList(int type, int pageNum, int pageSize) {
        // Paged drop-ship orders for the merchant.
        return mApi.getMallOrderList(type, pageNum, pageSize)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    //商城工厂端获取订单（分页）
    public Flowable<BasicResponse<List<MallOrderBean>>> getOrderManagerList(int type, int pageNum, int pageSize) {
        // Paged orders for the factory side.
        return mApi.getOrderManagerList(type, pageNum, pageSize)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    //修改工厂优先级合作工厂
    public Flowable<BasicResponse<Object>> updateCooperationFactory(Map<String, String> map) {
        // The map is forwarded unchanged, also without clearItemIsNull.
        return mApi.updateCooperationFactory(map)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    //删除订单
    public Flowable<BasicResponse<Object>> deleteMallOrderList(List<String> orderIds) {
        // Sends the order ids as a JSON array, for example ["o1","o2"].
        String json = GsonUtils.toJson(orderIds);
        return mApi.deleteMallOrderList(json)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    //删除订单
    public Flowable<BasicResponse<Object>> deleteMallOrderId(String orderId) {
        // Deletes a single order by its id.
        return mApi.deleteMallOrderId(orderId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    //取消订单
    public Flowable<BasicResponse<Object>> cancelMallOrder(String orderId) {
        // Cancels a mall order.
        return mApi.cancelMallOrder(orderId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    //数据报表 上
    public Flowable<BasicResponse<DataReportTopBean>> getDataReportTop() {
        // Fetches the top part of the data report.
        return mApi.getDataReportTop()
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    //商城 确认收货
    public Flowable<BasicResponse<Object>> mallConfirmReceipt(String commentId) {
        // The parameter is named commentId but is passed as the receipt target.
        return mApi.mallConfirmReceipt(commentId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    //数据报表 下
    public Flowable<BasicResponse<List<DataReportBottomBean>>> getDataReportBottom(long minTime, long maxTime) {
        // The long time bounds are forwarded as numbers.
        return mApi.getDataReportBottom(minTime, maxTime)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    //获取店铺的评论
    public Flowable<BasicResponse<List<GetCommentResBean>>> getStoreCommentList(String type, int pageNum, int pageSize) {
        // Paged store comments filtered by type.
        return mApi.getStoreCommentList(type, pageNum, pageSize)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    //获取店铺精彩评论
    public Flowable<BasicResponse<List<GetCommentResBean>>> getGoodsWonderfulCommentList(String type, String targetStoreId, int score, int pageNum, int pageSize) {
        // The service gets the score before targetStoreId, which swaps this method's order.
        return mApi.getGoodsWonderfulCommentList(type, score, targetStoreId, pageNum, pageSize)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    //获取店铺评价详情接口
    public Flowable<BasicResponse<StoreCommentBean>> getStoreCommentDetail(String commentId) {
        // Fetches the detail of one store comment.
        return mApi.getStoreCommentDetail(commentId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    //评论回复（回复是店铺回复、回复不了会员）
    public Flowable<BasicResponse<Object>> getStoreCommentReply(String commentId, String replyMsg) {
        // Posts a store reply to a comment.
        return mApi.getStoreCommentReply(commentId, replyMsg)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    //获取店铺发票信息
    public Flowable<BasicResponse<InvoiceBean>> getInvoiceList(int type, int pageNum, int pageSize) {
        // Paged invoices filtered by type.
        return mApi.getInvoiceList(type, pageNum, pageSize)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    //获取发票详情
    public Flowable<BasicResponse<InvoiceBean.InvoiceListBean>> getInvoiceDetail(String id) {
        // Fetches one invoice.
        return mApi.getInvoiceDetail(id)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    //设置发票开具方式
    public Flowable<BasicResponse<Object>> setInvoiceMode(String id, int type) {
        // Sets how an invoice is issued.
        return mApi.setInvoiceMode(id, type)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    //获取发票选项
    public Flowable<BasicResponse<InvoiceOptionBean>> getStoreInvoiceOption(String targetStoreId, String storeType) {
        // Fetches the invoice options of a store.
        return mApi.getStoreInvoiceOption(targetStoreId, storeType)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    //更新发票开票信息分页
    public Flowable<BasicResponse<Object>> saveStoreInvoiceOption(int commonInvoice, int vatInvoice, int paper, int elecInvoice) {
        // The four int flags become decimal text, for example 1 becomes "1".
        HashMap<String, String> map = new HashMap<>();
        map.put("isSupportCommonInvoice", String.valueOf(commonInvoice));
        map.put("isSupportVatInvoice", String.valueOf(vatInvoice));
        map.put("isSupportPaperInvoiceMail", String.valueOf(paper));
        map.put("isSupportElectronInvoice", String.valueOf(elecInvoice));
        return mApi.saveStoreInvoiceOption(ParamUtils.clearItemIsNull(map))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    //商家开票
    public Flowable<BasicResponse<Object>> merchentInvoice(String id, String invoiceCode, String invoiceNo, String courierCompany, String trackingNumber) {
        // The invoice code and number are always sent.
        HashMap<String, String> map = new HashMap<>();
        map.put("invoiceId", id);
        map.put("invoiceCode", invoiceCode);
        map.put("invoiceNumber", invoiceNo);
        // Both logistics keys are added only when a courier company is given.
        if (!TextUtils.isEmpty(courierCompany)) {
            map.put("logisticsCompany", courierCompany);
            map.put("logisticsNumber", trackingNumber);
        }
        return mApi.merchentInvoice(ParamUtils.clearItemIsNull(map))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }


    /**
     * get 特殊商品
     *
     * @return
     */
    public Flowable<BasicResponse<List<SpecialGoodsBean>>> getSpecialGoods(String search, int pageNum, int pageSize) {
        // Paged special goods filtered by search.
        return mApi.getSpecialGoods(search, pageNum, pageSize)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    /**
     * get 商城购物车
     *
     * @return
     */
    public Flowable<BasicResponse<List<GoodsCartBean>>> getMallShopCartList(int pageNum, int pageSize) {
        // Paged mall cart.
        return mApi.getMallShopCartList(pageNum, pageSize)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    /**
     * 添加 商城购物车商品
     *
     * @param storeJinhuoOrderId
     * @param goodsNum
     * @param typeId
     * @param processType
     * @param goodsShopType
     * @return
     */
    public Flowable<BasicResponse<Object>> addToMallGoodsCart(String storeJinhuoOrderId, int goodsNum, String typeId, int processType, int goodsShopType) {
        // storeJinhuoOrderId is sent as goodsId, typeId as goodsSpec and processType as
        // goodsPriceType.
        HashMap<String, String> map = new HashMap<>();
        map.put("goodsId", storeJinhuoOrderId);
        map.put("goodsNum", String.valueOf(goodsNum));
        map.put("goodsSpec", typeId);
        map.put("goodsPriceType", String.valueOf(processType));
        map.put("goodsShopType", String.valueOf(goodsShopType));
        return mApi.addToMallGoodsCart(ParamUtils.clearItemIsNull(map))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    /**
     * 添加 商城购物车商品-平台属性
     *
     * @param goodsId
     * @param goodsNum
     * @param goodsShopType
     * @param goodsStockId
     * @param goodsStockName
     * @param goodsSizeName
     * @return
     */
    public Flowable<BasicResponse<Object>> addToGoodsCart(String goodsId, int goodsNum, int goodsShopType, String goodsStockId, String goodsStockName, String goodsSizeName) {
        // Composes only the API transformer and not the scheduler transformer. It uses the same
        // endpoint as addToMallGoodsCart.
        HashMap<String, String> map = new HashMap<>();
        map.put("goodsId", goodsId);
        map.put("goodsStockId", goodsStockId);
        map.put("goodsStockName", goodsStockName);
        map.put("goodsSizeName", goodsSizeName);
        map.put("goodsNum", String.valueOf(goodsNum));
        map.put("goodsShopType", String.valueOf(goodsShopType));
        return mApi.addToMallGoodsCart(ParamUtils.clearItemIsNull(map))
                .compose(XApi.getApiTransformer());
    }

    /**
     * 更新商城购物车商品 数量
     *
     * @param orderId
     * @return
     */
    public Flowable<BasicResponse<Object>> updateMallGoodsCart(String orderId, int num, int goodsShopType) {
        // A raw HashMap is sent straight to the service without clearItemIsNull.
        HashMap map = new HashMap();
        map.put("storeJinhuoOrderId", orderId);
        map.put("goodsNum", "" + num);
        map.put("goodsShopType", "" + goodsShopType);
        return mApi.updateMallGoodsCart(map)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    /**
     * 更新商城购物车商品(平台属性)
     *
     * @param orderId
     * @param num
     * @param goodsShopType
     * @param goodsStockId
     * @param goodsStockName
     * @param goodsSizeName
     * @return
     */
    public Flowable<BasicResponse<Object>> updateMallGoodsCart(String orderId, int num, int goodsShopType, String goodsStockId, String goodsStockName, String goodsSizeName) {
        HashMap map = new HashMap();
        map.put("storeJinhuoOrderId", orderId);
        map.put("goodsNum", "" + num);
        map.put("goodsShopType", "" + goodsShopType);
        // For shop type 1 the stock fields are added. Concatenation turns a null name into the
        // text "null".
        if (goodsShopType == 1) {
            map.put("goodsStockId", goodsStockId);
            map.put("goodsStockName", "" + goodsStockName);
            map.put("goodsSizeName", "" + goodsSizeName);
        }
        return mApi.updateMallGoodsCart(map)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    /**
     * 根据商品Id获取商品规格价格列表
     *
     * @param goodsId
     * @return
     */
    public Flowable<BasicResponse<List<GoodsStockVOBean>>> stockPrice(String goodsId) {
        // Fetches stock and price rows for the goods.
        return mApi.stockPrice(goodsId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    /**
     * 删除 商城购物车商品
     *
     * @param orderId
     * @return
     */
    public Flowable<BasicResponse<Object>> deleteMallGoodsCart(List<String> orderId) {
        // The ids are sent as a JSON array.
        String json = GsonUtils.toJson(orderId);
        return mApi.deleteMallGoodsCart(json)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }


    /**
     * Builds a direct order from the first bean only. The list must not be empty, or get(0) throws
     * before any request exists.
     */
    public Flowable<BasicResponse<PayParamBean>> createOrderDirectly(String cardBalanceId, String storeAddressId, String couponReceiveId, String leaveAMsg, String payType, List<MallSubmitReqBean> reqBeans, boolean isGroupBuy) {
        HashMap map = new HashMap<>();
        // The balance flag is 0 for a null or empty cardBalanceId, and 1 otherwise.
        int isUseBalanceStr = (TextUtils.isEmpty(cardBalanceId)) ? 0 : 1;
        map.put("cardBalanceId", cardBalanceId);
        map.put("isUseBalanceStr", String.valueOf(isUseBalanceStr));
        if (!TextUtils.isEmpty(storeAddressId))
            map.put("storeAddressId", storeAddressId);
        map.put("couponReceiveId", couponReceiveId);
        map.put("leaveAMsg", leaveAMsg);
        // Only index 0 is used, so any later beans are ignored.
        MallSubmitReqBean reqBean = reqBeans.get(0);
        map.put("goodsId", reqBean.getGoodsId());
        map.put("goodsSpec", reqBean.getSpecName());
        map.put("goodsPriceType", String.valueOf(reqBean.getProcessType()));
        map.put("num", String.valueOf(reqBean.getNum()));
        map.put("goodsShopType", "" + reqBean.getGoodsShopType());
        // For shop type 1 the stock id, stock name and size name are sent.
        if (reqBean.getGoodsShopType() == 1) {
            map.put("goodsStockId", reqBean.getGoodsStockId());
            map.put("goodsStockName", reqBean.getGoodsStockName());
            map.put("goodsSizeName", reqBean.getGoodsSizeName());
        }
        // 定制参数取第一位量体客户的
        Optional.ofNullable(reqBean.getPersonPhysicistIds())
                .filter(list1 -> list1.size() > 0)
                .map(list1 -> list1.get(0).getDiyVOList())
                .ifPresent(diyVOList -> {
                    map.put("goodsDiyParame", GsonUtils.toJson(diyVOList));
                });
        // The loop needs getPersonPhysicistIds to be non-null, even though the Optional above
        // accepts null.
        List<String> pids = new ArrayList<>();
        for (GetCustomerListResBean bean1 : reqBean.getPersonPhysicistIds()) {
            pids.add(bean1.getPersonPhysicistId());
        }
        // Goods type 3 with no customers is filled with index ids. For example, num 3 gives
        // ["0","1","2"].
        if (pids.isEmpty() && reqBean.getGoodsType() == 3) {
            for (int i = 0; i < reqBean.getNum(); i++) {
                pids.add("" + i);
            }
        }
        map.put("personPhysicistIds", GsonUtils.toJson(pids));
        map.put("payType", payType);
        // The group buy flag becomes "1" or "0" under goodsUseMaterialStatus.
        map.put("goodsUseMaterialStatus", String.valueOf(isGroupBuy ? 1 : 0));
        // Both keys are sent only when an existing order id is present.
        if (!TextUtils.isEmpty(reqBean.getPersonOrderId())){
            map.put("personOrderId",reqBean.getPersonOrderId());
            map.put("purchaseStatusStr",""+reqBean.getPurchaseStatusStr());
        }
        return mApi.createOrderDirectly(ParamUtils.clearItemIsNull(map))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }


    /**
     * Builds one CreateOrderReqBean per cart line. Each carries that line's customer ids and cart
     * id.
     */
    public Flowable<BasicResponse<PayParamBean>> createOrderFromCart(String cardBalanceId, String storeAddressId, String couponReceiveId, String leaveAMsg, List<MallSubmitReqBean> reqBeans, int goodsShopType) {
        List<CreateOrderReqBean> list = new ArrayList<>();
        for (MallSubmitReqBean bean : reqBeans) {
            CreateOrderReqBean orderBean = new CreateOrderReqBean();
            List<String> pids = new ArrayList<>();
            // Each bean must return a non-null customer list, or this loop throws.
            for (GetCustomerListResBean bean1 : bean.getPersonPhysicistIds()) {
                pids.add(bean1.getPersonPhysicistId());
            }
            // Same fill as in createOrderDirectly. Type 3 with no customers gets ids "0" up to
            // num-1.
            if (pids.isEmpty() && bean.getGoodsType() == 3) {
                for (int i = 0; i < bean.getNum(); i++) {
                    pids.add("" + i);
                }
            }
            orderBean.setPersonPhysicistIds(pids);
            orderBean.setStoreJinhuoOrderId(bean.getJinhuoOrderId());
            list.add(orderBean);
        }
        // The same balance flag rule as in createOrderDirectly: 0 when the card id is empty, 1
        // otherwise.
        int isUseBalanceStr = (TextUtils.isEmpty(cardBalanceId)) ? 0 : 1;
        HashMap<String, String> map = new HashMap<>();
        map.put("cardBalanceId", cardBalanceId);
        map.put("isUseBalanceStr", String.valueOf(isUseBalanceStr));
        map.put("storeAddressId", storeAddressId);
        map.put("couponReceiveId", couponReceiveId);
        map.put("leaveAMsg", leaveAMsg);
        map.put("storeJinhuoOrders", GsonUtils.toJson(list));
        map.put("goodsShopType", String.valueOf(goodsShopType));
        return mApi.createOrderFromCart(ParamUtils.clearItemIsNull(map))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    /**
     * 订单支付
     *
     * @param personOrderId
     * @return
     */
    public Flowable<BasicResponse<PayParamBean>> payOrderNow(String personOrderId, String payType) {
        // Pays an existing order by its id and the pay type.
        return mApi.payOrderNow(personOrderId, payType)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    /**
     * 获取退款分页
     *
     * @param status
     * @param pageNum
     * @param pageSize
     * @return
     */
    public Flowable<BasicResponse<List<AlterationBean>>> refundPage(int status, int pageNum, int pageSize) {
        // Paged refunds filtered by status.
        return mApi.refundPage(status, pageNum, pageSize)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    /**
     * 商家同意售后申请
     *
     * @param refundId
     * @param backReceiveName
     * @param backMobile
     * @param backReceiveProvince
     * @param backReceiveCity
     * @param backReceiveQu
     * @param backAddress
     * @param backReceiveDescri
     * @return
     */
    public Flowable<BasicResponse<Object>> agreeRefund(String refundId, String backReceiveName, String backMobile,
                                                       String backReceiveProvince, String backReceiveCity, String backReceiveQu,
                                                       String backAddress, String backReceiveDescri) {
        // Sends the return address fields under back-prefixed keys.
        HashMap<String, String> map = new HashMap<>();
        map.put("refundId", refundId);
        map.put("backReceiveName", backReceiveName);
        map.put("backMobile", backMobile);
        map.put("backReceiveProvince", backReceiveProvince);
        map.put("backReceiveCity", backReceiveCity);
        map.put("backReceiveQu", backReceiveQu);
        map.put("backAddress", backAddress);
        // An empty description is replaced by a fixed default note before sending.
        backReceiveDescri = TextUtils.isEmpty(backReceiveDescri) ? "无备注内容" : backReceiveDescri;
        map.put("backReceiveDescri", backReceiveDescri);
        return mApi.agreeRefund(ParamUtils.clearItemIsNull(map))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    /**
     * 商家 拒绝 同意售后申请
     *
     * @param refundId
     * @param backReceiveDescri
     * @return
     */
    public Flowable<BasicResponse<Object>> refuseRefund(String refundId, String backReceiveDescri) {
        // Rejects a refund with a description.
        return mApi.refuseRefund(refundId, backReceiveDescri)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    /**
     * 获取 订单详情
     * @param orderId
     * @return
     */
    public Flowable<BasicResponse<MallOrderDetailsBean>> getOrderDetails(String orderId) {
        // Fetches an order's detail.
        return mApi.getOrderDetails(orderId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    /**
     * 售后 确认收货
     * @param refundId
     * @return
     */
    public Flowable<BasicResponse<Object>> afterSalesConfirmReceipt(@Field("refundId") String refundId) {
        // Confirms receipt of a return by the refund id.
        return mApi.afterSalesConfirmReceipt(refundId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    /**
     * 工厂 售后退款 填写物流
     * @param refundId
     * @param sendShipperCode
     * @param sendLogisticCode
     * @param sendDescri
     * @return
     */
    public Flowable<BasicResponse<Object>> factoryAfterSalesSendRefund(String refundId, String sendShipperCode, String sendLogisticCode, String sendDescri) {
        // Forwards to the service method afterSalesSendRefund.
        return mApi.afterSalesSendRefund(refundId, sendShipperCode, sendLogisticCode, sendDescri)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    /**
     * 商城 售后申请
     *
     * @param reqBean
     * @return
     */
    public Flowable<BasicResponse<ApplyAfterSalesRespBean>> mallApplyAfterSales(AfterSaleReqBean reqBean) {
        // Same keys as applyAfterSales, but a different endpoint and a reply typed as
        // ApplyAfterSalesRespBean.
        HashMap<String, String> map = new HashMap<>();
        map.put("storeOrderDetailId", reqBean.getStoreOrderDetailId());
        map.put("type", String.valueOf(reqBean.getType()));
        map.put("otherReason", reqBean.getOtherReason());
        map.put("dealWay", String.valueOf(reqBean.getDealWay()));
        map.put("descri", reqBean.getDescri());
        map.put("images", GsonUtils.toJson(reqBean.getImages()));
        return mApi.mallApplyAfterSales(ParamUtils.clearItemIsNull(map))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    /**
     * 获取商城售后详情
     * @param refundId
     * @return
     */
    public Flowable<BasicResponse<MallAfterSalesDetailsBean>> getMallApplyAfterSales(String refundId) {
        // Fetches the mall after-sales detail.
        return mApi.getMallApplyAfterSales(refundId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    public Flowable<BasicResponse<PersonAfterSalesDetailsBean>> getPersonApplyAfterSales(String refundId) {
        // Fetches the person side after-sales detail.
        return mApi.getPersonApplyAfterSales(refundId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    /**
     * 获取快递公司列表
     *
     * @return
     */
    public Flowable<BasicResponse<List<LogisticCompanyBean>>> getLogisticCompanyList() {
        // Fetches the list of courier companies.
        return mApi.getLogisticCompanyList()
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    /**
     * 工厂发货
     *
     * @param orderId
     * @param shipperCode
     * @param logisticCode
     * @return
     */
    public Flowable<BasicResponse<Object>> deliverGoods(String orderId, String shipperCode, String logisticCode) {
        // Ships an order with the carrier code and the tracking code.
        return mApi.deliverGoods(orderId, shipperCode, logisticCode)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    /**
     * 订单修改价格
     *
     * @param orderId
     * @param expressCost
     * @param discountMoney
     * @return
     */
    public Flowable<BasicResponse<Object>> modifyPrice(String orderId, String expressCost, String discountMoney) {
        // Both prices are strings and are forwarded unchanged.
        return mApi.modifyPrice(orderId, expressCost, discountMoney)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    /**
     * 订单备注
     *
     * @param orderId
     * @param remark
     * @return
     */
    public Flowable<BasicResponse<Object>> addOrderRemark(String orderId, String remark) {
        // Adds a remark to an order.
        return mApi.addOrderRemark(orderId, remark)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    /**
     * 工厂 取消订单
     *
     * @return
     */
    public Flowable<BasicResponse<Object>> factoryCancelOrder(String storeOrderId, double refundMoney, String refundDesc, int refundReason, String refundReasonDesc) {
        // Refund fields for a factory cancel. The money and reason become text.
        HashMap<String, String> map = new HashMap<>();
        map.put("storeOrderId", storeOrderId);
        map.put("refundMoney", String.valueOf(refundMoney));
        map.put("refundDesc", refundDesc);
        map.put("refundReason", String.valueOf(refundReason));
        // The other reason is sent only when it is non-empty.
        if (!TextUtils.isEmpty(refundReasonDesc)) {
            map.put("refundOtherReason", refundReasonDesc);
        }
        return mApi.factoryCancelOrder(ParamUtils.clearItemIsNull(map))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    /**
     * 店家类
     * 店家 取消订单
     *
     * @param personOrderId
     * @param refundMoney
     * @param refundDesc
     * @param refundReason
     * @param refundReasonDesc
     * @return
     */
    public Flowable<BasicResponse<Object>> storeCancelOrder(String personOrderId, double refundMoney, String refundDesc, int refundReason, String refundReasonDesc) {
        // Same shape as factoryCancelOrder, but with keys prefixed personOrderDetail.
        HashMap<String, String> map = new HashMap<>();
        map.put("personOrderId", personOrderId);
        map.put("personOrderDetailRefundMoney", String.valueOf(refundMoney));
        map.put("personOrderDetailRefundDesc", refundDesc);
        map.put("personOrderDetailRefundReason", String.valueOf(refundReason));
        if (!TextUtils.isEmpty(refundReasonDesc)) {
            map.put("personOrderDetailOtherReason", refundReasonDesc);
        }
        return mApi.storeCancelOrder(ParamUtils.clearItemIsNull(map))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }


    /**
     * 工厂 关闭订单
     *
     * @return
     */
    public Flowable<BasicResponse<Object>> factoryCloseOrder(String orderId) {
        // Closes a factory order.
        return mApi.factoryCloseOrder(orderId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }


    /**
     * 获取订单管理 分页
     *
     * @param type
     * @param pageNum
     * @param pageSize
     * @return
     */
    public Flowable<BasicResponse<List<StoreOrderManagerBean>>> getStoreOrderManagerList(int type, int pageNum, int pageSize) {
        // Paged order management filtered by type.
        return mApi.getStoreOrderManagerList(type, pageNum, pageSize)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    /**
     * 获取订单管理 详情
     *
     * @param personOrderId
     * @return
     */
    public Flowable<BasicResponse<StoreOrderManagerDetailsBean>> getStoreOrderManagerDetails(String personOrderId) {
        // Fetches the order management detail.
        return mApi.getStoreOrderManagerDetails(personOrderId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    /**
     * 订单管理 备注
     *
     * @param personOrderId
     * @param personOrderStoreRemarks
     * @return
     */
    public Flowable<BasicResponse<Object>> addStoreOrderManagerRemarks(String personOrderId, String personOrderStoreRemarks) {
        // Saves a store remark on an order.
        return mApi.addStoreOrderManagerRemarks(personOrderId, personOrderStoreRemarks)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    /**
     * 订单管理 关闭订单
     *
     * @param personOrderId
     * @return
     */
    public Flowable<BasicResponse<Object>> closeStoreOrderManager(@Field("personOrderId") String personOrderId) {
        // Closes an order from order management.
        return mApi.closeStoreOrderManager(personOrderId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    /**
     * 订单管理 取消订单
     *
     * @param personOrderId
     * @return
     */
    public Flowable<BasicResponse<Object>> cancelStoreOrderManager(String personOrderId) {
        // Cancels an order with no refund fields.
        return mApi.cancelStoreOrderManager(personOrderId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    /**
     * 订单管理 取消订单
     *
     * @return
     */
    public Flowable<BasicResponse<Object>> cancelStoreOrderManager(String personOrderId, int personOrderDetailRefundMoney, String personOrderDetailRefundDesc, int personOrderDetailRefundReason, String personOrderDetailOtherReason) {
        // This overload goes to cancelStoreOrderManagerRemarks, with an int refund amount.
        return mApi.cancelStoreOrderManagerRemarks(personOrderId, personOrderDetailRefundMoney, personOrderDetailRefundDesc, personOrderDetailRefundReason, personOrderDetailOtherReason)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    /**
     * 订单管理 修改价格
     *
     * @param personOrderId
     * @param expressCost
     * @param personOrderDiscountMoney
     * @return
     */
    public Flowable<BasicResponse<Object>> storeOrderManagerModifyPrice(String personOrderId, String expressCost, String personOrderDiscountMoney) {
        // Both prices are strings and are forwarded unchanged.
        return mApi.storeOrderManagerModifyPrice(personOrderId, expressCost, personOrderDiscountMoney)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    /**
     * 定制工厂 修改地址
     *
     * @param orderId
     * @param receiverName
     * @param receiverPhone
     * @param receiverProvince
     * @param receiverCity
     * @param receiverQu
     * @param address
     * @return
     */
    public Flowable<BasicResponse<Object>> factoryModifyAddress(String orderId, String receiverName, String receiverPhone, String receiverProvince, String receiverCity, String receiverQu, String address) {
        // The receiver fields are sent with storeOrderId.
        HashMap<String, String> map = new HashMap<>();
        map.put("storeOrderId", orderId);
        map.put("receiverName", receiverName);
        map.put("receiverPhone", receiverPhone);
        map.put("receiverProvince", receiverProvince);
        map.put("receiverCity", receiverCity);
        map.put("receiverQu", receiverQu);
        map.put("address", address);
        return mApi.factoryModifyAddress(ParamUtils.clearItemIsNull(map))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    /**
     * 定制工厂 订单管理 修改地址
     *
     * @param personOrderId
     * @param receiverName
     * @param receiverPhone
     * @param receiverProvince
     * @param receiverCity
     * @param receiverQu
     * @param address
     * @return
     */
    public Flowable<BasicResponse<Object>> storeOrderManagerModifyAddress(String personOrderId, String receiverName, String receiverPhone, String receiverProvince, String receiverCity, String receiverQu, String address) {
        // Same keys as factoryModifyAddress, but keyed by personOrderId.
        HashMap<String, String> map = new HashMap<>();
        map.put("personOrderId", personOrderId);
        map.put("receiverName", receiverName);
        map.put("receiverPhone", receiverPhone);
        map.put("receiverProvince", receiverProvince);
        map.put("receiverCity", receiverCity);
        map.put("receiverQu", receiverQu);
        map.put("address", address);
        return mApi.storeOrderManagerModifyAddress(ParamUtils.clearItemIsNull(map))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    /**
     * 定制工厂 订单管理 发货
     *
     * @param orderId
     * @param shipperCode
     * @param logisticCode
     * @return
     */
    public Flowable<BasicResponse<Object>> storeOrderManagerDeliverGoods(String orderId, String shipperCode, String logisticCode) {
        // Ships an order from order management.
        return mApi.storeOrderManagerDeliverGoods(orderId, shipperCode, logisticCode)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }


    //添加商品评价
    public Flowable<BasicResponse<Object>> addGoodsEvaluates(List<AddEvaluateReqBean> bean) {
        // Builds one JSON array of evaluation objects, one per bean.
        JsonArray array = new JsonArray();
        for (AddEvaluateReqBean reqBean : bean) {
            JsonObject object = new JsonObject();
            object.addProperty("storeOrderDetailId", reqBean.getStoreOrderDetailVOSBean().getStoreOrderDetailId());
            object.addProperty("content", reqBean.getContent());
            object.addProperty("score", reqBean.getScore());
            // getImgs must be non-null. A non-empty list is nested as JSON text inside the imgs
            // property.
            if (!reqBean.getImgs().isEmpty())
                object.addProperty("imgs", GsonUtils.toJson(reqBean.getImgs()));
            array.add(object);
        }
        // The array text is logged at debug level before sending.
        Log.d("logRequest", "addGoodsEvaluates: " + array.toString());
        return mApi.addGoodsEvaluates(array.toString())
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    /**
     * 提交订单 商家获取身体数据
     *
     * @param storeOrderDetailId
     * @return
     */
    public Flowable<BasicResponse<CyverioDataDetailsBean>> getStoreOrderDetailPersonData(String storeOrderDetailId) {
        // Fetches body data for a store order line.
        return mApi.getStoreOrderDetailPersonData(storeOrderDetailId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }

    /**
     * 订单详情 客户获取身体数据
     *
     * @param personOrderDetailId
     * @return
     */
    public Flowable<BasicResponse<CyverioDataDetailsBean>> getPersonOrderDetailPersonData(String personOrderDetailId) {
        // Fetches body data for a person order line.
        return mApi.getPersonOrderDetailPersonData(personOrderDetailId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler());
    }


    //消息记录列表
    public Flowable<BasicResponse<List<MessageBean>>> getMessageList(int type, int pageNum) {
        // The scheduler transformer is composed before the API transformer, the reverse of the
        // standard chain.
        return mApi.getMessageList(type, pageNum)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer());
    }

    public Flowable<BasicResponse<Object>> readMessage(String messageId) {
        // Wraps the single message id in a JSON array, for example ["m1"].
        List<String> stringList = new ArrayList<>();
        stringList.add(messageId);
        return mApi.readMessage(GsonUtils.toJson(stringList))
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer());
    }


    public Flowable<BasicResponse<List<PurchaseOrderBean>>> createPurchaseOrder(String orderId) {
        // Creates purchase orders from an order id.
        return mApi.createPurchaseOrder(orderId)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer());
    }

    //领取优惠卷
    public Flowable<BasicResponse<Object>> receiveCoupon(String couponId) {
        // Claims a coupon by its id.
        return mApi.receiveCoupon(couponId)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer());
    }

    //获取可用优惠卷
    public Flowable<BasicResponse<List<ReceiveDiscountBean>>> getReceiveDiscount(int pageSize, int pageNum, String storeId, int type, List<CouponReqBean> reqBeans, List<String> orderIds) {
        // Paged usable coupons. The payload depends on type.
        HashMap<String, String> map = new HashMap<>();
        map.put("pageSize", String.valueOf(pageSize));
        map.put("pageNum", String.valueOf(pageNum));
        map.put("type", String.valueOf(type));
        // Types 0 and 2 send the bean list, types 1 and 3 send the order ids. Any other type sends
        // no payGoodsVOs.
        if (type == 0 || type == 2) {
            map.put("payGoodsVOs", GsonUtils.toJson(reqBeans));
        } else if (type == 1 || type == 3) {
            map.put("payGoodsVOs", GsonUtils.toJson(orderIds));
        }
        map.put("targetStoreId", storeId);
        Log.e("getReceiveDiscount: ", map.toString());
        return mApi.getReceiveDiscount(ParamUtils.clearItemIsNull(map))
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer());
    }


    /**
     * 聊天相关接口
     */

    //根据id获取用户头像 昵称 等
    public Flowable<BasicResponse<ImUserInfoBean>> findUserAvatarList(String userIds) {
        // Looks up avatars and names for the given user ids.
        return mApi.findUserAvatarList(userIds)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer());
    }


    //创建量体数据
    public Flowable<BasicResponse<Object>> createClothData(String
                                                                   personPhysicistId, List<CreateClothDataBean> list, String personOrderDetailId) {
        // The list is sent as a JSON array with the two ids.
        String json = GsonUtils.toJson(list);
        return mApi.createClothData(personPhysicistId, json, personOrderDetailId)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer());
    }

    //申请开票
    public Flowable<BasicResponse<Object>> applyInvoice(Map<String, String> map) {
        // The map is forwarded unchanged.
        return mApi.applyInvoice(map)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer());
    }

    //删除商品
    public Flowable<BasicResponse<Object>> deleteGoods(String id) {
        // The single id is wrapped in a JSON array.
        List<String> ids = new ArrayList<>();
        ids.add(id);
        return mApi.deleteGoods(GsonUtils.toJson(ids))
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer());
    }

    //删除量体工具
    public Flowable<BasicResponse<Object>> deleteCyverioTools(String id) {
        // This id is sent raw, not wrapped in a list.
        return mApi.deleteCyverioTools(id)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer());
    }

    //添加购物券说明
    public Flowable<BasicResponse<Object>> addVoucher(ReqAddVoucherBean reqBean) {
        // Builds the voucher map, with the date converted to milliseconds.
        Map<String, String> map = new HashMap<>();
        // The date is parsed with the yyyy-MM-dd HH:mm:ss pattern only when it is non-empty.
        if (!TextUtils.isEmpty(reqBean.getEffectiveDate()))
            map.put("effectiveDate", String.valueOf(DateUtils.toMillis(reqBean.getEffectiveDate(), "yyyy-MM-dd HH:mm:ss")));
        // The goods ids are sent only when the list is non-empty.
        if (reqBean.getGoodsIds() != null && !reqBean.getGoodsIds().isEmpty())
            map.put("goodsIds", GsonUtils.toJson(reqBean.getGoodsIds()));
        map.put("descri", reqBean.getDescri());
        map.put("useGoods", String.valueOf(reqBean.getUseGoods()));
        map.put("returnAmout", reqBean.getReturnAmout());
        map.put("rechargeAmount", reqBean.getRechargeAmount());
        map.put("generalIssueNum", String.valueOf(reqBean.getGeneralIssueNum()));
        return mApi.addVoucher(ParamUtils.clearItemIsNull(map))
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer());
    }

    //获取购物券列表
    public Flowable<BasicResponse<List<StoreVoucherBean>>> getStoreVoucherList(int pageNum, int pageSize) {
        // Paged list of the store's vouchers.
        return mApi.getStoreVoucherList(pageNum, pageSize)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer());
    }

    //获取用户已经购买的优惠卷
    public Flowable<BasicResponse<List<UserVoucherBean>>> getUserHasBuyVoucherList(int pageNum, int pageSize) {
        // Paged vouchers the user has bought.
        return mApi.getUserHasBuyVoucherList(pageNum, pageSize)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer());
    }


    //获取购物券消费详情列表
    public Flowable<BasicResponse<List<VoucherConsumeDetailsBean>>> getUserVoucherConsumeDetailsList(String factoryId, String VoucherId, int useType, int pageNum, int pageSize) {
        // Paged consume details for a voucher.
        return mApi.getUserVoucherConsumeDetailsList(factoryId, VoucherId, useType, pageNum, pageSize)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer());
    }

    //购物券购买记录
    public Flowable<BasicResponse<List<VoucherUserBuyRecordBean>>> getVoucherBuyRecordPage(String VoucherId, String searchMsg, int pageNum, int pageSize) {
        // Paged buy records filtered by search.
        return mApi.getVoucherBuyRecordPage(VoucherId, searchMsg, pageNum, pageSize)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer());
    }


    //获取购物券详情 商家自己查看
    public Flowable<BasicResponse<StoreVoucherDetailsBean>> getStoreVoucherDetails(String cardTicketId) {
        // Fetches a voucher's detail.
        return mApi.getStoreVoucherDetails(cardTicketId)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer());
    }

    //删除购物券
    public Flowable<BasicResponse<Object>> deleteVoucher(String id) {
        // Deletes a voucher.
        return mApi.deleteVoucher(id)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer());
    }


    //会员端获取购物券 以及详情
    public Flowable<BasicResponse<List<StoreVoucherBean>>> getStoreVoucherListByUser(String factoryStoreId, int pageNum, int pageSize) {
        // Paged vouchers of a factory store.
        return mApi.getStoreVoucherListByUser(factoryStoreId, pageNum, pageSize)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer());
    }

    //会员端购买购物卷
    public Flowable<BasicResponse<PayParamBean>> buyVoucher(StoreVoucherBean bean, String payType) {
        // The recharge amount is sent under cardTicketBalance.
        Map<String, String> map = new HashMap<>();
        map.put("cardTicketId", bean.getCardTicketId());
        map.put("payType", payType);
        map.put("factoryStoreId", bean.getStoreId());
        map.put("returnAmout", String.valueOf(bean.getReturnAmout()));
        map.put("cardTicketBalance", String.valueOf(bean.getRechargeAmount()));
        return mApi.buyVoucher(ParamUtils.clearItemIsNull(map))
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer());
    }

    //订单确定页面可使用代金卷
    public Flowable<BasicResponse<List<UserVoucherBean>>> getSubmitOrderVoucherMoney(String uuid, List<String> goodsCartIds) {
        // The cart ids are sent as a JSON array.
        return mApi.getSubmitOrderVoucherMoney(uuid, GsonUtils.toJson(goodsCartIds))
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer());
    }

    //通过经营类型获取 城市列表
    public Flowable<BasicResponse<List<String>>> getCity(int jingYingType) {
        // Fetches cities for a business type.
        return mApi.getCity(jingYingType)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer());
    }

    //服装商学院 行业动态
    public Flowable<BasicResponse<List<BusinessSchoolBean>>> getBusinessArticleList(int position, int pageNum, int pageSize) {
        // Fetches paged articles for the position index.
        return mApi.getBusinessArticleList(position, pageNum, pageSize)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer());
    }


}
