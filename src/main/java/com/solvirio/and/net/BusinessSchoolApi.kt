package com.solvirio.and.net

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

/**
 * @desc: 业内专家相关接口
 */
interface BusinessSchoolApi {

    /**
     * 获取咨询广场的牛人列表
     *
     */
    @POST("/auth/business/consult/square")
    suspend fun consultSquare(): BasicResponse<List<ConsultExpertBean>>

    /**
     * 获取业内学堂首页所需数据
     */
    @POST("/auth/business/get/home")
    suspend fun businessGetHome(): BasicResponse<BusinessHomeBean>

    /**
     * 获取最新课程列表
     */
    @FormUrlEncoded
    @POST("/auth/business/get/new/courses")
    suspend fun getNewCourses(
        @Field("type") type: Int,
        @Field("pageNum") pageNum: Int,
        @Field("pageSize") pageSize: Int,
    ): BasicResponse<List<BsCourseVO>>

    /**
     * 获取课程详情课程
     */
    @FormUrlEncoded
    @POST("/auth/business/get/new/courses/one")
    suspend fun getNewCoursesOne(
        @Field("courseId") courseId: String,
    ): BasicResponse<BsCourseVO>

    /**
     * 获取搜索结果课程列表
     */
    @FormUrlEncoded
    @POST("/auth/business/get/new/courses/search")
    suspend fun getNewCoursesSearch(
        @Field("type") type: Int,
        @Field("courseName") courseName: String,
        @Field("pageNum") pageNum: Int,
        @Field("pageSize") pageSize: Int,
    ): BasicResponse<List<BsCourseVO>>

    /**
     * 获取活动列表
     */
    @FormUrlEncoded
    @POST("/auth/business/activity/enlist")
    suspend fun activityEnlist(
        @Field("type") type: Int,
        @Field("pageNum") pageNum: Int,
        @Field("pageSize") pageSize: Int,
    ): BasicResponse<List<ActivityVO>>

    /**
     * 获取活动详情
     */
    @FormUrlEncoded
    @POST("/auth/business/activity/one")
    suspend fun activityOne(
        @Field("activityId") activityId: String,
    ): BasicResponse<ActivityVO>

    /**
     * 获取文章列表
     */
    @FormUrlEncoded
    @POST("/auth/business/news/article")
    suspend fun newsArticle(
        @Field("pageNum") pageNum: Int,
        @Field("pageSize") pageSize: Int,
    ): BasicResponse<List<NewsArticleBean>>

    /**
     * 获取文章详情
     */
    @FormUrlEncoded
    @POST("/auth/business/news/article/one")
    suspend fun newsArticleOne(
        @Field("articleId") articleId: String,
    ): BasicResponse<NewsArticleBean>

    /**
     * 获取我的问题列表
     */
    @FormUrlEncoded
    @POST("/auth/business/consult/my")
    suspend fun consultSquareMy(
        @Field("type") type: Int,
        @Field("pageNum") pageNum: Int,
        @Field("pageSize") pageSize: Int,
    ): BasicResponse<List<ProblemDescBean>>

    /**
     * 获取问题分析相关数据
     */
    @FormUrlEncoded
    @POST("/auth/business/consult/desc")
    suspend fun businessConsultDesc(
        @Field("problemId") problemId: String,
    ): BasicResponse<ProblemDescBean>

    /**
     * 业内专家 -- 优惠卡 -- 立即使用
     */
    @FormUrlEncoded
    @POST("/auth/business/consult/carry/problem")
    suspend fun consultCarryProblem(
        @Field("expertId") expertId: String,
        @Field("problemId") problemId: String,
        @Field("qId") qId: String,
        @Field("type") type: Int,
        @Field("content") content: String,
        @Field("imgs") imgs: String,
    ): BasicResponse<Map<String, String>>

    /**
     * 获取支付所需数据
     */
    @FormUrlEncoded
    @POST("/auth/business/pay/cost")
    suspend fun businessPayCost(
        @Field("payType") payType: String,
        @Field("expertId") expertId: String,
        @Field("type") type: Int,
        @Field("relationId") relationId: String,
        @Field("paymentMoney") paymentMoney: Float,
        @Field("name") name: String,
        @Field("phone") phone: String,
    ): BasicResponse<Map<String, Any>>

    /**
     * 获取咨询广场的牛人列表-某个专家详情
     */
    @FormUrlEncoded
    @POST("/auth/business/consult/square/expert")
    suspend fun consultSquareExpert(
        @Field("expertId") expertId: String,
    ): BasicResponse<SquareExpertBean>

    /**
     * 用户结束咨询
     */
    @FormUrlEncoded
    @POST("/auth/home/end/consult")
    suspend fun endConsult(
        @Field("expertId") expertId: String,
        @Field("problemId") problemId: String,
        @Field("endRole") endRole: Int,
        @Field("problemStatus") problemStatus: Int,
    ): BasicResponse<Any>

    /**
     * 用户评价专家
     */
    @FormUrlEncoded
    @POST("/auth/business/consult/evaluation/expert")
    suspend fun consultEvaluationExpert(
        @Field("expertId") expertId: String,
        @Field("problemId") problemId: String,
        @Field("score") score: Int,
        @Field("problemStatus") problemStatus: Int,
    ): BasicResponse<Any>

    /**
     * 用户申请退款
     */
    @FormUrlEncoded
    @POST("/auth/business/consult/desc/refuse")
    suspend fun consultDescRefuse(
        @Field("problemId") problemId: String,
    ): BasicResponse<Any>

}
