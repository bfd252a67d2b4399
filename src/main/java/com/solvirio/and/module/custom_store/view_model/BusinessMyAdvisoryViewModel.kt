/*
 * Builds three separate paged lists of ProblemDescBean, one each for types 0, 1 and 2. Each list
 * loads pages of ten from the source factory returned by repository.getConsultSquareMy. Each flow
 * is cached in viewModelScope, so collectors that resubscribe, for example after a configuration
 * change, receive the pages already loaded.
 */
package com.solvirio.and.module.custom_store.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.solvirio.and.bean.ProblemDescBean
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import business.repository.BusinessSchoolRepository

@HiltViewModel
class BusinessMyAdvisoryViewModel @Inject constructor(
    private val repository: BusinessSchoolRepository
) : ViewModel() {

    val advisoryFlow0 = createAdvisoryFlow(0)
    val advisoryFlow1 = createAdvisoryFlow(1)
    val advisoryFlow2 = createAdvisoryFlow(2)

    fun createAdvisoryFlow(type: Int): Flow<PagingData<ProblemDescBean>> = Pager(
        config = PagingConfig(
            pageSize = 10,
            enablePlaceholders = false,
            initialLoadSize = 10
        ),
        pagingSourceFactory = repository.getConsultSquareMy(type)
    ).flow.cachedIn(viewModelScope)
}
