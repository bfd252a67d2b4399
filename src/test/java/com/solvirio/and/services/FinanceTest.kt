/*
 * Three scenarios for a new store's finance screen on the shared backend. The first seeds one 500
 * bill and opens its detail, then saves an Alipay withdrawal account after the empty-name refusal.
 * It withdraws 200 with the SMS code the server recorded, and expects the balance to reload as
 * 300.0 and the record to read 审核中. The second reads the changed amount in the bill detail. The
 * third switches the period from 近30天 back to 近7天 and looks for the start date.
 */
package com.solvirio.and.services

import com.solvirio.and.backend.BackendServer
import com.solvirio.and.backend.ServicesData
import com.solvirio.and.backend.awaitText
import com.solvirio.and.start.Device
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** Finance from the workbench: a bill's detail, the withdrawal account (an empty name refused), a withdrawal with the SMS code, the record. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class FinanceTest {
    private val server = BackendServer.shared()
    private val d = Device(File("target/test-shots"))

    @After
    fun tearDown() = d.finishAll()

    @Test
    fun billDetailWithdrawalAccountAndWithdrawal() {
        val st = server.state
        val a = st.addAccount("13900000031", "123456", "提现定制店")
        val data = ServicesData.of(st)
        val bill = data.addBill(st.nextId(), st, a.storeId, 1, 2, 500f, "定制订单收入")
        d.logIn(a.phone)
        d.tap("财务管理")
        assertEquals("FinancialMainActivity", d.top.javaClass.simpleName)
        // The list shows the amount as a float, "500.0", while the detail checked in the second
        // test shows "500".
        assertTrue(d.dump().contains("\"500.0\""))
        d.tap("id:viewDetailBtn")   // the bill's detail
        assertTrue(d.dump().contains(bill.billNumber))
        d.back()

        d.tap("设置提现账户")
        d.tap("id:btn_submit_widhdrawal_setting")
        assertEquals("请输入收款人姓名", ShadowToast.getTextOfLatestToast())
        d.type("id:edittext_alipay_real_name_value_widhdrawal_setting", "王店主")
        d.type("id:edittext_alipay_account_value_widhdrawal_setting", "wang@example.com")
        d.tap("id:btn_submit_widhdrawal_setting")
        assertEquals("FinancialMainActivity", d.top.javaClass.simpleName)
        assertEquals("wang@example.com", data.receiveAccount(a.storeId).alipayAccount)

        d.tap("申请提现")
        d.type("id:et_amount", "200")
        d.tap("id:btnCode")
        d.type("id:et_code", st.lastSmsCode(a.phone))
        d.tap("id:btnSubmit")
        assertEquals("确认提现成功", ShadowToast.getTextOfLatestToast())
        // withdraws is the shared server's whole list, so it is narrowed to applyType 1 and 200
        // before single.
        assertEquals(200f, data.withdraws.single { it.applyType == 1 && it.money == 200f }.money)
        // The 500 bill less the 200 withdrawn gives 300.0.
        d.awaitText("\"300.0\"")   // the balance, reloaded when the withdrawal comes back

        d.tap("查看提现记录")
        assertTrue(d.dump().contains("审核中"))
    }

    @Test
    fun billDetailShowsTheChangedMoney() {
        val st = server.state
        val a = st.addAccount("13917000000", "123456", "账单定制店")
        ServicesData.of(st).addBill(st.nextId(), st, a.storeId, 1, 2, 500f, "定制订单收入")
        d.logIn(a.phone)
        d.tap("财务管理")
        d.tap("id:viewDetailBtn")
        val lines = d.dump().lines()
        val row = lines.indexOfFirst { it.endsWith("\"变动金额\"") }
        // The value sits on the dump line after its label. row >= 0 is checked first, so a missing
        // label fails with the whole dump as the message instead of an index error.
        assertTrue(lines.joinToString("\n"), row >= 0 && lines[row + 1].endsWith("\"500\""))
    }

    @Test
    fun sevenDaysAfterThirtyDaysShowsTheLastSevenDays() {
        val a = server.state.addAccount("13917000001", "123456", "近七天定制店")
        d.logIn(a.phone)
        d.tap("财务管理")
        d.tap("近30天")
        d.tap("近7天")
        // The expected start is today less seven days, for example the 3rd when run on the 10th.
        val start = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -7) }
        assertTrue(d.dump().contains("\"" + SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(start.time) + "\""))
    }
}
