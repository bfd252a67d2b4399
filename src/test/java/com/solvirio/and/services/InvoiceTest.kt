/*
 * Drives the seller's invoice screens on a simulated device logged in against the shared backend
 * server, then checks the outcome in the backend's services data as well as on screen. Each test
 * seeds its own store account and a sold order carrying an invoice request. It logs in, walks 财务管理
 * to 开票管理, and checks that the invoice's state moves from 0 to 1 once issued. Refusals of missing
 * fields are read from the latest toast before the complete submit.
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

/** Invoices, seller side, from finance: the kinds offered (no VAT invoices), confirm a buyer's application as electronic, then issue it (an empty code refused). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class InvoiceTest {
    private val server = BackendServer.shared()
    private val d = Device(File("target/test-shots"))

    /**
     * Finishing every screen after each test keeps one test's activities from staying on top when
     * the next one logs in.
     */
    @After
    fun tearDown() = d.finishAll()

    @Test
    fun confirmsAndIssuesAnElectronicInvoice() {
        val st = server.state
        val a = st.addAccount("13900000034", "123456", "开票定制店")
        // The invoice options and invoice states asserted below are read back from this data, not
        // from the screens.
        val data = ServicesData.of(st)
        val invoiceId = data.addSoldOrderWithInvoice(st, a.storeId, 880.0, "赵女士", "zhao@example.com")
        d.logIn(a.phone)
        d.tap("财务管理")
        d.tap("开票管理")
        assertEquals("InvoiceManagerActivity", d.top.javaClass.simpleName)
        d.tap("开票设置")   // no VAT invoices
        d.tap("增值税专用发票")
        // Tapping the VAT option leaves this store's isSupportVatInvoice stored as 0.
        assertEquals(0, data.invoiceOptions[a.storeId]!!["isSupportVatInvoice"])
        d.back()
        d.tap("设置开票方式")
        d.tap("id:radio_electronic_set_invoice_method")
        d.tap("id:btn_submit")
        // Confirmed as electronic but not yet issued: state 0, with the invoice's details now on
        // top.
        assertEquals(0, data.invoiceState(invoiceId))
        assertEquals("InvoiceDetailActivity", d.top.javaClass.simpleName)

        // With no invoice code typed, the submit is refused by a toast and the state stays 0.
        d.tap("id:btn_submit")
        assertEquals("请输入发票代码", latestToast())
        d.type("id:edittext_code_input_invoice_detail", "044001900111")
        d.type("id:edittext_number_invoice_detail", "12345678")
        d.tap("id:btn_submit")
        assertEquals(1, data.invoiceState(invoiceId))
    }

    /** A paper invoice: the store issues it itself and posts it, the express company picked from the list (no tracking number refused). */
    @Test
    fun sendsAPaperInvoiceByExpress() {
        val st = server.state
        val a = st.addAccount("13900000038", "123456", "纸票定制店")
        val data = ServicesData.of(st)
        val invoiceId = data.addSoldOrderWithInvoice(st, a.storeId, 560.0, "钱先生", null)
        d.logIn(a.phone)
        d.tap("财务管理")
        d.tap("开票管理")
        d.tap("设置开票方式")
        d.tap("商家自行开票")
        d.tap("id:btn_submit")
        // Choosing 商家自行开票 makes the details show a mailed ordinary paper invoice.
        assertTrue(d.dump().contains("发票类型：普票（邮寄）"))
        d.type("id:edittext_code_input_invoice_detail", "044001900222")
        d.type("id:edittext_number_invoice_detail", "87654321")
        d.tap("id:edittext_logistics_company_invoice_detail")
        d.tap("顺丰速运")
        d.tap("id:btn_submit")
        // A picked express company alone is not enough: the tracking number is still required.
        assertEquals("请输入物流单号", latestToast())
        d.type("id:edittext_logistics_number_invoice_detail", "SF1234567890")
        d.tap("id:btn_submit")
        assertEquals(1, data.invoiceState(invoiceId))
        // The backend stores the company and the tracking number joined by one space.
        assertEquals("顺丰速运 SF1234567890", data.invoiceLogistics(invoiceId))
        d.back()
        d.tap("开票管理")   // reopened: the invoice among those issued
        (d.top as com.solvirio.and.module.measure_master.activity.InvoiceManagerActivity).viewPager.setCurrentItem(2, false)   // 已开票: a tab's smooth page scroll needs drawn frames
        d.settle()
        d.tap("查看详情")
        val shown = d.dump()
        // The dump is passed as the assertion's message, so a failure prints the screen.
        assertTrue(shown, shown.contains("顺丰速运") && shown.contains("SF1234567890"))
    }
}
