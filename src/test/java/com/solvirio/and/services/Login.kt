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
