/*
 * Pages member detail records for one selected month and keeps a text label with that month's
 * income. Calling selectMonth writes to selectedMonth, and flatMapLatest drops the previous Pager
 * and builds a new one for the new month, passing the date as yyyy-MM-dd. The paging source
 * factory also receives incomeUpdater, which the source calls with the month's income to rewrite
 * incomeText. cachedIn keeps the loaded pages in viewModelScope, so collectors share them for the
 * view model's lifetime.
 */
package com.solvirio.and.module.distribution.view_model

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import business.repository.MemberRepository
import com.solvirio.and.bean.MemberDetailedBean
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest

@HiltViewModel
class DistributionDetailsViewModel @Inject constructor(
    private val memberRepository: MemberRepository,
) : ViewModel() {
    private val dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
    /**
     * Fixed at the first day of the month in which the view model was created. incomeUpdater
     * treats a selected date as the current month only when it equals this exact first day, so any
     * other day of the same month gets the year-month label. In that label month.value is not
     * zero-padded, so March shows as 3.
     */
    private val currentMonth = LocalDate.now().withDayOfMonth(1)
    private val selectedMonth = MutableStateFlow(currentMonth)
    var incomeText by mutableStateOf("0")
    // Called by the pager with the income of the selected month
    private val incomeUpdater = { v: Float ->
        val value = selectedMonth.value
        incomeText = if (currentMonth.compareTo(value) == 0) {
            "本月收益：¥${v}"
        } else {
            "${value.year}-${value.month.value}收益：¥${v}"
        }
    }
    val records: Flow<PagingData<MemberDetailedBean>> = selectedMonth.flatMapLatest { date ->
        Pager(
            config = PagingConfig(
                pageSize = 10,
                enablePlaceholders = false,
                // one page a load: the source asks for pages by number, a first load of 20 fetched page 2 again
                initialLoadSize = 10
            ),
            pagingSourceFactory = memberRepository.memberPageFactory(date.format(dateFormatter), incomeUpdater)
        ).flow
    }.cachedIn(viewModelScope)

    fun selectMonth(date: LocalDate) {
        selectedMonth.value = date
    }
}
