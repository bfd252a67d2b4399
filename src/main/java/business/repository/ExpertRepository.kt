/*
 * Turns expert-related network calls into suspend functions and Paging sources. The simple getters
 * return the `results` of the transformed response. The two paging methods return factories that
 * build `PagingSource` objects. Each page load also pushes the response's whole `resultDataMap`
 * into a `LiveData`, so a screen can show header data next to the list. Write calls report failure
 * in different ways: a thrown exception, `false`, or a message string. Logout goes through the
 * shared store API instead of `expertApi`.
 */
package business.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.solvirio.and.bean.ExpertCourseBean
import com.solvirio.and.bean.ExpertInfoBean
import com.solvirio.and.bean.ExpertProfit
import com.solvirio.and.bean.ProblemDescBean
import com.solvirio.and.bean.ProfitDescBean
import com.solvirio.and.bean.QuestionInfoBean
import com.blankj.utilcode.util.GsonUtils
import com.allavex.common.base.BasicResponse
import com.allavex.common.utils.AppDataUtils
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject
import kotlinx.coroutines.reactive.awaitFirst
import app.network.ApiTransformer.ktApiTransformer
import app.network.ExpertApi
import app.network.StoreApiRepository
import util.ToastUtils2

/**
 * Hilt keeps one instance per retained activity scope, so every consumer injected in that scope
 * shares both `LiveData` fields.
 */
@ActivityRetainedScoped
class ExpertRepository @Inject constructor(
    private val expertApi: ExpertApi
) {
    suspend fun getCourse(expertId: String): ExpertCourseBean {
        return ktApiTransformer(expertApi.getExpertCourse(expertId)).results
    }

    suspend fun getExpertInfo(expertId: String): ExpertInfoBean {
        return ktApiTransformer(expertApi.getExpertInfo(expertId)).results
    }

    suspend fun getProblemDesc(expertId: String, problemId: String): ProblemDescBean {
        return ktApiTransformer(expertApi.getProblemDesc(expertId, problemId)).results
    }

    private val mutableQuestionInfo = MutableLiveData<QuestionInfoBean>()
    val questionInfoLiveData: LiveData<QuestionInfoBean> = mutableQuestionInfo

    /**
     * Returns a factory instead of a source because Paging needs a fresh `PagingSource` after each
     * invalidation, and each call of the lambda builds a new one.
     */
    fun getQuestionInfo(
        expertId: String,
        type: Int
    ): () -> PagingSource<Int, ProblemDescBean> {
        return {
            object : PagingSource<Int, ProblemDescBean>() {
                /**
                 * Returning null makes every refresh restart at page 1 instead of near the last
                 * viewed position.
                 */
                override fun getRefreshKey(state: PagingState<Int, ProblemDescBean>): Int? =
                    null

                override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ProblemDescBean> {
                    try {
                        // The first load has a null key, so paging starts at page 1; later loads
                        // use the `nextKey` that the previous page returned.
                        val nextPage = params.key ?: 1
                        val response = ktApiTransformer(
                            expertApi.getExpertQuestions(
                                expertId,
                                type,
                                nextPage,
                                params.loadSize
                            )
                        )
                        // Each loaded page overwrites the shared payload, so observers see the
                        // data from the latest page loaded, not the first.
                        mutableQuestionInfo.value = response.resultDataMap
                        val nextPageNumber = response.nextPageKey
                        val questionInfoBean = response.resultDataMap.question

                        // Loading stops only when the server's next key is null; a null `prevKey`
                        // means no backward paging.
                        return LoadResult.Page(
                            data = questionInfoBean,
                            prevKey = null,
                            nextKey = nextPageNumber
                        )
                    } catch (e: Exception) {
                        // Any exception, including network or parsing failures, becomes an Error
                        // result that the pager shows instead of crashing.
                        return LoadResult.Error(e)
                    }
                }
            }
        }
    }

    /**
     * A failure reaches the caller as a thrown exception that carries the server's message.
     */
    suspend fun sendEndConsult(expertId: String, problemId: String) {
        val response = ktApiTransformer(
            expertApi.endExpertConsult(expertId, problemId, 1)
        )
        if (!response.isSuccess) {
            throw Exception(response.resultMsg)
        }
    }

    /**
     * Unlike `sendEndConsult`, a failure here comes back as `false` and the server's message is
     * dropped.
     */
    suspend fun sendExpertEdit(expertId: String, name: String, desc: String): Boolean {
        val response = ktApiTransformer(expertApi.editExpert(expertId, name, desc))
        return response.isSuccess
    }

    suspend fun sendReplyProblem(
        expertId: String,
        problemId: String,
        qandaId: String,
        askId: String,
        content: String,
        imgs: List<String>
    ): String {
        val params = mutableMapOf<String, String>()
        params["expertId"] = expertId
        params["problemId"] = problemId
        params["qandaId"] = qandaId
        params["askId"] = askId
        params["content"] = content
        // The image list travels as one JSON array string inside the form map, for example
        // `["a.jpg","b.jpg"]`; an empty list becomes `[]`.
        params["imgs"] = GsonUtils.toJson(imgs)
        val response = ktApiTransformer(expertApi.replyProblem(params))
        // The caller gets a string either way: a fixed confirmation text on success or the
        // server's message on failure, so it must compare text to tell the two apart.
        return if (response.isSuccess) {
            "已提交回答"
        } else {
            response.resultMsg
        }
    }

    private val mutableProfitDesc = MutableLiveData<ProfitDescBean>()
    val profitDescLiveData: LiveData<ProfitDescBean> = mutableProfitDesc

    /**
     * Uses the same factory pattern as `getQuestionInfo`, with the request also filtered by `time`
     * and `type`.
     */
    fun getProfitDesc(
        expertId: String,
        time: String,
        type: Int
    ): () -> PagingSource<Int, ExpertProfit> {
        return {
            object : PagingSource<Int, ExpertProfit>() {
                override fun getRefreshKey(state: PagingState<Int, ExpertProfit>): Int? =
                    null

                override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ExpertProfit> {
                    try {
                        val nextPage = params.key ?: 1
                        val response = ktApiTransformer(
                            expertApi.getProfitDesc(
                                expertId,
                                time,
                                type,
                                nextPage,
                                params.loadSize
                            )
                        )
                        // Overwritten on every page, so observers hold the payload of the most
                        // recent load.
                        mutableProfitDesc.value = response.resultDataMap
                        // Unlike the question pager, this one also ends on an empty page even when
                        // the server still sends a next key.
                        val bsProfitListPage = response.resultDataMap.bsProfitListPage

                        // An empty page ends the paging
                        return LoadResult.Page(
                            data = bsProfitListPage,
                            prevKey = null,
                            nextKey = if (bsProfitListPage.isEmpty()) null else response.nextPageKey
                        )
                    } catch (e: Exception) {
                        return LoadResult.Error(e)
                    }
                }
            }
        }
    }

    /**
     * Awaits the first emission of the reactive logout call and turns every outcome into a
     * Boolean.
     */
    suspend fun loginOut(): Boolean {
        try {
            val resp: BasicResponse<*> = StoreApiRepository.getInstance().logout().awaitFirst()
            if (!resp.isSuccess) {
                // A server refusal is shown as a toast and reported as `false`, the same as a
                // thrown exception below.
                ToastUtils2.showFormatted(resp.resultMsg)
                return false
            }
            // Runs only after the server confirms, so a failed request leaves the local login data
            // in place.
            AppDataUtils.logout()
            return true
        } catch (e: Exception) {
            ToastUtils2.showFormatted(e.message)
            return false
        }
    }
}
