/*
 * Holds the logged-in expert's profile for a worktable screen: updateExpertInfo fetches it in
 * viewModelScope and publishes it through expertInfo, which stays empty until a fetch succeeds.
 */
package com.solvirio.and.module.expert.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import business.repository.ExpertRepository
import com.solvirio.and.bean.ExpertInfoBean
import com.allavex.common.utils.AppDataUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import util.ToastUtils2

@HiltViewModel
class ExpertWorktableViewModel @Inject constructor(
    private val expertRepository: ExpertRepository
) : ViewModel() {
    /**
     * Read once at construction, so this instance never sees a later change to the stored id.
     */
    private val expertId = AppDataUtils.getExpertId()

    private val mutableExpertInfo: MutableLiveData<ExpertInfoBean> = MutableLiveData()
    val expertInfo: LiveData<ExpertInfoBean> = mutableExpertInfo

    fun updateExpertInfo() {
        viewModelScope.launch {
            try {
                mutableExpertInfo.value = expertRepository.getExpertInfo(expertId)
            } catch (e: Exception) {
                // A failure only shows a toast, and expertInfo keeps its previous value.
                ToastUtils2.showFormatted(e.message)
            }
        }
    }
}
