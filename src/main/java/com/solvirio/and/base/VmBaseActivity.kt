/*
 * Base activity that listens on the RxBus for user status events from onCreate until onDestroy.
 * The event's flag picks the reaction: flag 1 logs out of the chat client and closes the screen,
 * and flags 2 and 3 show a non-cancellable confirm dialog that leads to login. The isResume flag
 * decides whether the activity navigates or shows UI, or just finishes quietly.
 */
package com.solvirio.and.base

import android.app.NotificationManager
import android.os.Bundle
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.solvirio.and.module.common.login.activity.EntranceActivityAnd
import com.solvirio.and.module.common.login.activity.LoginActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.hyphenate.chat.EMClient
import com.allavex.common.dialog.ConfirmDialog
import com.allavex.common.event.UserStatusEvent
import com.solvirio.and.net.XApi
import app.events.RxBus
import com.allavex.ui.dialog.ConfirmListener

abstract class VmBaseActivity : FragmentActivity() {
    /**
     * True from onResume until onStop, so it stays true while the activity is paused but still
     * visible.
     */
    private var isResume = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subscriptions begin here, so a subclass that overrides initEvent without calling super
        // gets no user status events.
        initEvent()
    }

    override fun onResume() {
        super.onResume()
        isResume = true
    }

    override fun onStop() {
        super.onStop()
        isResume = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with register(this) in initEvent.
        RxBus.getInstance().unregister(this)
    }

    open fun initEvent() {
        RxBus.getInstance()
            .register(this)
            .ofType(UserStatusEvent::class.java)
            .compose(XApi.getScheduler())
            .subscribe({ event ->
                Log.i("LwBaseActivity", "initEvent: 账号登录异常" + localClassName)
                when (event.flag) {
                    // 1: log out of IM and return to the entrance
                    1 -> {
                        EMClient.getInstance().logout(true)
                        // Only a resumed activity opens the entrance screen, so activities in the
                        // background just finish.
                        if (isResume)
                            ActivityUtils.startActivity(EntranceActivityAnd::class.java)
                        finish()
                    }
                    // 2, 3: ask the user to log in again
                    3, 2 -> {
                        if (isResume) {
                            // The dialog is a shared instance, so when several activities receive
                            // one event it is shown only once.
                            if (ConfirmDialog.getInstance().isShow) {
                                return@subscribe
                            }

                            // A resumed activity that is not on top shows nothing and stays open.
                            if (ActivityUtils.getTopActivity() == this@VmBaseActivity) {
                                ConfirmDialog.getInstance()
                                    .setContent(event.content)
                                    .setCanCancel(false)
                                    .setConfirmLitener(object : ConfirmListener {
                                        override fun onClickConfirm() {
                                            val notificationManager =
                                                ContextCompat.getSystemService(
                                                    applicationContext,
                                                    NotificationManager::class.java
                                                )
                                            // Clears all of the app's notifications before the
                                            // login screen opens.
                                            notificationManager?.cancelAll()
                                            ActivityUtils.startActivity(LoginActivity::class.java)
                                            finish()
                                        }
                                    })
                                    .showDialog(this@VmBaseActivity)
                            }

                        } else {
                            // Activities that are not resumed close without prompting.
                            finish()
                        }
                    }
                }
            }, { ToastUtils.showShort(it.message) })
    }
}
