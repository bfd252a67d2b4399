package com.solvirio.and.services

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.solvirio.and.start.Device

/** Logs in through the app's login screens to the main screen (password 123456, as the demo accounts have). */
fun Device.logIn(phone: String) {
    launch(Intent().setClassName(ApplicationProvider.getApplicationContext<android.app.Application>(),
        "com.solvirio.and.module.common.login.activity.LoginActivity"))
    type("id:client_edt", phone)
    tap("id:tv_login")
    type("id:et_pwd", "123456")
    tap("id:tv_login")
    check(top.javaClass.simpleName == "MainActivity") { "login of $phone ended on ${top.javaClass.simpleName}" }
}

/** The latest toast's text, also for toasts shown with their own view (utilcode's ToastUtils). */
fun latestToast(): String? {
    val t = org.robolectric.shadows.ShadowToast.getLatestToast() ?: return null
    fun text(v: android.view.View?): String? = (v as? android.widget.TextView)?.text?.toString()
        ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { text(g.getChildAt(it)) } }
    @Suppress("DEPRECATION")
    return text(t.view) ?: org.robolectric.shadows.ShadowToast.getTextOfLatestToast()
}
