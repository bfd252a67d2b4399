package com.solvirio.and.services

import com.solvirio.and.backend.BackendServer
import com.solvirio.and.backend.ToolShopEndpoints
import com.solvirio.and.start.Device
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** A measure master's own jobs from the workbench grid, each with its own master account. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MasterJobsTest {
    private val server = BackendServer.shared()
    private val shop = ToolShopEndpoints.get()
    private val d = Device(File("target/test-shots"))

    @After
    fun tearDown() = d.finishAll()

    private fun master(phone: String, name: String) =
        server.state.addAccount(phone, "123456", name).apply { jingyingType = "量体师"; storeShopType = 4 }

    /** A tool bought at once (立即购买): the order waits for its payment; paid again from its details (the payment service answers unpaid), then cancelled there. */
    @Test
    fun toolBoughtAtOnce_paidUnpaidFromItsDetails_thenCancelled() {
        val a = master("13900000911", "郑量体")
        shop.addAddress(a.storeId, "郑量体", a.phone, "广东省", "深圳市", "南山路2号")
        d.logIn(a.phone)
        d.tap("量体工具")
        d.tap("量体软尺")
        d.tap("id:tv_buy_now")
        d.tap("2米")
        d.tap("id:id_selected_spec_text")
        d.tap("id:tv_submit")   // WeChat: unpaid, the order's details open
        val order = shop.ordersOf(a.storeId).single()
        assertEquals(listOf(1, 12.0), listOf(order["status"], order["payMoney"]))
        assertTrue(d.dump().contains("量体软尺"))
        d.tap("立即付款")
        d.tap("id:btn_pay")
        assertEquals("支付失败", latestToast())
        assertEquals(1, order["status"])
        d.back()   // the mall's order details it went on to
        d.tap("取消订单")
        assertEquals(8, order["status"])
        assertTrue(d.dump().contains("交易关闭"))
    }
}
