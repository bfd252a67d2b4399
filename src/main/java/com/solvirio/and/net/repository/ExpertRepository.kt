/*
 * Wraps ExpertApi calls for an expert's profile, questions, profit records, courses, replies,
 * profile edits, ending a consultation, and logout. Most calls go through XApi.ktApiTransformer
 * and return its results. The two paging methods return factories that build fresh paging sources,
 * and those sources write into the internal MutableLiveData fields, which are exposed read-only as
 * questionInfo and profitDesc. Failures are reported differently: as a Boolean, as a message
 * string, as a thrown exception, or as a toast.
 */
package com.solvirio.and.net.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingSource

import com.solvirio.and.bean.ExpertCourseBean
import com.solvirio.and.bean.ExpertInfoBean
import com.solvirio.and.bean.ExpertProfit
import com.solvirio.and.bean.ProblemDescBean
import com.solvirio.and.bean.ProfitDescBean
import com.solvirio.and.bean.QuestionInfoBean
import com.solvirio.and.net.ApiModel
import com.solvirio.and.net.ExpertApi
import com.solvirio.and.net.XApi
import util.ToastUtils2
import com.blankj.utilcode.util.GsonUtils
import com.allavex.common.utils.AppDataUtils

import kotlinx.coroutines.reactive.awaitSingle

import javax.inject.Inject

class ExpertRepository @Inject constructor(
        internal val expertApi: ExpertApi
) {

    /**
     * Internal so the paging sources can set it; it holds the response of the most recently loaded
     * question page.
     */
    internal val _questionInfo: MutableLiveData<QuestionInfoBean> = MutableLiveData()
    val questionInfo: LiveData<QuestionInfoBean> = _questionInfo

    internal val _profitDesc: MutableLiveData<ProfitDescBean> = MutableLiveData()
    val profitDesc: LiveData<ProfitDescBean> = _profitDesc

    suspend fun getExpertInfo(expertId: String): ExpertInfoBean =
            XApi.ktApiTransformer(expertApi.expertInfo(expertId)).results


    /**
     * This returns a factory rather than a source because a PagingSource cannot be reused once it
     * is invalidated; the pager calls the lambda again to get a new one.
     */
    fun getQuestionInfo(expertId: String, type: Int): () -> PagingSource<Int, ProblemDescBean> = {
        ExpertQuestionPagingSource(this, expertId, type)
    }

    fun getProfitDesc(expertId: String, time: String, type: Int): () -> PagingSource<Int, ExpertProfit> = {
        ExpertProfitPagingSource(this, expertId, time, type)
    }

    suspend fun getProblemDesc(expertId: String, problemId: String): ProblemDescBean =
            XApi.ktApiTransformer(expertApi.problemDesc(expertId, problemId)).results

    suspend fun sendReplyProblem(
            expertId: String,
            problemId: String,
            qandaId: String,
            askId: String,
            content: String,
            imgs: List<String>
    ): String {
        // The replies go out as string form fields, so the image list is sent as a single JSON
        // string.
        val param = mutableMapOf<String, String>().apply {
            put("expertId", expertId)
            put("problemId", problemId) //问题获取的
            put("qandaId", qandaId) //问题获取的
            put("askId", askId)
            put("content", content)
            put("imgs", GsonUtils.toJson(imgs))
        }
        val response = XApi.ktApiTransformer(expertApi.replyProblem(param))
        // The caller gets a string either way: fixed confirmation text on success, otherwise the
        // server's message.
        return if (response.isSuccess) {
            "已提交回答"
        } else {
            response.resultMsg
        }
    }


    suspend fun getCourse(expertId: String): ExpertCourseBean =
            XApi.ktApiTransformer(expertApi.course(expertId)).results

    suspend fun getSearchCourse(expertId: String, name: String): ExpertCourseBean {
        return XApi.ktApiTransformer(expertApi.searchCourse(expertId, name)).results
    }

    /**
     * This reports success only as a Boolean, so the server's message is dropped.
     */
    suspend fun sendExpertEdit(expertId: String, name: String, desc: String): Boolean {
        val response = XApi.ktApiTransformer(expertApi.expertEdit(expertId, name, desc))
        return response.isSuccess
    }

    suspend fun sendEndConsult(expertId: String, problemId: String) {
        val response = XApi.ktApiTransformer(expertApi.endConsult(expertId, problemId, 1))
        // A failure becomes a thrown Exception that carries the server's message, so callers must
        // catch it.
        if (!response.isSuccess) {
            throw Exception(response.resultMsg)
        }
    }

    suspend fun loginOut(): Boolean {
        return try {
            // Logout goes through the ApiModel singleton instead of expertApi; awaitSingle
            // suspends until the reactive call emits its one response.
            val response = ApiModel.getInstance().loginOut().awaitSingle()
            if (response.isSuccess) {
                // Local login data is cleared only after the server confirms logout.
                AppDataUtils.loginOut()
                true
            } else {
                ToastUtils2.show(response.resultMsg)
                false
            }
        } catch (e: Exception) {
            // Any exception, such as a network failure, is shown as a toast and reported as false
            // instead of being rethrown.
            ToastUtils2.show(e.message)
            false
        }
    }
}
