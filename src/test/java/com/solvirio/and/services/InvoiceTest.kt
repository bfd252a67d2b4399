package com.solvirio.and.services

import com.solvirio.and.backend.BackendServer
import com.solvirio.and.backend.ServicesData
import com.solvirio.and.start.Device
import org.junit.After
import org.junit.Assert.assertEquals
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

    @After
    fun tearDown() = d.finishAll()

    @Test
    fun confirmsAndIssuesAnElectronicInvoice() {
        val st = server.state
        val a = st.addAccount("13900000034", "123456", "开票定制店")
        val data = ServicesData.of(st)
        val invoiceId = data.addSoldOrderWithInvoice(st, a.storeId, 880.0, "赵女士", "zhao@example.com")
        d.logIn(a.phone)
        d.tap("财务管理")
        d.tap("开票管理")
        assertEquals("InvoiceManagerActivity", d.top.javaClass.simpleName)
        d.tap("开票设置")   // no VAT invoices
        d.tap("增值税专用发票")
        assertEquals(0, data.invoiceOptions[a.storeId]!!["isSupportVatInvoice"])
        d.back()
        d.tap("设置开票方式")
        d.tap("id:radio_electronic_set_invoice_method")
        d.tap("id:btn_submit")
        assertEquals(0, data.invoiceState(invoiceId))
        assertEquals("InvoiceDetailActivity", d.top.javaClass.simpleName)

        d.tap("id:btn_submit")
        assertEquals("请输入发票代码", latestToast())
        d.type("id:edittext_code_input_invoice_detail", "044001900111")
        d.type("id:edittext_number_invoice_detail", "12345678")
        d.tap("id:btn_submit")
        assertEquals(1, data.invoiceState(invoiceId))
    }
}
