/*
 * Serves a paged list of an expert's profit records and two labels derived from the repository's
 * summary LiveData. selectDate stores a month and then re-posts the current index, which makes
 * profitFlow's flatMapLatest drop the old Pager and build a new one. monthSelection starts at -1,
 * so a pager is built before any selection is made.
 */
package com.solvirio.and.module.expert.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import business.repository.ExpertRepository
import com.solvirio.and.bean.ExpertProfit
import com.allavex.common.utils.AppDataUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest

@HiltViewModel
class IncomeDetailsViewModel @Inject constructor(
    private val expertRepository: ExpertRepository
) : ViewModel() {
    /**
     * The month is not zero-padded (month 3 gives "-3-01"), so a date passed to selectDate must
     * use the same form to match in monthProfitSummary.
     */
    private val currentMonthStart =
        LocalDate.now().let { "${it.year}-${it.monthValue}-01" }
    private var selectedDate = currentMonthStart
    private val expertId = AppDataUtils.getExpertId()
    private val monthSelection = MutableLiveData(-1)

    // Each new month selection starts a fresh pager for the currently selected date
    val profitFlow: Flow<PagingData<ExpertProfit>> = monthSelection.asFlow().flatMapLatest {
        Pager(
            config = PagingConfig(
                pageSize = 10,
                enablePlaceholders = false,
                initialLoadSize = 10
            ),
            pagingSourceFactory = expertRepository.getProfitDesc(expertId, selectedDate, it)
        ).flow
    }.cachedIn(viewModelScope)

    val monthProfitSummary: LiveData<String> = expertRepository.profitDescLiveData.map {
        // Totals below 0.1 show the no-record text; otherwise the current month gets its own label
        // and other months show the first seven characters of selectedDate.
        if (it.thisMonthTotalProfit < 0.1) "当月暂无收益记录" else
            "${if (currentMonthStart == selectedDate) "本月收益" else selectedDate.substring(0, 7)}：￥${it.thisMonthTotalProfit}"
    }

    val statusLabel: LiveData<String> = expertRepository.profitDescLiveData.map {
        when (it.status) {
            0 -> "平台未结算"
            1 -> "平台已结算"
            else -> "冻结中"
        }
    }

    fun getSelectedMonthIndex() = monthSelection.value?:-1

    fun selectDate(date: String) {
        selectedDate = date
        // Setting the same index still emits, and that emission restarts the pager with the new
        // date.
        setSelectedMonthIndex(getSelectedMonthIndex())
    }

    fun setSelectedMonthIndex(index: Int) {
        monthSelection.value = index
    }
}
