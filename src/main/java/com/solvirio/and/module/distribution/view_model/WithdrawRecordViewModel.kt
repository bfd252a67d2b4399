/*
 * Shows paged withdrawal records for one selected month, starting at the current month. Selecting
 * a month replaces the Pager through flatMapLatest. The paging source reports the month's total
 * back through onTotalChanged, which rewrites totalText.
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
import com.solvirio.and.bean.MemberWithdrawBean
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest

/**
 * 提现记录
 */
@HiltViewModel
class WithdrawRecordViewModel @Inject constructor(private val memberRepository: MemberRepository) : ViewModel() {
    private val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
    /**
     * First day of the month, so a selected date matches it only if it is also the first day of
     * the current month.
     */
    private val currentMonth: LocalDate = LocalDate.now().withDayOfMonth(1)

    private val month = MutableStateFlow(currentMonth)

    var totalText by mutableStateOf("0")
    
    /**
     * Reads month.value when called, so the label follows the month selected at report time. Other
     * months show the year and an unpadded month number, such as 3 rather than 03.
     */
    private val onTotalChanged: (Float) -> Unit = {
        val date = month.value
        totalText = if (currentMonth.compareTo(date) == 0) {
            "本月提现：¥${it}"
        } else {
            "${date.year}-${date.month.value}提现：¥${it}"
        }
    }

    /**
     * cachedIn keeps loaded pages in viewModelScope so that collectors share them, and each new
     * month cancels the previous Pager.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val pagingData: Flow<PagingData<MemberWithdrawBean>> = month.flatMapLatest {
        // Every load fetches one page of 10: the source asks for pages by number, so a first load of
        // another size would fetch some records again.
        Pager(config = PagingConfig(pageSize = 10, enablePlaceholders = false, initialLoadSize = 10),
            pagingSourceFactory = memberRepository.withdrawPageFactory(it.format(formatter),
                onTotalChanged)).flow
    }.cachedIn(viewModelScope)

    fun selectMonth(date: LocalDate) {
        month.value = date
    }
}
