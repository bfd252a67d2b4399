/*
 * Loads the consult square list from the repository on each getData call and publishes it through
 * consultList, reporting any failure with ToastUtils2.showError. Before publishing, each bean is
 * padded in place so answeredProblem holds at least two entries and personImg at least three, with
 * empty strings filling the gap.
 */
package com.solvirio.and.module.custom_store.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solvirio.and.bean.ConsultExpertBean
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import business.repository.BusinessSchoolRepository
import util.ToastUtils2

@HiltViewModel
class BusinessAdvisoryViewModel @Inject constructor(
    private val repository: BusinessSchoolRepository
) : ViewModel() {
    private val mutableConsultList = MutableLiveData<List<ConsultExpertBean>>()
    val consultList: LiveData<List<ConsultExpertBean>> = mutableConsultList

    /**
     * 获取数据
     */
    fun getData() {
        viewModelScope.launch {
            try {
                val list = repository.getConsultSquare()
                // Example: a bean with one answered problem and no images gets one empty string
                // added to answeredProblem and three added to personImg. Lists already at or above
                // their minimum are left as they are.
                list.forEach { bean ->
                    if (bean.answeredProblem.size < 2) {
                        repeat(2 - bean.answeredProblem.size) {
                            bean.answeredProblem.add("")
                        }
                    }

                    if (bean.personImg.size < 3) {
                        repeat(3 - bean.personImg.size) {
                            bean.personImg.add("")
                        }
                    }
                }
                mutableConsultList.value = list
            } catch (e: Exception) {
                ToastUtils2.showError(e)
            }
        }
    }
}
