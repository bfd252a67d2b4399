/*
 * Loads one expert's profile for an introduction screen and sends the user on to the question
 * editor. loadExpert fetches the bean in viewModelScope, adjusts its score, then publishes the
 * bean through expert and its answered questions through problems. onConsultClick reads the
 * published expert back, so a load must have succeeded first.
 */
package com.solvirio.and.module.custom_store.view_model

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.Navigation
import com.solvirio.and.R
import com.solvirio.and.bean.ProblemDescBean
import com.solvirio.and.bean.SquareExpertBean
import com.solvirio.and.module.custom_store.fragment.EditQuestionContentFragment
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import business.repository.BusinessSchoolRepository
import util.ToastUtils2

/**
 * 功能描述: 专家介绍ViewModel
 */
@HiltViewModel
class ExpertsIntroductionViewModel @Inject constructor(private val repository: BusinessSchoolRepository) : ViewModel() {
    /**
     * Private mutable holders behind the read-only expert and problems properties; only loadExpert
     * writes them.
     */
    private val mutableExpert = MutableLiveData<SquareExpertBean>()
    val expert: LiveData<SquareExpertBean> = mutableExpert
    private val mutableProblems = MutableLiveData<List<ProblemDescBean>>()
    val problems: LiveData<List<ProblemDescBean>> = mutableProblems

    fun loadExpert(expertId: String) {
        viewModelScope.launch {
            try {
                val bean = repository.getConsultSquareExpert(expertId)
                val expertInfoVO = bean.expertInfoVO
                // 没有评分时默认显示5分
                if (expertInfoVO.score == 0.0f) expertInfoVO.score = 5.0f
                // The score is patched before publishing, so observers never receive a zero score;
                // on any exception both values keep their previous contents and only an error
                // toast is shown.
                mutableExpert.value = bean
                mutableProblems.value = bean.answerQuestion
            } catch (e: Exception) {
                ToastUtils2.showError(e)
            }
        }
    }

    fun onConsultClick(v: View) {
        // Throws NullPointerException if tapped before loadExpert has published an expert.
        val expertInfoVO = expert.value!!.expertInfoVO
        Navigation.findNavController(v).navigate(R.id.action_experts_introduction_to_edit_question, EditQuestionContentFragment.buildArguments(R.id.action_experts_introduction_to_edit_question, expertInfoVO.expertId, name = expertInfoVO.name, tariffStandard = expertInfoVO.tariffStandard))
    }

}
