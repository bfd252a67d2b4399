package com.solvirio.and.module.custom_store.view_model

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.solvirio.and.R
import com.solvirio.and.bean.ProblemDescBean
import com.solvirio.and.module.custom_store.fragment.EditQuestionContentFragment
import com.solvirio.and.module.custom_store.fragment.EvaluationExpertFragment
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import business.repository.BusinessSchoolRepository
import util.ToastUtils2

@HiltViewModel
class AskExpertViewModel @Inject constructor(
    private val repository: BusinessSchoolRepository
) : ViewModel() {

    private val mutableDescList = MutableLiveData<List<ProblemDescBean>>()
    val descList: LiveData<List<ProblemDescBean>> = mutableDescList

    /**
     * Set only by a successful getBusinessConsultDesc; both navigate methods read it, so calling
     * them before the load finishes throws UninitializedPropertyAccessException.
     */
    lateinit var problemDesc: ProblemDescBean

    /**
     * Must be assigned before consultDescRefuse or getBusinessConsultDesc, since both read it.
     */
    lateinit var problemId: String

    /**
     * 拒绝咨询
     */
    fun consultDescRefuse() {
        viewModelScope.launch {
            repository.consultDescRefuse(problemId)
        }
    }

    fun getBusinessConsultDesc() {
        viewModelScope.launch {
            try {
                problemDesc = repository.getBusinessConsultDesc(problemId)
                // The top-level problem comes first, then its details, so a problem with 2 details
                // yields a 3-item list.
                val resultList = arrayListOf<ProblemDescBean>()
                resultList.add(problemDesc)
                resultList.addAll(problemDesc.details)

                // Published only when the request succeeds; on failure the error is toasted and
                // the previous list stays.
                mutableDescList.value = resultList
            } catch (e: Exception) {
                ToastUtils2.showError(e)
            }
        }
    }

    fun navigateToEvaluation(navController: NavController, isStatic: Boolean, enterpriseScreen: Boolean = false) {
        navController.navigate(
            R.id.action_askExpertFragment_to_evaluationExpertFragment, EvaluationExpertFragment.newInstance(
                problemId = problemDesc.problemId,
                expertId = problemDesc.expertId,
                isSolve = isStatic,
                isExpertEnd = enterpriseScreen
            )
        )
    }

    fun navigateToEditQuestion(view: View) {
        Navigation.findNavController(view).navigate(
            R.id.action_askExpertFragment_to_editQuestionContentFragment, EditQuestionContentFragment.buildArguments(
                from = R.id.action_askExpertFragment_to_editQuestionContentFragment,
                expertId = problemDesc.expertId,
                problemId = problemDesc.problemId,
                qId = problemDesc.qId,
                nickName = problemDesc.nickName
            )
        )
    }

}
