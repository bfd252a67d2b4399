/*
 * Drives the login screens through Device against the shared BackendServer, one test per path. The
 * paths are account and password, empty input, wrong password, a first login that sets a password
 * with an SMS code, and a forgotten-password reset. Each test opens LoginActivity by class name
 * and types into views found by id. It then checks the top activity, the latest toast and the
 * server's account and session state. Tests that change an account add their own with a distinct
 * phone, while the password paths use accounts the server already has.
 */
package com.solvirio.and.module.common.login

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.solvirio.and.backend.BackendServer
import com.solvirio.and.start.Device
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Log in, first login with an SMS code, forgotten password: through the login screens and the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {
    private val server = BackendServer.shared()
    private val d = Device(File("target/test-shots"))

    @After
    fun tearDown() = d.finishAll()

    private fun openLogin() = d.launch(Intent().setClassName(ApplicationProvider.getApplicationContext<android.app.Application>(), "com.solvirio.and.module.common.login.activity.LoginActivity"))

    private fun topName() = d.top.javaClass.simpleName

    @Test
    fun accountAndPasswordLogInToTheMainScreen() {
        openLogin()
        d.type("id:client_edt", "demo")
        d.tap("id:tv_login")
        // An existing account with a password is sent to the password page before any login
        // happens.
        assertEquals("InputPwdActivity", topName())
        d.type("id:et_pwd", "123456")
        d.tap("id:tv_login")
        assertEquals("MainActivity", topName())
        val demo = server.state.findAccount("demo")
        // The session must point at the same Account object, checked by identity, and
        // registrationId must be set afterwards.
        assertTrue(server.state.sessions.values.any { it.account === demo })
        assertNotNull(demo.registrationId)
    }

    @Test
    fun emptyAccountIsRefusedOnTheLoginScreen() {
        openLogin()
        d.tap("id:tv_login")
        assertEquals("请输入手机号码或账号", ShadowToast.getTextOfLatestToast())
        assertEquals("LoginActivity", topName())
    }

    @Test
    fun wrongPasswordStaysOnThePasswordScreen() {
        openLogin()
        d.type("id:client_edt", "13800000001")
        d.tap("id:tv_login")
        d.type("id:et_pwd", "654321")
        d.tap("id:tv_login")
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast())
        assertEquals("InputPwdActivity", topName())
    }

    @Test
    fun firstLoginSetsThePasswordWithTheSmsCode() {
        // An account added with no password is sent to the set-password page instead of the
        // password page.
        val a = server.state.addAccount("13900000021", null, "首登定制店")
        openLogin()
        d.type("id:client_edt", a.phone)
        d.tap("id:tv_login")
        assertEquals("SettingPwdActivity", topName())
        d.tap("id:btn_code")
        // The code typed is the one the server last sent to this phone, read back from
        // server.state.
        d.type("id:et_code", server.state.lastSmsCode(a.phone))
        d.type("id:et_password", "abc123")
        d.tap("id:btn_login")
        assertEquals("MainActivity", topName())
        assertEquals("abc123", a.password)
        assertEquals(0, a.firstLogin)
    }

    @Test
    fun forgottenPasswordIsResetWithTheSmsCode() {
        // This account has a password, so the login reaches the password page, where the
        // forgotten-password link is.
        val a = server.state.addAccount("13900000022", "old123", "忘记密码定制店")
        openLogin()
        d.type("id:client_edt", a.phone)
        d.tap("id:tv_login")
        d.tap("id:tv_forget_password")
        assertEquals("ForgetPswdActivity", topName())
        d.type("id:et_phone", a.phone)
        d.tap("id:btn_code")
        d.type("id:et_code", server.state.lastSmsCode(a.phone))
        d.type("id:et_password", "new456")
        d.tap("id:btn_login")
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast())
        assertEquals("new456", a.password)
    }
}
