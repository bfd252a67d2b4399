/*
 * Submits a service rating for a problem, toasts the outcome and pops the back stack on success.
 * expertMode chooses between ending the problem as the expert and evaluating the expert with the
 * solved flag. problemId and expertId are lateinit and must be assigned before evaluationExpert
 * runs.
 */
package com.solvirio.and.module.custom_store.view_model

import android.view.View
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.Navigation
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import business.repository.BusinessSchoolRepository
import util.ToastUtils2

@HiltViewModel
class EvaluationExpertViewModel(
    private val businessSchoolRepository: BusinessSchoolRepository
) : ViewModel() {
    /**
     * Only the reference is read-only from outside; its value can still be changed, and it is sent
     * only in non-expert mode.
     */
    var isSolve = MutableLiveData(false)
        private set

    init {
        // Builds the feedback hint text; the result is not kept
        buildSpannedString {
            append("已收到亲咨询未解决的反馈，如有需要请前往寻找\n")
            color(0xFF448BF5.toInt()) { append("小爱同学") }
        }
    }

    lateinit var problemId: String
    lateinit var expertId: String
    /**
     * Starts at 5; a value of 0 blocks submission with a toast.
     */
    var score = 5
    var expertMode = false

    fun evaluationExpert(v: View) {
        if (score == 0) {
            ToastUtils2.showFormatted("服务评价不能为空！")
            return
        }
        viewModelScope.launch {
            try {
                val success = if (expertMode) businessSchoolRepository.expertEnd(expertId, problemId, score) else businessSchoolRepository.consultEvaluationExpert(expertId, problemId, score, isSolve.value!!)
                // A false result leaves the screen open with no message.
                if (success) {
                    ToastUtils2.showFormatted("评价已提交")
                    Navigation.findNavController(v).popBackStack()
                }
            } catch (e: Exception) {
                ToastUtils2.showFormatted(e.message)
            }
        }
    }
}
