/*
 * Provides two independent paged activity lists, one per activity status, each ten items per page
 * and cached in viewModelScope. Both are built once during construction by the same helper, which
 * passes the status to the repository's paging source factory.
 */
package com.solvirio.and.module.custom_store.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.solvirio.and.bean.ActivityVO
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import business.repository.BusinessSchoolRepository

/**
 * 功能描述: 活动报名ViewModel
 */
@HiltViewModel
class RegistrationActivitiesViewModel @Inject constructor(private val repository: BusinessSchoolRepository) : ViewModel() {
    val ongoingActivities = createActivityFlow(0)
    val finishedActivities = createActivityFlow(1)

    /**
     * Each call builds a new Pager and cache, so calling it again gives a separate stream rather
     * than reusing either property.
     */
    fun createActivityFlow(activityStatus: Int): Flow<PagingData<ActivityVO>> {
        return Pager(
            config = PagingConfig(
                pageSize = 10,  // 每页数据量
                enablePlaceholders = false,
                initialLoadSize = 10
            ),
            pagingSourceFactory = repository.getActivityEnlist(activityStatus)
        ).flow
            .cachedIn(viewModelScope) // 在 ViewModelScope 中缓存数据
    }
}
