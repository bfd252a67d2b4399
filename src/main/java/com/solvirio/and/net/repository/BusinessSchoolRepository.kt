/*
 * Exposes the business school endpoints of the injected api as suspend calls and as paging source
 * factories. Each single call passes the api response through XApi.ktApiTransformer and returns
 * its results, a value read from them, or its isSuccess flag. List endpoints return lambdas that
 * build a new paging source on each call, and those sources reach back through the internal api
 * field for every page. The two calls that end a consultation issue two requests in sequence and
 * combine their success flags.
 */
package com.solvirio.and.net.repository

import androidx.paging.PagingSource
import com.solvirio.and.bean.ActivityVO
import com.solvirio.and.bean.BsCourseVO
import com.solvirio.and.bean.BusinessHomeBean
import com.solvirio.and.bean.ConsultExpertBean
import com.solvirio.and.bean.NewsArticleBean
import com.solvirio.and.bean.ProblemDescBean
import com.solvirio.and.bean.SquareExpertBean
import com.solvirio.and.net.BusinessSchoolApi
import com.solvirio.and.net.XApi
import com.blankj.utilcode.util.GsonUtils
import javax.inject.Inject

class BusinessSchoolRepository
/**
 * The api is internal so the paging sources in this module can call it directly.
 */
@Inject constructor(internal val api: BusinessSchoolApi) {

    suspend fun getBusinessGetHome(): BusinessHomeBean =
        XApi.ktApiTransformer(api.businessGetHome()).results

    // Pager needs a fresh PagingSource after each invalidation, so a factory lambda is returned
    // instead of one shared instance.
    fun getNewsArticle(
    ): () -> PagingSource<Int, NewsArticleBean> = { NewsArticlePagingSource(this) }

    suspend fun getNewsArticleOne(
        articleId: String
    ): NewsArticleBean = XApi.ktApiTransformer(api.newsArticleOne(articleId)).results


    /**
     * courseId	课程id
     */
    suspend fun getNewCoursesOne(
        courseId: String
    ): BsCourseVO = XApi.ktApiTransformer(api.getNewCoursesOne(courseId)).results

    /**
     * type	1商学介绍 2 商学院 3 活动
     * courseName 为null时才继续分页
     */
    fun getNewCourses(
        type: Int,
        courseName: String?
    ): () -> PagingSource<Int, BsCourseVO> = { NewCoursesPagingSource(this, type, courseName) }


    /**
     * 问题广场：咨询专家
     */
    suspend fun getConsultSquare(): List<ConsultExpertBean> =
        XApi.ktApiTransformer(api.consultSquare()).results

    /**
     * 问题广场：专家详细
     */
    suspend fun getConsultSquareExpert(
        expertId: String
    ): SquareExpertBean = XApi.ktApiTransformer(api.consultSquareExpert(expertId)).results


    /**
     * 问题广场：请求结束咨询
     */
    suspend fun expertEnd(
        expertId: String,
        problemId: String,
        score: Int
    ): Boolean {
        // The consultation is ended first with fixed arguments, then the score is sent; the result
        // is true only when both requests report success.
        val apiTransformer = XApi.ktApiTransformer(api.endConsult(expertId, problemId, 1, 2))
        val apiTransformer1 =
            XApi.ktApiTransformer(api.consultEvaluationExpert(expertId, problemId, score, 1))
        return apiTransformer1.isSuccess && apiTransformer.isSuccess
    }

    /**
     * 问题广场：结束并且服务评价
     * problemStatus	0：问题未解决	1：问题已解决
     */
    suspend fun consultEvaluationExpert(
        expertId: String,
        problemId: String,
        score: Int,
        isSolve: Boolean
    ): Boolean {
        // true maps to 1 and false to 0, and that same status goes to both the end request and the
        // evaluation request.
        val problemStatus = if (isSolve) 1 else 0
        val apiTransformer =
            XApi.ktApiTransformer(api.endConsult(expertId, problemId, 2, problemStatus))
        val apiTransformer1 =
            XApi.ktApiTransformer(
                api.consultEvaluationExpert(expertId, problemId, score, problemStatus)
            )
        return apiTransformer1.isSuccess && apiTransformer.isSuccess
    }

    /**
     * 问题广场：我的提问
     * type	    0 待咨询订单  1 待评价订单  2 正在咨询订单 3已完成订单 4 atm接龙待开始 5 atm接龙进行中
     */
    fun getConsultSquareMy(
        type: Int
    ): () -> PagingSource<Int, ProblemDescBean> = { ConsultSquareMyPagingSource(this, type) }


    /**
     * 报名
     * activityType	活动类型 1 商学院活动  2 商学课程
     */
    fun getActivityEnlist(
        type: Int
    ): () -> PagingSource<Int, ActivityVO> = { ActivityEnlistPagingSource(this, type) }


    /**
     * 商学院活动详细
     */
    suspend fun getActivityOne(
        activityId: String
    ): ActivityVO? = XApi.ktApiTransformer(api.activityOne(activityId)).results

    /**
     * /问题广场专家咨询/描述
     * problemId
     */
    suspend fun getBusinessConsultDesc(
        problemId: String
    ): ProblemDescBean = XApi.ktApiTransformer(api.businessConsultDesc(problemId)).results


    /**
     * 1 商学院活动 2 商学课程 3 专家支付 11 专家置顶付款 12 商学中心置顶
     * payType  2 微信 3 支付宝
     * type    1商学院活动  2课程  3专家 11专家置顶 12商学中心置顶
     * expertId  活动的时候，没有专家Id  type=3才有
     * relationId  对应数据id
     * paymentMoney 充值金额
     * 返回结果中 "charge" 对应的 map
     */
    suspend fun businessPayCost(
        payType: String,
        expertId: String?,
        type: Int,
        relationId: String,
        paymentMoney: Float,
        name: String,
        phone: String
    ): Map<String, Any> {
        // A null expertId is replaced by the literal "expertId", so the request always carries a
        // value.
        val expertIdValue = expertId ?: "expertId"
        val apiTransformer = XApi.ktApiTransformer(
            api.businessPayCost(
                payType,
                expertIdValue,
                type,
                relationId,
                paymentMoney,
                name,
                phone
            )
        )
        // results is read as a map and its "charge" entry is returned; a result that is not a map,
        // or a missing charge entry, makes the cast throw.
        return (apiTransformer.results as Map<String, Any>)["charge"] as Map<String, Any>
    }

    /**
     * 提交问题
     *  expertId 没有咨询过专家，则为空 questionId不为空
     *  type	0：普通订单 1：接龙订单
     *  content	问题描述
     *  imgs	图片地址,json数据
     *  返回problemId
     */
    suspend fun consultCarryProblem(
        expertId: String,
        problemId: String,
        qId: String,
        type: Int,
        content: String,
        imgs: MutableList<String>
    ): String {
        // The image list is sent as one JSON array string, e.g. ["a.png","b.png"].
        val imgsJson = GsonUtils.toJson(imgs)
        val results =
            XApi.ktApiTransformer(
                api.consultCarryProblem(expertId, problemId, qId, type, content, imgsJson)
            ).results
        // The new problemId is taken from the results map; if it is missing or null, !! throws
        // instead of returning.
        return ((results as Map<String, Any>)["problemId"] as String?)!!
    }

    /**
     * 专家拒绝问题
     * problemId
     */
    suspend fun consultDescRefuse(
        problemId: String
    ): Boolean = XApi.ktApiTransformer(api.consultDescRefuse(problemId)).isSuccess


}
