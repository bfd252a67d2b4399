/*
 * Holds a course details screen's state as LiveData: the course, its catalog entries and the
 * selected source string. getNewCoursesOne fetches a course and passes it to updateCourse, which
 * can also be called directly with a course already in hand. selectSrc then switches the source
 * and marks which catalog entry is playing.
 */
package com.solvirio.and.module.custom_store.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solvirio.and.bean.BsCatalogVO
import com.solvirio.and.bean.BsCourseVO
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import business.repository.BusinessSchoolRepository
import util.ToastUtils2

@HiltViewModel
class BusinessCourseDetailsViewModel @Inject constructor(
    private val repository: BusinessSchoolRepository
) : ViewModel() {

    private val mutableCourse = MutableLiveData<BsCourseVO>()
    val course: LiveData<BsCourseVO> = mutableCourse
    val catalogList = MutableLiveData<List<BsCatalogVO>>()
    val currentSrc = MutableLiveData<String>()

    fun getNewCoursesOne(courseId: String?) {
        // A null id returns at once and makes no request.
        courseId ?: return
        viewModelScope.launch {
            try {
                updateCourse(repository.getNewCoursesOne(courseId))
            } catch (e: Exception) {
                ToastUtils2.showError(e)
            }
        }
    }

    fun updateCourse(courseVO: BsCourseVO?) {
        courseVO ?: return
        mutableCourse.value = courseVO
        catalogList.value = courseVO.catalogVO
        // The first catalog entry is the default source; an empty catalog leaves none.
        courseVO.catalogVO.firstOrNull()?.let { currentSrc.value = it.src }
    }

    fun selectSrc(src: String?) {
        src ?: return
        currentSrc.value = src
        // isPlayer is true only on entries whose src equals the chosen one and false on all
        // others. Choosing the second entry's src therefore clears the flag on the first. If
        // catalogList has no value, it stays null.
        catalogList.value = catalogList.value?.map { it.copy().apply { isPlayer = it.src == src } }
    }

}
