/*
 * Keeps membership data in the MemberInfo preference store and decides whether a feature may be
 * used. Properties read and write their own key on each access. setMemberInfo stores status,
 * overdue flag and date; getMemberStatusText turns them into a date or a state word;
 * checkMembership acts on that word, exempting one store type and showing a dialog that links to
 * the service charge page when it refuses.
 */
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
     * Fetched on each call; every property below reads and writes through it.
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
        // Opens the same page as onRenewClick; checkMembership attaches each one to its own
        // dialog.
        ServiceChargeActivity.Companion.start(activity)
    }

    /** 邀请码 */
    var invitationCode: String?
        get() = getMemberPrefs().getString("invitationCode")
        set(value) {
            // Assigning null is ignored, leaving the stored code unchanged.
            value?.let { getMemberPrefs().putString2("invitationCode", it) }
        }

    /**
     * 店铺经营类型是否不为 07
     * true = 需要检查会员权限
     * false = 直接放行
     */
    fun isNotStoreEdition(): Boolean {
        val storeJyType = AppDataUtils.getStoreJingyingTypeId()
        // Compares against one fixed type id; any other value returns true, so the membership
        // check applies.
        return "STOREJYTYPE07FCA73E11D17080A9454BB67DD2DE5D" != storeJyType
    }

    /** 已邀请人数 */
    var invitedNum: Int
        get() = getMemberPrefs().getIntOrDefault("invitedNum", 0)
        set(value) {
            getMemberPrefs().putInt2("invitedNum", value)
        }

    /** 会员到期日期 */
    var memberDate: String?
        get() = getMemberPrefs().getString("memberDate")
        set(value) {
            value?.let { getMemberPrefs().putString2("memberDate", it) }
        }

    /** 会员是否过期标记 */
    var memberIsOverdue: Int
        get() = getMemberPrefs().getInt("memberIsOverdue")
        set(value) {
            getMemberPrefs().putInt2("memberIsOverdue", value)
        }

    /** 会员状态：1=未开通 */
    var memberStatus: Int
        get() = getMemberPrefs().getIntOrDefault("memberStatus", 1)
        set(value) {
            // Defaults to 1 when unset, so a user with no stored status counts as not activated.
            getMemberPrefs().putInt2("memberStatus", value)
        }

    /**
     * 获取会员状态展示文本
     */
    fun getMemberStatusText(): String {
        // Branch order matters: the active case is tested first, and every other combination, such
        // as status 0 with flag 0, yields expired.
        return when {
            // Only status 0 with overdue flag 1 counts as active; it returns the stored date, or
            // an empty string when none is stored.
            memberStatus == 0 && memberIsOverdue == 1 -> memberDate.orEmpty()
            memberStatus == 1 -> "nonActivated"
            else -> "expired"
        }
    }

    /** 服务费 */
    var serviceCharge: Float
        get() = getMemberPrefs().getFloat("serviceCharge", 0f)
        set(value) {
            getMemberPrefs().putFloat2("serviceCharge", value)
        }

    /** 总收益 */
    var totalRevenue: Float
        get() = getMemberPrefs().getFloat("totalRevenue", 0f)
        set(value) {
            getMemberPrefs().putFloat2("totalRevenue", value)
        }

    /**
     * 检查功能权限，未开通或已过期时弹窗提示
     *  true = 可放行
     *  false = 未开通/已过期，需要拦截
     */
    fun checkMembership(activity: FragmentActivity): Boolean {
        // 经营类型为 07 时直接放行
        if (!isNotStoreEdition()) return true

        // Matches the literal words only; a date or an empty string from the active case falls to
        // else.
        return when (getMemberStatusText()) {
            "expired" -> {
                CancelConfirmDialog.newInstance()
                    .setDescription("您开通的功能已到期，请先前往续约该权限。")
                    .setCancelText("取消")
                    .setConfirmText("续约权限")
                    .setOnConfirmListener { onRenewClick(activity) }
                    .show(activity)
                // False is returned right after show; the service page opens only from the confirm
                // listener.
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

    /** 设置会员状态信息 */
    fun setMemberInfo(memberStatus: Int, memberIsOverdue: Int, memberDate: String?) {
        this.memberStatus = memberStatus
        this.memberIsOverdue = memberIsOverdue
        // A null date leaves the earlier stored date in place.
        this.memberDate = memberDate
    }
}
