package app.membership

import androidx.fragment.app.FragmentActivity
import com.solvirio.and.module.common.user.activity.ServiceChargeActivity
import com.allavex.common.utils.AppDataUtils
import ui.dialog.CancelConfirmDialog
import util.SpUtils

/**
 * 会员信息管理工具类
 */

object MemberInfoManager {

    /**
     * All member keys live in the one "MemberInfo" store.
     */
    fun getMemberPrefs(): SpUtils = SpUtils.getInstance("MemberInfo")

    /**
     * 续约权限（打开服务费页面）
     */
    fun onRenewClick(activity: FragmentActivity){
        ServiceChargeActivity.Companion.start(activity)
    }

    /**
     * 开通权限（打开服务费页面）
     */
    fun onActivateClick(activity: FragmentActivity){
        ServiceChargeActivity.Companion.start(activity)
    }

    /** 邀请码 */
    fun getInvitationCode(): String? = getMemberPrefs().getString("invitationCode")

    /**
     * 店铺经营类型是否不为 07
     * true = 需要检查会员权限
     * false = 直接放行
     */
    fun isNotStoreEdition(): Boolean {
        val storeJyType = AppDataUtils.getStoreJyType()
        // Any other value, null included, means the membership check applies.
        return "STOREJYTYPE07FCA73E11D17080A9454BB67DD2DE5D" != storeJyType
    }

    /** 已邀请人数 */
    fun getInvitedNum(): Int = getMemberPrefs().getIntOrDefault("invitedNum", 0)

    /** 会员到期日期 */
    fun getMemberDate(): String? = getMemberPrefs().getString("memberDate")

    /** 会员是否过期标记 */
    fun getMemberIsOverdue(): Int = getMemberPrefs().getInt("memberIsOverdue")

    /** 会员状态：1=未开通 */
    fun getMemberStatus(): Int = getMemberPrefs().getIntOrDefault("memberStatus", 1)

    /**
     * 获取会员状态展示文本
     */
    fun getMemberStatusText(): String {
        return when {
            // Only status 0 with overdue flag 1 yields the date; status 0 with another flag is
            // expired. A missing date yields "", which still passes.
            getMemberStatus() == 0 && getMemberIsOverdue() == 1 -> getMemberDate().orEmpty()
            // Default status 1 means nothing stored yet reads as not activated.
            getMemberStatus() == 1 -> "nonActivated"
            else -> "expired"
        }
    }

    /** 服务费 */
    fun getServiceCharge(): Float = getMemberPrefs().getFloat("serviceCharge", 0f)

    /** 总收益 */
    fun getTotalRevenue(): Float = getMemberPrefs().getFloat("totalRevenue", 0f)

    /**
     * 检查功能权限，未开通或已过期时弹窗提示
     *  true = 可放行
     *  false = 未开通/已过期，需要拦截
     */
    fun checkMembership(activity: FragmentActivity): Boolean {
        // 经营类型为 07 时直接放行
        if (!isNotStoreEdition()) return true

        // The label doubles as the decision: anything but the two fixed labels, including a date
        // or "", lets the call through.
        return when (getMemberStatusText()) {
            "expired" -> {
                CancelConfirmDialog.newInstance()
                    .setDescription("您开通的功能已到期，请先前往续约该权限。")
                    .setCancelText("取消")
                    .setConfirmText("续约权限")
                    .setOnConfirmListener { onRenewClick(activity) }
                    .show(activity)
                // Returns false right after showing the dialog; it does not wait for the user's
                // choice.
                false
            }
            "nonActivated" -> {
                CancelConfirmDialog.newInstance()
                    .setDescription("您暂未开通该功能，请先开通该权限。")
                    .setCancelText("取消")
                    .setConfirmText("开通权限")
                    .setOnConfirmListener { onActivateClick(activity) }
                    .show(activity)
                false
            }
            else -> {
                // 有效状态，直接放行
                true
            }
        }
    }


    /** 设置邀请码 */
    fun setInvitationCode(value: String?) {
        // Null keeps the previously stored code instead of clearing it.
        value?.let { getMemberPrefs().putString("invitationCode", it) }
    }

    /** 设置已邀请人数 */
    fun setInvitedNum(value: Int) {
        getMemberPrefs().putInt("invitedNum", value)
    }

    /** 设置会员状态信息 */
    fun setMemberInfo(memberStatus: Int, memberIsOverdue: Int, memberDate: String?) {
        setMemberStatus(memberStatus)
        setMemberIsOverdue(memberIsOverdue)
        setMemberDate(memberDate)
    }

    /** 设置会员到期日期 */
    fun setMemberDate(value: String?) {
        // Null keeps the old expiry date, even when setMemberInfo changes the status.
        value?.let { getMemberPrefs().putString("memberDate", it) }
    }

    /** 设置会员是否过期 */
    fun setMemberIsOverdue(value: Int) {
        getMemberPrefs().putInt("memberIsOverdue", value)
    }

    /** 设置会员状态 */
    fun setMemberStatus(value: Int) {
        getMemberPrefs().putInt("memberStatus", value)
    }

    /** 设置服务费 */
    fun setServiceCharge(value: Float) {
        getMemberPrefs().putFloat("serviceCharge", value)
    }

    /** 设置总收益 */
    fun setTotalRevenue(value: Float) {
        getMemberPrefs().putFloat("totalRevenue", value)
    }
}
