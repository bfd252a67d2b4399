/*
 * Backs a personal-information edit screen: uploadData sends two values for the stored expert id
 * to sendExpertEdit and returns its result, while checkProfileComplete returns whatever loginOut
 * yields.
 */
package com.solvirio.and.module.expert.view_model

import androidx.lifecycle.ViewModel
import business.repository.ExpertRepository
import com.allavex.common.utils.AppDataUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import util.ToastUtils2

@HiltViewModel
class PersonalInformationViewModel @Inject constructor(
    private val expertRepository: ExpertRepository
) : ViewModel() {
    private val expertId = AppDataUtils.getExpertId()
    suspend fun checkProfileComplete(): Boolean {
        return expertRepository.loginOut()
    }

    suspend fun uploadData(value1: String, value2: String): Boolean {
        return try {
            val isSuccess = expertRepository.sendExpertEdit(
                expertId,
                value1,
                value2
            )
            isSuccess
        } catch (e: Exception) {
            // Any exception becomes a toast and false, so callers only see a boolean.
            ToastUtils2.showFormatted(e.message)
            false
        }
    }
}
