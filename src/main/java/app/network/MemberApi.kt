/*
 * Declares Retrofit calls for membership: recharge, invitations, withdrawal and the paged record
 * lists. Recharge is a GET whose arguments go in the query string. The other calls with arguments
 * are form-encoded POSTs. Each call returns the server's BasicResponse around its bean.
 */
package app.network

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

interface MemberApi {
    /**
     * When money is null, Retrofit drops it from the query string, so only payType is sent.
     */
    @GET("/auth/member/recharge")
    suspend fun getMemberRecharge(
        @Query("payType") payType: String,
        @Query("money") money: String?,
    ): BasicResponse<MemberRechargeBean>

    /**
     * This call has no fields, so it is sent as a POST with no form encoding.
     */
    @POST("/auth/home/get/invitationInfo")
    suspend fun getInvitationInfo(): BasicResponse<InvitationInfoBean>

    @FormUrlEncoded
    @POST("/auth/member/invitationRecord/page")
    suspend fun listInvitationRecords(
        @Field("pageNum") pageNum: Int,
        @Field("pageSize") pageSize: Int,
    ): BasicResponse<List<InvitationRecordBean>>

    @FormUrlEncoded
    @POST("/auth/bill/applyWithdraw")
    suspend fun applyWithdraw(@Field("applyType") applyType: Int): BasicResponse<ApplyWithdrawResBean>

    /**
     * Both withdrawal calls are keyed by applyType. This one also sends the phone, the amount as
     * text and the mobile code, and its response body is untyped.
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

    /**
     * searchDate is passed as a string. Its format is set by the caller and sent unchanged, as it
     * is for listMemberWithdraws.
     */
    @FormUrlEncoded
    @POST("/auth/member/page")
    suspend fun listMemberDetails(
        @Field("searchDate") searchDate: String,
        @Field("pageNum") pageNum: Int,
        @Field("pageSize") pageSize: Int,
    ): BasicResponse<List<MemberDetailedBean>>

    @FormUrlEncoded
    @POST("/auth/member/withdrawPage")
    suspend fun listMemberWithdraws(
        @Field("searchDate") searchDate: String,
        @Field("pageNum") pageNum: Int,
        @Field("pageSize") pageSize: Int,
    ): BasicResponse<List<MemberWithdrawBean>>
}
