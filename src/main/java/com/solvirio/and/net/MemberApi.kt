package com.solvirio.and.net

import com.solvirio.and.bean.InvitationInfoBean
import com.solvirio.and.bean.InvitationRecordBean
import com.solvirio.and.bean.MemberDetailedBean
import com.solvirio.and.bean.MemberRechargeBean
import com.solvirio.and.bean.MemberWithdrawBean
import com.solvirio.and.module.measure_master.bean.ApplyWithdrawResBean
import com.allavex.common.base.BasicResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * @desc: 会员相关接口
 */
interface MemberApi {

    /**
     * 获取用户信息和邀请链接
     */
    @POST("/auth/home/get/invitationInfo")
    suspend fun getInvitationInfo(): BasicResponse<InvitationInfoBean>

    /**
     * 邀请记录详情
     */
    @FormUrlEncoded
    @POST("/auth/member/invitationRecord/page")
    suspend fun invitationRecord(
        @Field("pageNum") pageNum: Int,
        @Field("pageSize") pageSize: Int,
    ): BasicResponse<List<InvitationRecordBean>>

    /**
     * 余额获取冻结金额
     */
    @FormUrlEncoded
    @POST("/auth/member/page")
    suspend fun memberPage(
        @Field("searchDate") searchDate: String,
        @Field("pageNum") pageNum: Int,
        @Field("pageSize") pageSize: Int,
    ): BasicResponse<List<MemberDetailedBean>>

    /**
     * 会员充值
     */
    @GET("/auth/member/recharge")
    suspend fun memberRecharge(
        @Query("payType") payType: String,
        @Query("money") money: String,
    ): BasicResponse<MemberRechargeBean>

    /**
     * 提现列表
     */
    @FormUrlEncoded
    @POST("/auth/member/withdrawPage")
    suspend fun withdrawPage(
        @Field("searchDate") searchDate: String,
        @Field("pageNum") pageNum: Int,
        @Field("pageSize") pageSize: Int,
    ): BasicResponse<List<MemberWithdrawBean>>

    /**
     * 申请提现
     */
    @FormUrlEncoded
    @POST("/auth/bill/applyWithdraw")
    suspend fun applyWithdraw(
        @Field("applyType") applyType: Int,
    ): BasicResponse<ApplyWithdrawResBean>

    /**
     * 确认提现
     */
    @FormUrlEncoded
    @POST("/auth/bill/confirmWithdraw")
    suspend fun confirmWithdraw(
        @Field("applyType") applyType: Int,
        @Field("personPhone") personPhone: String,
        @Field("money") money: String,
        @Field("type") type: Int,
        @Field("mobileCode") mobileCode: String,
    ): BasicResponse<Any>

}
