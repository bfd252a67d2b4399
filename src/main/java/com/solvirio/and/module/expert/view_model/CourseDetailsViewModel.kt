/*
 * Holds the course being viewed, its catalog entries as LiveData, and the source currently
 * playing. set2Course fills both; setCurrPlayerSrc then switches the source and rebuilds the list
 * so that matching entries are flagged isPlayer.
 */
package com.solvirio.and.module.expert.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solvirio.and.bean.BsCatalogVO
import com.solvirio.and.bean.BsCourseVO
import com.allavex.common.utils.AppDataUtils

class CourseDetailsViewModel : ViewModel() {
    lateinit var course: BsCourseVO

    private val expertId = AppDataUtils.getExpertId()

    var courseList: MutableLiveData<List<BsCatalogVO>> = MutableLiveData()
    val currPlayerSrc = MutableLiveData<String>()

    fun set2Course(course: BsCourseVO?) {
        course ?: return
        this.course = course
        courseList.value = course.catalogVO
        // The first entry plays first; an empty catalog leaves nothing to play.
        course.catalogVO.firstOrNull()?.let { currPlayerSrc.value = it.src }
    }

    fun setCurrPlayerSrc(src: String?) {
        src ?: return
        currPlayerSrc.value = src
        // Every entry whose src equals the new src is flagged, so duplicate srcs all match; a null
        // list stays null.
        courseList.value = courseList.value?.map {
            it.copy().also { vo -> vo.isPlayer = (it.src == src) }
        }
    }
}
