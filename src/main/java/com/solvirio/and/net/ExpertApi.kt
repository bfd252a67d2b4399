package com.solvirio.and.net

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

/**
 * @desc: 业内专家相关接口
 */
interface ExpertApi {
    /**
     * 获取用户基本信息
     */
    @FormUrlEncoded
    @POST("/auth/home/get/expert/info")
    suspend fun expertInfo(
        @Field("expertId") expertId: String,
    ): BasicResponse<ExpertInfoBean>

    /**
     * 编辑专家个人信息
     */
    @FormUrlEncoded
    @POST("/auth/home/expert/edit")
    suspend fun expertEdit(
        @Field("expertId") expertId: String,
        @Field("name") name: String,
        @Field("desc") desc: String,
    ): BasicResponse<Any>

    /**
     * 预览我的课程
     */
    @FormUrlEncoded
    @POST("/auth/home/get/expert/course")
    suspend fun course(
        @Field("expertId") expertId: String,
    ): BasicResponse<ExpertCourseBean>

    /**
     * 搜索我的课程
     */
    @FormUrlEncoded
    @POST("/auth/home/seach/course")
    suspend fun searchCourse(
        @Field("expertId") expertId: String,
        @Field("name") name: String,
    ): BasicResponse<ExpertCourseBean>

    /**
     * 突发问题和问题咨询
     */
    @FormUrlEncoded
    @POST("/auth/home/expert/question/info")
    suspend fun questionInfo(
        @Field("expertId") expertId: String,
        @Field("type") type: Int,
        @Field("pageNum") pageNum: Int,
        @Field("pageSize") pageSize: Int,
    ): BasicResponse<QuestionInfoBean>

    /**
     * 回复问题
     */
    @FormUrlEncoded
    @POST("/auth/home/expert/reply/problem")
    suspend fun replyProblem(
        @FieldMap params: Map<String, String>,
    ): BasicResponse<Any>

    /**
     * 收益描述列表
     */
    @FormUrlEncoded
    @POST("/auth/home/get/profit/desc")
    suspend fun profitDesc(
        @Field("expertId") expertId: String,
        @Field("time") time: String,
        @Field("type") type: Int,
        @Field("pageNum") pageNum: Int,
        @Field("pageSize") pageSize: Int,
    ): BasicResponse<ProfitDescBean>

    /**
     * 获取问题详情
     */
    @FormUrlEncoded
    @POST("/auth/home/problem/desc")
    suspend fun problemDesc(
        @Field("expertId") expertId: String,
        @Field("problemId") problemId: String,
    ): BasicResponse<ProblemDescBean>

    /**
     * 结束咨询
     */
    @FormUrlEncoded
    @POST("/auth/home/end/consult")
    suspend fun endConsult(
        @Field("expertId") expertId: String,
        @Field("problemId") problemId: String,
        @Field("endRole") endRole: Int,
    ): BasicResponse<Any>
}
