package com.solvirio.and.module.distribution.view_model

import androidx.lifecycle.ViewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import business.repository.MemberRepository
import com.solvirio.and.bean.InvitationRecordBean
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import app.membership.MemberInfoManager

@HiltViewModel
class InviteRecordViewModel @Inject constructor(
    private val memberRepository: MemberRepository
) : ViewModel() {
    /**
     * Snapshot taken when the ViewModel is created. It is not refreshed afterwards.
     */
    val userId = MemberInfoManager.invitedNum.toString()
    val income = MemberInfoManager.totalRevenue.toString()

    /**
     * Not cached in viewModelScope, so every new collection starts loading again from the first
     * page.
     */
    val records: Flow<PagingData<InvitationRecordBean>> = Pager(
        // one page of 10 a load: the source asks for pages by number, so a first load of 20 would fetch page 2 again
        config = PagingConfig(pageSize = 10, enablePlaceholders = false, initialLoadSize = 10),
        pagingSourceFactory = memberRepository.invitationRecordFactory()
    ).flow
}
