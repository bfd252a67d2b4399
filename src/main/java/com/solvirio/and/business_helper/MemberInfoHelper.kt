/*
 * Keeps membership and invitation figures in the "MemberInfo" shared-preferences file, and each
 * property reads or writes its own key on every access, so nothing is cached in memory. updateInfo
 * writes the status, overdue flag and date together. getMyMemberStatus turns those three stored
 * values into either the membership date or one of the two status constants.
 * notNeedToServiceCharge uses that result to let a paid feature proceed or to send the user toward
 * ServiceChargeActivity.
 */
package com.solvirio.and.business_helper

import androidx.fragment.app.FragmentActivity

import com.solvirio.and.bean.InvitationInfoBean
import com.solvirio.and.module.common.user.activity.ServiceChargeActivity
import com.blankj.utilcode.util.SPUtils
import com.allavex.common.dialog.CancelConfirmDialog
import com.allavex.common.utils.AppDataUtils

object MemberInfoHelper {
    private const val mMemberStatus = "memberStatus"
    private const val mMemberIsOverdue = "memberIsOverdue"
    private const val mMemberDate = "memberDate"

    private val sp: SPUtils
        get() = SPUtils.getInstance("MemberInfo")
    /**
     * Defaults to 1 when never stored, so a fresh install reads as NON_ACTIVATED in
     * getMyMemberStatus.
     */
    var memberStatus: Int
        get() = sp.getInt(mMemberStatus, 1)
        set(value) {
            sp.put(mMemberStatus, value)
        }
    var memberIsOverdue: Int
        get() = sp.getInt(mMemberIsOverdue)
        set(value) {
            sp.put(mMemberIsOverdue, value)
        }
    var memberDate: String?
        get() = sp.getString(mMemberDate)
        set(value) {
            // A null value is skipped and the earlier date stays stored, so updateInfo with a null
            // date keeps the old one.
            value?.let { sp.put(mMemberDate, value) }
        }

    fun updateInfo(status: Int, isOverdue: Int, date: String?) {
        this.memberStatus = status
        this.memberIsOverdue = isOverdue
        this.memberDate = date
    }

    const val NON_ACTIVATED = "nonActivated"
    const val EXPIRED = "expired"

    /**
     * False only when the store's type id equals this fixed id, and then notNeedToServiceCharge
     * returns true without looking at membership.
     */
    val currentNeedMember: Boolean
        get() = "STOREJYTYPE07FCA73E11D17080A9454BB67DD2DE5D" != AppDataUtils.getStoreJingyingTypeId()

    private const val _invitedNum = "invitedNum"
    private const val _totalRevenue = "totalRevenue"
    private const val _invitationCode = "invitationCode"
    private const val _serviceCharge = "serviceCharge"

    var invitedNum: Int
        get() = sp.getInt(_invitedNum, 0)
        set(value) {
            sp.put(_invitedNum, value)
        }
    var totalRevenue: Float
        get() = sp.getFloat(_totalRevenue, 0F)
        set(value) {
            sp.put(_totalRevenue, value)
        }
    var invitationCode: String?
        get() = sp.getString(_invitationCode)
        set(value) {
            value?.let { sp.put(_invitationCode, value) }
        }
    var serviceCharge: Float
        get() = sp.getFloat(_serviceCharge, 0F)
        set(value) {
            sp.put(_serviceCharge, value)
        }

    suspend fun updateData(info: InvitationInfoBean) {
    }

    fun getMyMemberStatus(): String {
        return when {
            // Example: status 0 with overdue 1 returns the stored date, or "" if none. Status 0
            // with overdue 0 falls to EXPIRED, and status 1 gives NON_ACTIVATED whatever the
            // overdue flag is.
            memberStatus == 0 && memberIsOverdue == 1 -> memberDate ?: ""
            memberStatus == 1 -> NON_ACTIVATED
            else -> EXPIRED
        }
    }

    /**
     * Returns true when the feature may be used. For EXPIRED or NON_ACTIVATED it shows a dialog
     * whose confirm button opens ServiceChargeActivity, and it returns false straight away without
     * waiting for the user's choice.
     */
    fun notNeedToServiceCharge(activity: FragmentActivity): Boolean {
        return currentNeedMember.not()
                || when (getMyMemberStatus()) {
            EXPIRED -> {
                CancelConfirmDialog.getInstance().setDescription("您开通的功能已到期，请先前往续约该权限。").setCancel("取消").setConfirm("续约权限").setConfirmLitener {
                    ServiceChargeActivity.start(activity)
                }.showDialog(activity)
                false
            }
            NON_ACTIVATED -> {
                CancelConfirmDialog.getInstance().setDescription("您暂未开通该功能，请先开通该权限。").setCancel("取消").setConfirm("开通权限").setConfirmLitener {
                    ServiceChargeActivity.start(activity)
                }.showDialog(activity)
                false
            }
            else -> true
        }
    }
}
