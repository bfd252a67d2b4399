/*
 * Declares Retrofit suspend calls for the expert side: profile, earnings, consultation details,
 * replies, courses and question lists. Every call is a form-encoded POST keyed by expertId and
 * returns the server's BasicResponse. The paged calls take pageNum and pageSize from the caller.
 */
package app.network

import com.solvirio.and.bean.ExpertCourseBean
import com.solvirio.and.bean.ExpertInfoBean
import com.solvirio.and.bean.ProblemDescBean
import com.solvirio.and.bean.ProfitDescBean
import com.solvirio.and.bean.QuestionInfoBean
import com.allavex.common.base.BasicResponse

import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** 专家侧：个人资料、收益、问诊处理等 */
interface ExpertApi {
    @FormUrlEncoded
    @POST("/auth/home/get/expert/info")
    suspend fun getExpertInfo(@Field("expertId") expertId: String): BasicResponse<ExpertInfoBean>

    /**
     * time is passed as a string in whatever format the caller builds. Together with type and
     * paging, it selects the earnings page that is returned.
     */
    @FormUrlEncoded
    @POST("/auth/home/get/profit/desc")
    suspend fun getProfitDesc(
        @Field("expertId") expertId: String,
        @Field("time") time: String,
        @Field("type") type: Int,
        @Field("pageNum") pageNum: Int,
        @Field("pageSize") pageSize: Int,
    ): BasicResponse<ProfitDescBean>

    @FormUrlEncoded
    @POST("/auth/home/problem/desc")
    suspend fun getProblemDesc(
        @Field("expertId") expertId: String,
        @Field("problemId") problemId: String,
    ): BasicResponse<ProblemDescBean>

    /**
     * Each entry of params becomes one form field, so the caller alone decides which keys are
     * sent. An empty map sends a request with no reply fields.
     */
    @FormUrlEncoded
    @POST("/auth/home/expert/reply/problem")
    suspend fun replyProblem(@FieldMap params: Map<String, String>): BasicResponse<Any>

    @FormUrlEncoded
    @POST("/auth/home/get/expert/course")
    suspend fun getExpertCourse(@Field("expertId") expertId: String): BasicResponse<ExpertCourseBean>

    /**
     * This call shares its path with BusinessApi.endConsult but sends no problemStatus. endRole
     * tells the server which role is closing the consultation.
     */
    @FormUrlEncoded
    @POST("/auth/home/end/consult")
    suspend fun endExpertConsult(
        @Field("expertId") expertId: String,
        @Field("problemId") problemId: String,
        @Field("endRole") endRole: Int,
    ): BasicResponse<Any>

    @FormUrlEncoded
    @POST("/auth/home/expert/edit")
    suspend fun editExpert(
        @Field("expertId") expertId: String,
        @Field("name") name: String,
        @Field("desc") desc: String,
    ): BasicResponse<Any>

    /**
     * The result is a single QuestionInfoBean rather than a list, even though the call is paged.
     */
    @FormUrlEncoded
    @POST("/auth/home/expert/question/info")
    suspend fun getExpertQuestions(
        @Field("expertId") expertId: String,
        @Field("type") type: Int,
        @Field("pageNum") pageNum: Int,
        @Field("pageSize") pageSize: Int,
    ): BasicResponse<QuestionInfoBean>
}
