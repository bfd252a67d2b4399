/*
 * Declares Retrofit suspend calls for the business side: courses, activities, payment,
 * consultations, expert square and news. Each call posts to a fixed path and returns the server's
 * BasicResponse wrapping the bean. Calls with arguments are form-encoded, so each @Field becomes a
 * body parameter, and non-String values are sent in their toString form. List calls that take
 * pageNum and pageSize are paged by the caller.
 */
package app.network

import com.solvirio.and.bean.ActivityVO
import com.solvirio.and.bean.BsCourseVO
import com.solvirio.and.bean.BusinessHomeBean
import com.solvirio.and.bean.ConsultExpertBean
import com.solvirio.and.bean.NewsArticleBean
import com.solvirio.and.bean.ProblemDescBean
import com.solvirio.and.bean.SquareExpertBean
import com.allavex.common.base.BasicResponse

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** 企业端：课程、活动、资讯、咨询等接口 */
interface BusinessApi {
    @FormUrlEncoded
    @POST("/auth/business/get/new/courses/one")
    suspend fun getCourseDetail(@Field("courseId") courseId: String): BasicResponse<BsCourseVO>

    @POST("/auth/business/get/home")
    suspend fun getBusinessHome(): BasicResponse<BusinessHomeBean>

    /**
     * When courseName is null, Retrofit leaves that field out of the body, so the search runs on
     * type and paging alone.
     */
    @FormUrlEncoded
    @POST("/auth/business/get/new/courses/search")
    suspend fun searchCourses(
        @Field("type") type: Int,
        @Field("courseName") courseName: String?,
        @Field("pageNum") pageNum: Int,
        @Field("pageSize") pageSize: Int,
    ): BasicResponse<List<BsCourseVO>>

    @FormUrlEncoded
    @POST("/auth/business/activity/one")
    suspend fun getActivity(@Field("activityId") activityId: String): BasicResponse<ActivityVO>

    @FormUrlEncoded
    @POST("/auth/business/activity/enlist")
    suspend fun listActivities(
        @Field("type") type: Int,
        @Field("pageNum") pageNum: Int,
        @Field("pageSize") pageSize: Int,
    ): BasicResponse<List<ActivityVO>>

    /**
     * paymentMoney is a Float sent as text, for example 9.9 becomes "9.9". A null name or phone is
     * omitted. The result is an untyped map, so callers read its keys themselves.
     */
    @FormUrlEncoded
    @POST("/auth/business/pay/cost")
    suspend fun payCost(
        @Field("payType") payType: String,
        @Field("expertId") expertId: String,
        @Field("type") type: Int,
        @Field("relationId") relationId: String,
        @Field("paymentMoney") paymentMoney: Float,
        @Field("name") name: String?,
        @Field("phone") phone: String?,
    ): BasicResponse<Map<String, Any>>

    @FormUrlEncoded
    @POST("/auth/business/consult/desc")
    suspend fun getConsultProblemDesc(@Field("problemId") problemId: String): BasicResponse<ProblemDescBean>

    @FormUrlEncoded
    @POST("/auth/business/consult/desc/refuse")
    suspend fun refuseConsult(@Field("problemId") problemId: String): BasicResponse<Any>

    /**
     * Like getBusinessHome, this call takes no fields and so is not form-encoded.
     */
    @POST("/auth/business/consult/square")
    suspend fun listSquareExperts(): BasicResponse<List<ConsultExpertBean>>

    @FormUrlEncoded
    @POST("/auth/business/consult/square/expert")
    suspend fun getSquareExpert(@Field("expertId") expertId: String): BasicResponse<SquareExpertBean>

    @FormUrlEncoded
    @POST("/auth/business/news/article")
    suspend fun listNewsArticles(
        @Field("pageNum") pageNum: Int,
        @Field("pageSize") pageSize: Int,
    ): BasicResponse<List<NewsArticleBean>>

    @FormUrlEncoded
    @POST("/auth/business/news/article/one")
    suspend fun getNewsArticle(@Field("articleId") articleId: String): BasicResponse<NewsArticleBean>

    /**
     * problemId and qId are nullable and are dropped from the body when null. imgs carries all
     * images in one string, so the caller builds that string before the call.
     */
    @FormUrlEncoded
    @POST("/auth/business/consult/carry/problem")
    suspend fun carryProblem(
        @Field("expertId") expertId: String,
        @Field("problemId") problemId: String?,
        @Field("qId") qId: String?,
        @Field("type") type: Int,
        @Field("content") content: String,
        @Field("imgs") imgs: String,
    ): BasicResponse<Map<String, String>>

    @FormUrlEncoded
    @POST("/auth/business/consult/my")
    suspend fun listMyConsults(
        @Field("type") type: Int,
        @Field("pageNum") pageNum: Int,
        @Field("pageSize") pageSize: Int,
    ): BasicResponse<List<ProblemDescBean>>

    @FormUrlEncoded
    @POST("/auth/business/consult/evaluation/expert")
    suspend fun evaluateExpert(
        @Field("expertId") expertId: String,
        @Field("problemId") problemId: String,
        @Field("score") score: Int,
        @Field("problemStatus") problemStatus: Int,
    ): BasicResponse<Any>

    /**
     * This call posts to the same path as ExpertApi.endExpertConsult. It additionally sends
     * problemStatus, so the server receives one more field from this side.
     */
    @FormUrlEncoded
    @POST("/auth/home/end/consult")
    suspend fun endConsult(
        @Field("expertId") expertId: String,
        @Field("problemId") problemId: String,
        @Field("endRole") endRole: Int,
        @Field("problemStatus") problemStatus: Int,
    ): BasicResponse<Any>
}
