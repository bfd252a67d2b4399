/*
 * Hosts a Compose navigation graph of distribution screens inside one activity, choosing the first
 * screen from a string extra. Companion helpers start the activity with a route string in the
 * "startDestination" extra. onCreate reads that extra, or uses the main route when it is absent,
 * and gives it to NavHost as the start destination. Every destination shares one onBack lambda
 * that pops the navigation back stack and finishes the activity once nothing is left to pop.
 */
package com.solvirio.and.module.distribution

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.di2.InjectableActivity
import app.distribution.ui.DetailPage
import app.distribution.ui.DistributionMainUI
import app.distribution.ui.InvitationRecordPage
import app.distribution.ui.InviteShopkeeperScreen
import app.distribution.ui.WithdrawDepositScreen
import app.distribution.ui.WithdrawRecordRoute
import app.distribution.ui.WithdrawSuccessScreen
import app.distribution.ui.DistributionWithdrawDepositUI
import androidx.core.view.WindowInsetsControllerCompat
import app.imagepicker.ContentWithTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShopkeeperDistributionActivity : InjectableActivity() {

    companion object {
        /**
         * Each extra value must match a route literal registered in onCreate's NavHost exactly, or
         * the requested screen cannot be opened.
         */
        fun openCommissionDetail(context: Context){
            context.startActivity(Intent(context, ShopkeeperDistributionActivity::class.java)
                .putExtra("startDestination", "佣金明细"))
        }
        fun openInviteRecords(context: Context){
            context.startActivity(Intent(context, ShopkeeperDistributionActivity::class.java)
                .putExtra("startDestination", "邀请记录"))
        }
        fun openInviteShopkeeper(context: Context){
            context.startActivity(Intent(context, ShopkeeperDistributionActivity::class.java)
                .putExtra("startDestination", "邀请店主"))
        }
        /**
         * Adds no extra, so onCreate falls back to the main route.
         */
        fun openHome(context: Context){
            context.startActivity(Intent(context, ShopkeeperDistributionActivity::class.java)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Parses an ARGB hex string, where the leading FF means fully opaque.
        window.statusBarColor = android.graphics.Color.parseColor("#FFF6F6FE")

        // Asks for dark status bar icons so they stay readable on the light color set above.
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true

        // Only the first screen comes from the intent. Later screens are reached through
        // navController inside the graph.
        val startDestination = intent.getStringExtra("startDestination") ?: "分销主页面"

        setContent {
            ContentWithTheme {
                // The controller is remembered across recompositions, so onBack and all
                // destinations act on the same back stack.
                val navController = rememberNavController()
                // Pops the back stack, finishing the activity when nothing is left to pop.
                val onBack = {
                    if (!navController.popBackStack()) {
                        // popBackStack returns false when only the start destination remains, so
                        // back from the first screen closes the activity.
                        finish()
                    }
                }

                NavHost(navController = navController, startDestination = startDestination) {
                    composable(route = "分销主页面") {
                        DistributionMainUI(
                            navController = navController,
                            onBack = onBack
                        )
                    }
                    // Also the start screen when opened through openCommissionDetail.
                    composable(route = "佣金明细") {
                        DetailPage(
                            onBack = onBack
                        )
                    }
                    // Also the start screen when opened through openInviteRecords.
                    composable(route = "邀请记录") {
                        InvitationRecordPage(
                            onBack = onBack
                        )
                    }
                    // This destination and the withdrawal-record one are the only two given their
                    // own back stack entry (it).
                    composable(route = "提现") {
                        DistributionWithdrawDepositUI(
                            navController = navController,
                            backStackEntry = it,
                            onBack = onBack
                        )
                    }
                    composable(route = "提现记录") {
                        WithdrawRecordRoute(
                            backStackEntry = it,
                            onBack = onBack
                        )
                    }
                    composable(route = "提现成功") {
                        WithdrawSuccessScreen(
                            navController = navController,
                            onBack = onBack
                        )
                    }
                    composable(route = "验证码") {
                        WithdrawDepositScreen(
                            navController = navController,
                            onBack = onBack
                        )
                    }
                    // Also the start screen when opened through openInviteShopkeeper.
                    composable(route = "邀请店主") {
                        InviteShopkeeperScreen(
                            onBack = onBack
                        )
                    }
                }
            }
        }
    }
}
