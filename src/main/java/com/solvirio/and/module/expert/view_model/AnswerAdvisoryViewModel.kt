/*
 * Backs a screen where an expert reads a question and sends an answer, either as text with images
 * or as a video. Typed text goes through onInputChanged into problemDescInput, and the mapped
 * inputCountText also updates canSubmit, which sendReplyProblem checks first. getProblemDesc must
 * fill _problemDescLiveData before a reply can be sent, because the problem, Q&A and ask ids come
 * from that loaded bean; without it the send stops early. questionId must be set before loading or
 * ending a consult, and reply results or errors reach the UI through replyMessage and isLoading.
 */
package com.solvirio.and.module.expert.view_model

import android.app.Application
import android.net.Uri
import android.text.Editable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.solvirio.and.bean.ProblemDescBean
import com.allavex.common.utils.AppDataUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.reactive.awaitLast
import business.repository.ExpertRepository
import app.upload.UploadHelper
import util.ToastUtils2

@HiltViewModel
class AnswerAdvisoryViewModel @Inject constructor(
    private val expertRepository: ExpertRepository,
    private val application: Application
):ViewModel(){
    /**
     * 当前专家id
     */
    private val expertId = AppDataUtils.getExpertId()
    /**
     * 当前提问问题id
     */
    var questionId = ""
    /**
     * 回复消息的结果
     */
    val replyMessage = MutableLiveData<String>()
    /**
     * 是否可以提交问题回复
     */
    val canSubmit = MutableLiveData(true)
    /**
     * 当前是否正在加载
     */
    val isLoading = MutableLiveData<Boolean>()
    /**
     * 当前问题回复类型 文字或视频
     */
    var replyType = TYPE_TEXT

    private val problemDescInput = MutableLiveData("")
    /**
     * LiveData.map runs only while inputCountText has an active observer, so canSubmit is updated
     * only then; for example "abc" yields "3/300" and sets canSubmit true, while empty text yields
     * "0/300" and sets it false.
     */
    val inputCountText = problemDescInput.map {
        canSubmit.value = it.isNotEmpty()
        "${it.length}/300"
    }
    /**
     * 视频问题的uri
     */
    var videoUri: Uri? =null

    /**
     * 当前问题描述数据
     */
    private val _problemDescLiveData = MutableLiveData<ProblemDescBean>()
    /**
     * 当前问题描述数据回复列表数据
     */
    val problemDetails: LiveData<List<ProblemDescBean>> = _problemDescLiveData.map {
        // Capacity is details.size + 1 because the description itself goes first and its replies
        // follow; with two details the list is [desc, d1, d2].
        val detailNewList = ArrayList<ProblemDescBean>(it.details.size + 1)
        //主要是取第一个作为问题描述
        detailNewList.add(it)
        detailNewList.addAll(it.details)
        detailNewList
    }

    /**
     * 加载问题描述
     */
    fun getProblemDesc(){
        viewModelScope.launch {
            try {
                // Any exception from the repository is shown as a toast, and the previously loaded
                // description stays in place.
                val body = expertRepository.getProblemDesc(expertId,questionId)
                _problemDescLiveData.value = body
            }catch (e:Exception){
                ToastUtils2.show(e.message)
            }
        }
    }
    /**
     * 结束会话
     */
    suspend fun sendEndConsult():Boolean{
        // Returns true only when the repository call completes without throwing; on failure the
        // message is shown and false is returned, so the caller decides what happens next.
        try {
            expertRepository.sendEndConsult(expertId, questionId)
            return true
        }catch (e:Exception){
            ToastUtils2.show(e.message)
        }
        return false
    }

    fun onInputChanged(text: Editable) {
        problemDescInput.value = text.toString()
    }

    /**
     * 发送回复
     * @param imgs  需要上传的参数集合
     */
    fun sendReplyProblem(imgs :List<String>){
        // canSubmit starts as true, so a send is allowed before any input has been observed; only
        // an explicit false blocks it.
        if (canSubmit.value == false){
            return
        }
        viewModelScope.launch {
            isLoading.value = true
            //获取用户输入框文字
            val content = problemDescInput.value ?: return@launch
            if (content.length > 300){
                ToastUtils2.show("\u56de\u7b54\u6570\u5b57\u6700\u591a\u4e0d\u8d85\u8fc7300\u4e2a\uff01")
                isLoading.value = false
                return@launch
            }
            // The timestamp serves as the upload key and is incremented after each image so every
            // upload gets its own key; starting at 1000, three images use keys 1000, 1001 and
            // 1002.
            var key = System.currentTimeMillis()
            //获取提交的问题信息
            val problemDesc = _problemDescLiveData.value ?: run {
                isLoading.value = false
                return@launch
            }
            try {
                val uploadRes = if (replyType == TYPE_TEXT) {
                    // Images upload one after another, each awaited with awaitLast, and failed
                    // uploads are dropped, so only URLs of successful uploads are sent.
                    val map = imgs.map {
                        UploadHelper.getInstance().uploadString(it, (key++).toString()).awaitLast()
                    }.asSequence().filter {
                        it.isUploaded
                    }.map {
                        it.url
                    }.toList()
                    map
                } else {
                    // Any reply type other than TYPE_TEXT uploads the single videoUri through the
                    // content resolver; a failed upload gives an empty URL list, but the reply is
                    // still sent.
                    val uploadResult = UploadHelper.getInstance()
                        .uploadUri(
                            application.contentResolver,
                            videoUri,
                            key.toString()
                        ).awaitLast()
                    if (uploadResult.isUploaded
                    )
                        listOf(uploadResult.url)
                    else
                        emptyList()
                }
                // The ids come from the loaded description bean, not from questionId.
                val replyResult = expertRepository.sendReplyProblem(
                    expertId,
                    problemId = problemDesc.problemId,
                    qandaId = problemDesc.qId,
                    askId = problemDesc.askId,
                    content,
                    uploadRes
                )
                replyMessage.value =replyResult
            }catch (e:Exception){
                // Upload and send exceptions are stored as their messages in the same LiveData as
                // a successful result, so observers handle both cases through one stream.
                replyMessage.value =e.message
            }
            isLoading.value = false
        }
    }

    companion object {
        /**
         * 文字回复类型
         */
        private const val TYPE_TEXT = 161
    }
}
