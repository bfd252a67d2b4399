/*
 * Drives the measure-tool shop from end to end as a measure master. Each test adds its account and
 * tools to the shared server's state under a phone number of its own, logs in through Device and
 * taps through the screens. It then checks both what is drawn and what ToolShopEndpoints recorded
 * for the account's storeId: cart lines, orders and favourites.
 */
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

/** The measure-tool shop from a measure master's workbench: a tool into the cart (no spec chosen refused), the cart checked out, the order left unpaid; a tool kept as a favourite shows in 收藏. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ToolShopTest {
    private val server = BackendServer.shared()
    private val d = Device(File("target/test-shots"))

    @After
    fun tearDown() = d.finishAll()

    @Test
    fun toolIntoCartThenOrdered() {
        val st = server.state
        val a = st.addAccount("13900000072", "123456", "李量体").apply { jingyingType = "量体师"; storeShopType = 4 }
        val shop = ToolShopEndpoints.get()
        // The tool belongs to the store of an account the server already holds under that phone,
        // so the master buys from another store. The two spec names become the choices in the spec
        // sheet.
        shop.addTool(st.findAccount("13800000009").storeId, "电子量体尺", 88.0, "T21", "标准版", "蓝牙版")
        shop.addAddress(a.storeId, "李量体", "13900000072", "广东省", "深圳市", "南山路1号")
        d.logIn(a.phone)
        d.tap("量体工具")
        d.tap("电子量体尺")
        d.tap("id:tv_add_to_cart")
        d.tap("id:id_selected_spec_text")
        // This confirm comes before any spec is tapped, so it is refused with a toast. The
        // single() below proves that it added no cart line.
        assertEquals("请选择规格", latestToast())
        d.tap("蓝牙版")
        d.tap("id:id_selected_spec_text")
        assertEquals("蓝牙版", shop.cartOf(a.storeId).single()["goodsSpec"])

        d.tap("id:tv_cart")
        d.tap("id:checkbox")
        d.tap("id:btn_checkout")
        assertTrue(d.dump().contains("深圳市南山路1号"))
        d.tap("id:tv_submit")   // WeChat; the payment service answers unpaid
        val screen = d.dump()
        // The dump is passed as the failure message, so a failing run shows what was on screen.
        assertTrue(screen, screen.contains("PerchaseOrderDetailActivity") && screen.contains("等待付款"))
        val order = shop.ordersOf(a.storeId).single()
        // Status 1 is how the shop records this order left unpaid, and payMoney equals the single
        // tool's price of 88.0.
        assertEquals(listOf(1, 88.0), listOf(order["status"], order["payMoney"]))
        assertTrue(shop.cartOf(a.storeId).isEmpty())

        // Backs out one screen at a time until the tool list is on top, since checkout left
        // several screens stacked above it.
        while (d.top.javaClass.simpleName != "MeasureToolsActivity") d.back()
        d.tap("进货单")   // the purchase list
        assertTrue(d.dump().contains("订单号：${order["orderNo"]}"))
        d.tap("电子量体尺")   // its goods line opens the order
        assertEquals("PerchaseOrderDetailActivity", d.top.javaClass.simpleName)
    }

    @Test
    fun toolKeptAsAFavourite() {
        val st = server.state
        val a = st.addAccount("13900000197", "123456", "赵量体").apply { jingyingType = "量体师"; storeShopType = 4 }
        val shop = ToolShopEndpoints.get()
        val tool = shop.addTool(st.findAccount("13800000009").storeId, "肩宽测量尺", 16.0, "T21", "标准")
        d.logIn(a.phone)
        d.tap("量体工具")
        d.tap("肩宽测量尺")
        d.tap("id:tv_collect")
        // listOf<Any> gives the expected list the element type that favouritesOf returns; it holds
        // the id that addTool returned.
        assertEquals(listOf<Any>(tool), shop.favouritesOf(a.storeId))
        while (d.top.javaClass.simpleName != "MainActivity") d.back()
        d.tap("收藏")
        assertTrue(d.dump().contains("肩宽测量尺"))
    }
}
