/*
 * Runs the login screen through Device on a 360x800 dp screen for an account seeded as rejected
 * with feedback. The test follows the path from the failure dialog, through the SMS check page and
 * the audit page, to the register data page. After each step it checks the top activity's class
 * name, the latest toast or server.state. d.finishAll closes the activities after every test.
 */
package com.solvirio.and.module.common.login

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.solvirio.and.backend.BackendServer
import com.solvirio.and.start.Device
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File

/** A store whose application was turned down checks its audit by SMS from the login screen and applies again. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp-xhdpi")
class AuditJobsTest {
    private val server = BackendServer.shared()
    private val d = Device(File("target/test-shots"))

    @After
    fun tearDown() = d.finishAll()

    private fun topName() = d.top.javaClass.simpleName

    @Test
    fun rejectedStoreSeesItsAuditAfterTheSmsCheckAndAppliesAgain() {
        val a = server.state.addAccount("13900000061", null, "驳回定制店")
        a.storeStatus = 2
        a.profile["storeExamineFeedbackDetails"] = "营业执照不清晰"
        d.launch(Intent().setClassName(ApplicationProvider.getApplicationContext<android.app.Application>(), "com.solvirio.and.module.common.login.activity.LoginActivity"))
        d.type("id:client_edt", a.phone)
        d.tap("id:tv_login")
        // Entering only the phone of a status-2 account raises the audit-failure dialog, found in
        // the screen's text dump.
        assertTrue(d.dump().contains("资料审核失败"))
        d.tap("id:f_dialog_confirm")
        assertEquals("AuditVerifyActivity", topName())

        d.tap("id:btn_send_code")
        // Submitting with no code typed is refused with a toast and the page stays; a wrong code
        // is handled the same way.
        d.tap("id:btn_submit")
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast())
        assertEquals("AuditVerifyActivity", topName())
        d.type("id:et_code", "000000")
        d.tap("id:btn_submit")
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())
        assertEquals("AuditVerifyActivity", topName())
        d.type("id:et_code", server.state.lastSmsCode(a.phone))
        d.tap("id:btn_submit")
        assertEquals("AuditActivity", topName())
        // After a correct check the server holds no code for the phone, so each code works once.
        assertNull(server.state.lastSmsCode(a.phone))
        val screen = d.dump()
        assertTrue(screen, screen.contains("审核未通过") && screen.contains("营业执照不清晰") && screen.contains("驳回定制店"))

        // The resubmit button is found by its text rather than an id.
        d.tap("重新提交")
        assertEquals("RegisterDataActivity", topName())
    }
}
