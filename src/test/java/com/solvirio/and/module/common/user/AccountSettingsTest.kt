/*
 * Drives one store account through the account-settings screens and checks each change both on
 * screen and on the server's own Account object. The account logs in through the login activity,
 * first by phone and then by password, and opens the settings from the user tab. From there the
 * steps run in order: a password change with a missing, a wrong and then the right old password; a
 * phone rebind, first with a number already in use and then with a new one confirmed by the SMS
 * code the server recorded; binding a login account name; the terms page; and logout. Each step
 * starts on the screen the previous one left, so the steps cannot be reordered.
 */
package com.solvirio.and.module.common.user

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.solvirio.and.backend.BackendServer
import com.solvirio.and.services.latestToast
import com.solvirio.and.services.logIn
import com.solvirio.and.start.Device
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Account settings from the main screen's 我的 tab: change password, change phone, bind a login account, the terms page, log out. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp-xhdpi")
class AccountSettingsTest {
    private val server = BackendServer.shared()
    private val d = Device(File("target/test-shots"))

    /**
     * Finishing the activities the device started keeps one test's screens from staying open into
     * the next test.
     */
    @After
    fun tearDown() = d.finishAll()

    private fun topName() = d.top.javaClass.simpleName

    @Test
    fun changePasswordAndPhoneReadTheTermsThenLogOut() {
        // The account gets its own phone number so it does not clash with accounts the shared
        // server already holds, such as 13800000001, which the rebind step expects to be taken.
        val a = server.state.addAccount("13900000051", "abc123", "设置定制店")
        d.launch(Intent().setClassName(ApplicationProvider.getApplicationContext<android.app.Application>(), "com.solvirio.and.module.common.login.activity.LoginActivity"))
        d.type("id:client_edt", a.phone)
        d.tap("id:tv_login")
        d.type("id:et_pwd", "abc123")
        d.tap("id:tv_login")
        d.tap("id:rb_user")
        d.tap("账户设置")
        assertEquals("UserAccountSettingActivity", topName())

        d.tap("id:tv_change_password")
        d.type("id:et_new_password", "xyz789")
        d.type("id:et_confirm_password", "xyz789")
        d.tap("完成")
        // An empty old-password field is refused on the screen itself, and the account's password
        // stays unchanged.
        assertEquals("请输入旧密码", ShadowToast.getTextOfLatestToast())
        assertEquals("abc123", a.password)
        d.type("id:et_old_password", "abc999")
        d.tap("完成")
        assertEquals("旧密码错误", ShadowToast.getTextOfLatestToast())
        assertEquals("abc123", a.password)
        // A wrong old password leaves the user on the change-password form, so the next entry only
        // has to correct that one field.
        assertEquals("UserChangePwdActivity", topName())
        d.type("id:et_old_password", "abc123")
        d.tap("完成")
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast())
        assertEquals("xyz789", a.password)
        assertEquals("UserAccountSettingActivity", topName())

        d.tap("id:tv_bind_phone")
        d.type("id:et_phone", "13800000001")
        d.tap("id:countDown")
        // 13800000001 already belongs to another account, so asking for a code for it is refused
        // with a toast.
        assertEquals("该手机号已被使用", ShadowToast.getTextOfLatestToast())
        d.type("id:et_phone", "13900000052")
        d.tap("id:countDown")
        // The code is read from the server's SMS record for the new number, which is the code a
        // user would receive.
        d.type("id:et_enter_verify_code", server.state.lastSmsCode("13900000052"))
        d.tap("id:btn_confirm")
        assertEquals("13900000052", a.phone)
        assertTrue(d.dump().contains("13900000052"))

        d.tap("id:tv_goto_setting")
        d.tap("完成")
        d.tap("确定")
        // Leaving the account field empty is refused after the dialog is confirmed, so both taps
        // are needed before the toast appears.
        assertEquals("请输入绑定账号", latestToast())
        d.type("id:et_add_account", "shezhi51")
        d.tap("完成")
        d.tap("确定")
        assertEquals("shezhi51", a.account)
        assertEquals("UserAccountSettingActivity", topName())
        assertTrue(d.dump().contains("shezhi51"))

        d.back()
        d.tap("设置")
        d.tap("id:tv_protocol")
        assertEquals("ProtocolActivity", topName())
        assertTrue(d.dump().contains("隐私政策"))
        d.back()
        d.tap("id:tv_loginOut")
        d.tap("确定")
        assertEquals("EntranceActivityAnd", topName())
        // Logout must remove every server session of this account; the identity check matches this
        // exact Account object.
        assertFalse(server.state.sessions.values.any { it.account === a })
        // another account in the same process: the logged-out main screen is gone, the new one shows the factory's pages
        d.logIn("13800000009")
        d.tap("id:rb_message")
        val screen = d.dump()
        // The screen dump is passed as the failure message, so a failed check prints what was
        // actually on screen.
        assertTrue(screen, screen.contains("华南定制工厂") && screen.contains("交易消息"))
    }
}
