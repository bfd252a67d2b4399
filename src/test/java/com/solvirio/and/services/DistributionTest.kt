/*
 * Seeds a store whose member record holds 300 of revenue and whose Alipay account is already set,
 * then withdraws from the distribution screen. 全部提现 fills 300.0, and after 提现 the field still
 * holds it, which shows the decimal amount went no further. 200 typed over it passes, and the SMS
 * code read from the server state completes the request.
 */
package com.solvirio.and.services

import com.solvirio.and.backend.BackendServer
import com.solvirio.and.backend.ServicesData
import com.solvirio.and.start.Device
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** Shopkeeper distribution from the main screen: withdraw the commission with the SMS code (an amount with a decimal point refused). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class DistributionTest {
    private val server = BackendServer.shared()
    private val d = Device(File("target/test-shots"))

    @After
    fun tearDown() = d.finishAll()

    @Test
    fun withdrawsTheCommission() {
        val st = server.state
        val a = st.addAccount("13900000036", "123456", "分销定制店")
        st.shell.member(a.storeId).apply { memberStatus = 0; memberIsOverdue = 1; memberDate = "2099-12-31 23:59:59"; totalRevenue = 300f }
        val data = ServicesData.of(st)
        data.receiveAccount(a.storeId).apply { alipayRealName = "钱店主"; alipayAccount = "qian@example.com" }
        d.logIn(a.phone)
        d.tap("id:tvDistribution")
        d.tap("提现收入")
        assertTrue(d.dump().contains("账户余额:¥300.0"))
        d.tap("全部提现")   // fills in 300.0: only whole amounts go on
        d.tapButton("提现")
        assertTrue(d.dump().contains("input=\"300.0\""))

        // typeInField picks the field by its current text: "300.0" here, and the empty code field
        // two lines below.
        d.typeInField("300.0", "200")
        d.tapButton("提现")
        d.typeInField("", st.lastSmsCode(a.phone))
        d.tapButton("下一步")
        assertTrue(d.dump().contains("提现申请成功\n¥200"))
        // single throws unless the shared data holds exactly one applyType 2 withdrawal.
        assertEquals(200f, data.withdraws.single { it.applyType == 2 }.money)
    }
}
