package com.solvirio.and.module.expert.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import business.repository.ExpertRepository
import com.solvirio.and.bean.ProblemDescBean
import com.solvirio.and.bean.QuestionInfoBean
import com.allavex.common.utils.AppDataUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@HiltViewModel
class AdvisoryRecordViewModel @Inject constructor(
    private val expertRepository: ExpertRepository
) : ViewModel() {
    /**
     * The expert id is read once, when the view model is built, so all three pagers query the same
     * expert.
     */
    private val expertId = AppDataUtils.getExpertId()
    val problemsTab0 = createProblemPager(0)
    val problemsTab1 = createProblemPager(1)
    val problemsTab2 = createProblemPager(2)
    val questionInfo: LiveData<QuestionInfoBean> = expertRepository.questionInfoLiveData

    /**
     * Every load fetches one page of 10: the source asks for pages by number, so a first load of
     * another size would fetch some rows again. cachedIn keeps loaded pages in viewModelScope, so
     * they survive configuration changes.
     */
    private fun createProblemPager(type: Int): Flow<PagingData<ProblemDescBean>> = Pager(
        config = PagingConfig(pageSize = 10, enablePlaceholders = false, initialLoadSize = 10),
        pagingSourceFactory = expertRepository.getQuestionInfo(expertId, type)
    ).flow.cachedIn(viewModelScope)
}
