/*
 * Wraps the remote business API in suspend calls and Paging 3 sources for the home screen,
 * activities, courses, news articles and expert consultations. Single-shot calls pass the API
 * result through ktApiTransformer and return its results or its success flag. Each list gets a
 * factory lambda that builds a fresh PagingSource holding this repository, so the source reads the
 * private api field directly. Every source numbers pages from 1, sends only forward keys and
 * restarts from page 1 on refresh. The calls that close a consultation send two requests in a
 * fixed order and report success only when both succeed.
 */
package business.repository

import app.network.BusinessApi
import app.network.ktApiTransformer
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.solvirio.and.bean.ActivityVO
import com.solvirio.and.bean.BsCourseVO
import com.solvirio.and.bean.BusinessHomeBean
import com.solvirio.and.bean.ConsultExpertBean
import com.solvirio.and.bean.NewsArticleBean
import com.solvirio.and.bean.ProblemDescBean
import com.solvirio.and.bean.SquareExpertBean
import com.blankj.utilcode.util.GsonUtils
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject

/**
 * Hilt keeps one instance per retained activity scope, so it is shared by the ViewModels of that
 * activity and survives configuration changes.
 */
@ActivityRetainedScoped
class BusinessSchoolRepository @Inject constructor(private val api: BusinessApi) {

    /** 首页 **/
    suspend fun getBusinessGetHome(): BusinessHomeBean = ktApiTransformer(api.getBusinessHome()).results

    /** 活动 **/
    suspend fun getActivityOne(activityId: String) = ktApiTransformer(api.getActivity(activityId)).results
    /**
     * Returns a factory rather than a source because a PagingSource cannot be reused after
     * invalidation. The pager calls the lambda for every new generation, each time with the same
     * type.
     */
    fun getActivityEnlist(type: Int): () -> PagingSource<Int, ActivityVO> = { ActivityEnlistSource(this, type) }

    class ActivityEnlistSource(
        private val repository: BusinessSchoolRepository,
        private val type: Int
    ) : PagingSource<Int, ActivityVO>() {

        /**
         * Returning null makes every refresh start again from page 1 instead of near the last
         * viewed item.
         */
        override fun getRefreshKey(state: PagingState<Int, ActivityVO>): Int? = null

        /**
         * The first load has no key, so page 1 is requested with the pager's loadSize. Later loads
         * use the nextPageKey of the previous response until the server returns null, which ends
         * paging. Any exception becomes an Error result, which the pager can retry.
         */
        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ActivityVO> {
            return try {
                val nextPage = params.key ?: 1
                val response = ktApiTransformer(
                    repository.api.listActivities(
                        type = type,
                        pageNum = nextPage,
                        pageSize = params.loadSize
                    )
                )
                // prevKey is null, so the list only grows forward and pages before the first are
                // never requested.
                LoadResult.Page(
                    data = response.results, null, response.nextPageKey
                )
            } catch (throwable: Exception) {
                LoadResult.Error(throwable)
            }
        }
    }

    /** 新品课程 **/
    fun getNewCourses(type: Int, courseName: String?): () -> PagingSource<Int, BsCourseVO> = { NewCoursesSource(this, type, courseName) }
    suspend fun getNewCoursesOne(courseId: String): BsCourseVO = ktApiTransformer(api.getCourseDetail(courseId)).results

    class NewCoursesSource(
        private val repository: BusinessSchoolRepository,
        private val type: Int,
        private val courseName: String?
        ) : PagingSource<Int, BsCourseVO>() {

        override fun getRefreshKey(state: PagingState<Int, BsCourseVO>): Int? = null

        /**
         * Uses the same key rules as the activity source, and passes the optional name filter to
         * the API as is, null included.
         */
        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, BsCourseVO> {
            return try {
                val nextPage = params.key ?: 1
                val response = ktApiTransformer(
                    repository.api.searchCourses(
                        type = type,
                        courseName = courseName,
                        pageNum = nextPage,
                        pageSize = params.loadSize
                    )
                )
                // A search by course name yields a single page
                LoadResult.Page(
                    data = response.results, null, if (courseName == null) response.nextPageKey else null
                )
            } catch (throwable: Exception) {
                LoadResult.Error(throwable)
            }
        }
    }

    /** 新闻任务 **/
    fun getNewsArticle(): () -> PagingSource<Int, NewsArticleBean> = { NewsArticleSource(this) }
    suspend fun getNewsArticleOne(articleId: String): NewsArticleBean = ktApiTransformer(api.getNewsArticle(articleId)).results

    class NewsArticleSource(private val repository: BusinessSchoolRepository) : PagingSource<Int, NewsArticleBean>() {

        override fun getRefreshKey(state: PagingState<Int, NewsArticleBean>): Int? = null

        /**
         * Pages from 1 with no filter and otherwise follows the same key rules as the other
         * sources.
         */
        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, NewsArticleBean> {
            return try {
                val nextPage = params.key ?: 1
                val response = ktApiTransformer(
                    repository.api.listNewsArticles(
                        pageNum = nextPage,
                        pageSize = params.loadSize
                    )
                )
                LoadResult.Page(
                    data = response.results, null, response.nextPageKey
                )
            } catch (throwable: Exception) {
                LoadResult.Error(throwable)
            }
        }
    }

    /** 对话专家 **/
    suspend fun getConsultSquare(): List<ConsultExpertBean> = ktApiTransformer(api.listSquareExperts()).results

    suspend fun getConsultSquareExpert(expertId: String): SquareExpertBean = ktApiTransformer(api.getSquareExpert(expertId)).results

    suspend fun getBusinessConsultDesc(problemId: String): ProblemDescBean = ktApiTransformer(api.getConsultProblemDesc(problemId)).results

    /**
     * Like the other factories, the type is fixed for the pager's lifetime, so a different type
     * needs a new factory and pager.
     */
    fun getConsultSquareMy(type: Int): () -> PagingSource<Int, ProblemDescBean> = { ConsultSquareMySource(this, type) }

    class ConsultSquareMySource(
        private val repository: BusinessSchoolRepository,
        private val type: Int
        ) : PagingSource<Int, ProblemDescBean>() {

        override fun getRefreshKey(state: PagingState<Int, ProblemDescBean>): Int? = null

        /**
         * An empty results list still forms a valid page, and paging continues as long as
         * nextPageKey is non-null.
         */
        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ProblemDescBean> {
            return try {
                val nextPage = params.key ?: 1
                val response = ktApiTransformer(
                    repository.api.listMyConsults(
                        type = type,
                        pageNum = nextPage,
                        pageSize = params.loadSize
                    )
                )
                LoadResult.Page(
                    data = response.results, null, response.nextPageKey
                )
            } catch (throwable: Exception) {
                LoadResult.Error(throwable)
            }
        }
    }

    /**
     * A null expertId is replaced by a fixed literal before the request. Only the nested charge
     * map from the results is returned, and the other result entries are dropped.
     */
    suspend fun businessPayCost(problemId: String, expertId: String?, payType: Int, channel: String, cost: Float,
                                subject: String?, description: String?): Map<String, Any> {
        val response = ktApiTransformer(api.payCost(problemId, expertId ?: "expertId", payType, channel, cost, subject, description))
        return response.results["charge"] as Map<String, Any>
    }

    /**
     * Reports only the success flag of the refuse request.
     */
    suspend fun consultDescRefuse(problemId: String): Boolean = ktApiTransformer(api.refuseConsult(problemId)).isSuccess

    /**
     * problemStatus is sent as 1 for true or 0 for false to both requests. The end request is made
     * first and the evaluation second, one after the other. The result is true only if both report
     * success, so an end that succeeds with an evaluation that fails gives false.
     */
    suspend fun consultEvaluationExpert(expertId: String, problemId: String, score: Int, problemStatus: Boolean): Boolean {
        val status = if (problemStatus) 1 else 0
        val sendProblem = ktApiTransformer(api.endConsult(expertId, problemId, 2, status))
        val sendEvaluationExpert = ktApiTransformer(api.evaluateExpert(expertId, problemId, score, status))
        if (sendEvaluationExpert.isSuccess && sendProblem.isSuccess) {
            return true
        }
        return false
    }

    /**
     * The image list is serialized to a JSON array string with GsonUtils before sending, so
     * ["a.png","b.png"] stays in that form and an empty list becomes []. A null problemId or title
     * is passed through as is. The returned id is the problemId entry of the results.
     */
    suspend fun consultCarryProblem(consultId: String, problemId: String?, title: String?, type: Int, description: String,
                                    imgs: List<String>): String {
        val string = GsonUtils.toJson(imgs)
        val response = ktApiTransformer(api.carryProblem(consultId, problemId, title, type, description, string))
        return response.results["problemId"]!!
    }

    /**
     * Follows the same two-request order as consultEvaluationExpert but sends fixed codes in place
     * of a caller-supplied status. It returns true only when both requests succeed.
     */
    suspend fun expertEnd(expertId: String, problemId: String, score: Int): Boolean {
        val sendProblem = ktApiTransformer(api.endConsult(expertId, problemId, 1, 2))
        val sendEvaluationExpert = ktApiTransformer(api.evaluateExpert(expertId, problemId, score, 1))
        if (sendEvaluationExpert.isSuccess && sendProblem.isSuccess) {
            return true
        }
        return false
    }

}
