/*
 * Holds Compose state for the member page. refreshData fetches invitation info and stores it in
 * MemberInfoManager, then loadLocalInfo fills the state from AppDataUtils store fields and from
 * those manager values. memberActive comes from the member status text and decides where the three
 * action lambdas go: distribution screens when active, the service charge page otherwise. loading
 * starts true and every path through refreshData sets it back to false.
 */
package com.solvirio.and.module.common.user.presenter

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.membership.MemberInfoManager
import business.repository.MemberRepository
import com.solvirio.and.module.common.user.activity.ServiceChargeActivity
import com.solvirio.and.module.distribution.ShopkeeperDistributionActivity
import com.blankj.utilcode.util.NetworkUtils
import com.allavex.common.utils.AppDataUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import util.CoroutineErrorHandler

/**
 * 我的页面 ViewModel
 */
@HiltViewModel
class MineViewModel @Inject constructor(
    private val memberRepository: MemberRepository
) : ViewModel() {

    /**
     * Each of these is Compose snapshot state, so assigning it recomposes the readers.
     */
    var avatar by mutableStateOf("")
    var showName by mutableStateOf("")
    var userType by mutableStateOf("")
    var telPhone by mutableStateOf("")
    var invitedNum by mutableStateOf("0")
    var totalRevenue by mutableStateOf("0")
    var memberActive by mutableStateOf(false)
    /**
     * Starts true so the page shows loading before the first refresh ends.
     */
    var loading by mutableStateOf(true)

    /**
     * Called only after a successful fetch, so the state keeps its defaults when the device is
     * offline or the request fails.
     */
    private fun loadLocalInfo() {
        avatar = AppDataUtils.getStoreMenmianImg()
        showName = AppDataUtils.getStoreName()
        userType = AppDataUtils.getStoreJingyingTypeName()
        telPhone = AppDataUtils.getStoreStoreAccountPhone()
        invitedNum = MemberInfoManager.invitedNum.toString()
        totalRevenue = MemberInfoManager.totalRevenue.toString()
        // Any status other than expired or not activated counts as active
        memberActive = MemberInfoManager.getMemberStatusText().let {
            // For example, "expired" gives false, while any other text, even an empty one, gives
            // true.
            it != "expired" && it != "nonActivated"
        }
    }

    /**
     * memberActive is read each time the lambda runs, not when it is built, so a later refresh
     * changes where a click goes.
     */
    fun buildStartAction(context: Context): () -> Unit = {
        if (memberActive) ShopkeeperDistributionActivity.openHome(context)
        else ServiceChargeActivity.start(context)
    }

    fun buildRechargeAction(context: Context): () -> Unit = {
        if (memberActive) ShopkeeperDistributionActivity.openInviteRecords(context)
        else ServiceChargeActivity.start(context)
    }

    fun buildOrderAction(context: Context): () -> Unit = {
        if (memberActive) ShopkeeperDistributionActivity.openCommissionDetail(context)
        else ServiceChargeActivity.start(context)
    }

    fun refreshData() {
        // The try below has no catch; a fetch error still resets loading in finally and then
        // propagates to the context handed to launch.
        viewModelScope.launch(CoroutineErrorHandler.handler) {
            loading = true
            // When offline, nothing is fetched and the shown values stay as they were.
            if (!NetworkUtils.isConnected()) {
                loading = false
                return@launch
            }
            try {
                val bean = memberRepository.getInvitationInfo()
                // The manager must be updated before loadLocalInfo, which reads these fields back
                // from it.
                MemberInfoManager.invitationCode = bean.invitationCode
                MemberInfoManager.invitedNum = bean.invitedNum
                MemberInfoManager.totalRevenue = bean.totalRevenue
                MemberInfoManager.memberStatus = bean.memberStatus
                MemberInfoManager.memberIsOverdue = bean.memberIsOverdue
                MemberInfoManager.memberDate = bean.memberDate
                MemberInfoManager.serviceCharge = bean.serviceCharge
                loadLocalInfo()
            } finally {
                loading = false
            }
        }
    }
}
