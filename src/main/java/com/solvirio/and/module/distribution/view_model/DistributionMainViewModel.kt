/*
 * Supplies the distribution main screen with the store name, invited count, total revenue and a
 * membership-expiry hint, all read from MemberInfoManager and AppDataUtils. Most fields are read
 * once, when the view model is constructed. refresh re-reads the revenue and rebuilds the expiry
 * hint through checkExpiry. navigateToWithdraw chooses between the service-charge screen and the
 * withdraw route, using the overdue flag captured at construction.
 */
package com.solvirio.and.module.distribution.view_model

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.navigation.NavHostController
import com.solvirio.and.module.common.user.activity.ServiceChargeActivity
import com.allavex.common.utils.AppDataUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import app.membership.MemberInfoManager

@HiltViewModel
class DistributionMainViewModel @Inject constructor(
    private val application: Application
) : ViewModel() {
    private var expiring: Boolean = false
    val isExpiring get() = expiring
    val userName = AppDataUtils.getStoreName() ?: ""
    var expireText by mutableStateOf("")
    val userId = MemberInfoManager.invitedNum.toString()
    /**
     * True only when memberIsOverdue is 0 at construction. A later change to that value does not
     * affect navigateToWithdraw.
     */
    private val isOwner = MemberInfoManager.memberIsOverdue == 0
    var income by mutableStateOf(0f)
    fun refresh() {
        checkExpiry()
        income = MemberInfoManager.totalRevenue.toFloat()
    }
    // Builds the expiry hint; only a date in the current month counts as expiring
    fun checkExpiry() {
        // A null or empty memberDate leaves both expireText and expiring unchanged. A non-empty
        // date must match yyyy-MM-dd HH:mm:ss, or LocalDate.parse throws.
        MemberInfoManager.memberDate?.let { date ->
            if (date.isEmpty()) return
            val dateTime = LocalDate.parse(date, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
            val now = LocalDate.now()
            // Only a date in the current calendar month can set expiring. A date in another month
            // changes expireText only.
            if (dateTime.year == now.year && dateTime.month == now.month) {
                expiring = true
                // This is a plain day-of-month difference, valid because the year and month
                // already match. For example, expiry on the 20th seen on the 15th gives 5, the "in
                // 5 days" text. Expiry on the 10th seen on the 15th gives -5, the expired text.
                val day = dateTime.dayOfMonth - now.dayOfMonth
                expireText = when {
                    day < 0 -> "店主服务已到期 点击续费"
                    day == 0 -> "今天到期 点击续费"
                    day <= 7 -> "${day}天后到期 点击续费"
                    else -> {
                        expiring = false
                        // substring(0, 10) keeps only the yyyy-MM-dd part of the stored timestamp.
                        date.substring(0, 10) + "到期"
                    }
                }
            } else {
                expireText = date.substring(0, 10) + "到期"
            }
        }
    }

    /**
     * Returns the action as a lambda so the UI can keep it as a click handler. The activity is
     * started from the application context.
     */
    fun createServiceChargeAction(): () -> Unit = {
        ServiceChargeActivity.start(application)
    }

    fun navigateToWithdraw(navController: NavHostController) {
        if (isOwner) {
            ServiceChargeActivity.start(application)
        } else {
            navController.navigate("提现")
        }
    }
}
