package com.solvirio.and.services

import com.solvirio.and.backend.BackendServer
import com.solvirio.and.start.Device
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** Membership from the mine tab: the service fee page, paying goes to the payment service, which answers unpaid. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MembershipTest {
    private val server = BackendServer.shared()
    private val d = Device(File("target/test-shots"))

    @After
    fun tearDown() = d.finishAll()

    @Test
    fun serviceFeeStaysUnpaid() {
        val st = server.state
        val a = st.addAccount("13900000035", "123456", "会员定制店")
        d.logIn(a.phone)
        d.tap("id:rb_user")
        d.tap("立即开通")
        d.tap("开通权限，立享六大特权")
        d.tap("id:btnPay")   // WeChat by default; the payment service answers unpaid
        val screen = d.dump()
        assertTrue(screen, screen.contains("支付失败") && screen.contains("￥588.0"))
        assertEquals(1, st.shell.member(a.storeId).memberStatus)   // still not opened
    }
}
