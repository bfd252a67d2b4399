/*
 * Loads the current expert's course list once when the view model is created and keeps the full
 * list, so each search filters the complete set and publishes the matches to coursesLiveData.
 */
package com.solvirio.and.module.expert.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solvirio.and.bean.BsCourseVO
import com.allavex.common.utils.AppDataUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import business.repository.ExpertRepository
import util.ToastUtils2

@HiltViewModel
class CourseRecordViewModel @Inject constructor(private val expertRepository: ExpertRepository):ViewModel() {

    private val expertId = AppDataUtils.getExpertId()
    /**
     * 完整课程的列表，后续专家搜索的话在这里过滤
     */
    private var courses:List<BsCourseVO> = emptyList()

    val coursesLiveData = MutableLiveData<List<BsCourseVO>>()

    /**
     * A load failure is shown as a toast; courses then stays empty and coursesLiveData is not set.
     */
    init {
        viewModelScope.launch {
            try {
                courses = expertRepository.getCourse(expertId).course
                coursesLiveData.value =courses
            }catch (e : Exception){
                ToastUtils2.show(e.message)
            }
        }
    }

    /**
     * Filters the cached full list rather than the one currently shown, so widening a query brings
     * earlier matches back. The match is case-sensitive, an empty query returns every course, and
     * the method always returns true.
     */
    fun filterCourses(query: String):Boolean {
        coursesLiveData.value = courses.filter {
            it.name.contains(query)
        }
        return true
    }
}
