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

/** Taps a text that may lie below the fold: its scrolling parents bring it on screen first. */
fun Device.tapShown(text: String) {
    fun find(v: android.view.View): android.view.View? = if (v is android.widget.TextView && v.isShown && v.text.toString() == text) v
        else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
    find(top.window.decorView)?.let { it.requestRectangleOnScreen(android.graphics.Rect(0, 0, it.width, it.height), true) }
    org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
    tap(text)
}
