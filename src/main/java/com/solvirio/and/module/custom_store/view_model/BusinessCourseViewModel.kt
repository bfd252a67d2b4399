/*
 * Exposes two paged course lists, for type 0 and type 1, that both follow one nullable search
 * keyword. Each change made through setSearchKeyword makes flatMapLatest drop the current pager
 * and start a new one, so both lists reload from their first page. Results are cached in
 * viewModelScope so that later collectors share the loaded pages.
 */
package com.solvirio.and.module.custom_store.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.solvirio.and.bean.BsCourseVO
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import business.repository.BusinessSchoolRepository

@HiltViewModel
class BusinessCourseViewModel @Inject constructor(
    private val repository: BusinessSchoolRepository
) : ViewModel() {

    private val searchKeyword = MutableLiveData<String?>(null)

    /**
     * These initializers need searchKeyword to be declared above them, because property
     * initializers run in declaration order.
     */
    val typeZeroCourses = getNewCourses(0)
    val typeOneCourses = getNewCourses(1)

    fun getNewCourses(type: Int): Flow<PagingData<BsCourseVO>> = searchKeyword.asFlow().flatMapLatest {
        Pager(
            config = PagingConfig(
                pageSize = 10,
                enablePlaceholders = false,
                initialLoadSize = 10
            ),
            pagingSourceFactory = repository.getNewCourses(type, it)
        ).flow
    }.cachedIn(viewModelScope)

    fun setSearchKeyword(keyword: String?) {
        searchKeyword.value = keyword
    }

}
