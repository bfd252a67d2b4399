package com.solvirio.and.services

import com.solvirio.and.backend.BackendServer
import com.solvirio.and.backend.ToolShopEndpoints
import com.solvirio.and.backend.awaitScreen
import com.solvirio.and.backend.awaitText
import com.solvirio.and.module.measure_master.activity.PerchaseListActivity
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

    /** A master of its own (with an address on [street], if given) opens the tape measure's order at once (立即购买) in [spec]. */
    private fun orderTapeMeasure(phone: String, name: String, street: String?, spec: String) = master(phone, name).apply {
        if (street != null) shop.addAddress(storeId, name, this.phone, "广东省", "深圳市", street)
        d.logIn(this.phone)
        d.tap("量体工具")
        d.tap("量体软尺")
        d.tap("id:tv_buy_now")
        d.tap(spec)
        d.tap("id:id_selected_spec_text")
    }

    /** The same order submitted; answers it. */
    private fun buyTapeMeasure(phone: String, name: String, street: String, spec: String): MutableMap<String, Any> {
        val a = orderTapeMeasure(phone, name, street, spec)
        d.tap("id:tv_submit")
        return shop.ordersOf(a.storeId).single()
    }

    /** A tool bought at once (立即购买): the order waits for its payment; paid again from its details (the payment service answers unpaid), then cancelled there. */
    @Test
    fun toolBoughtAtOnce_paidUnpaidFromItsDetails_thenCancelled() {
        val order = buyTapeMeasure("13900000911", "郑量体", "南山路2号", "2米")   // WeChat: unpaid, the order's details open
        assertEquals(listOf(1, 12.0), listOf(order["status"], order["payMoney"]))
        val details = d.dump()   // no stray 订单/电话/地址 labels below the order
        assertTrue(details, details.contains("量体软尺") && !details.contains("\"电话\"") && !details.contains("\"地址\""))
        d.tap("立即付款")
        d.tap("id:btn_pay")
        assertEquals("支付失败", latestToast())
        assertEquals(1, order["status"])
        d.back()   // the mall's order details it went on to
        d.tap("取消订单")
        assertEquals(8, order["status"])
        assertTrue(d.dump().contains("交易关闭"))
    }

    /** An unpaid tool order cancelled from the order list (订单 -> 取消订单): closed (8). */
    @Test
    fun unpaidToolOrderCancelledFromTheList() {
        val order = buyTapeMeasure("13900001151", "陶量体", "南山路6号", "2米")
        while (d.top.javaClass.simpleName != "MeasureToolsActivity") d.back()
        d.tap("进货单")
        d.tap("取消订单")
        d.tap("id:tv_confirm")
        assertEquals(listOf("取消订单成功", 8), listOf(latestToast(), order["status"]))
    }

    /** A shipped tool order received from its details (确认收货) and its tool reviewed (评价商品): done (7), its review opens from its line and from the tool's 精彩评价; after-sales asked from there. */
    @Test
    fun shippedToolReceivedThenReviewed() {
        val order = buyTapeMeasure("13900000914", "褚量体", "南山路3号", "1.5米")
        order.putAll(mapOf("status" to 3, "shipperName" to "顺丰速运", "expressNo" to "SF30", "deliveryDate" to "2026-12-18 01:00:00"))   // shipped by the factory
        while (d.top.javaClass.simpleName != "MeasureToolsActivity") d.back()
        d.tap("进货单")
        d.tap("待收货")
        val row = d.awaitText("1.5米")   // its line's spec, no placeholder shop name
        assertTrue(row, !row.contains("null ; null") && !row.contains("店铺"))
        val shipped = ArrayList<android.view.View>()   // on the 待收货 page itself
        (d.top as PerchaseListActivity).fragments[2].requireView().findViewsWithText(shipped, "1.5米", android.view.View.FIND_VIEWS_WITH_TEXT)
        assertEquals(1, shipped.size)
        d.tap("全部")
        d.awaitText("1.5米")
        d.tap("量体软尺")
        d.tap("确认收货")
        assertEquals(4, order["status"])
        assertTrue(d.dump().contains("交易完成"))
        d.tap("评价商品")
        d.type("id:et_content", "刻度清楚，很准")
        d.tap("提交评价")
        assertEquals("评价成功", latestToast())
        assertTrue(((order["storeOrderDetailVOS"] as List<*>).single() as Map<*, *>)["commentId"] != null)
        assertEquals(7, order["status"])
        d.back()   // the success page, to the order's details
        assertTrue(d.awaitText("交易完成").contains("申请售后"))
        d.tap("id:add_estimate")
        assertTrue(d.awaitText("刻度清楚，很准").contains("EvaluateDetailsActivity"))
        d.back()
        d.tap("申请售后")
        val apply = d.awaitText("售后商品")
        assertTrue(apply, apply.contains("MallApplyAfterSalesActivity") && !apply.contains("包工包料"))
        while (d.top.javaClass.simpleName != "MeasureToolsActivity") d.back()
        d.tap("进货单")
        d.tap("已完成")
        d.awaitText("1.5米")
        val done = ArrayList<android.view.View>()   // listed as done once reviewed
        (d.top as PerchaseListActivity).fragments[3].requireView().findViewsWithText(done, "1.5米", android.view.View.FIND_VIEWS_WITH_TEXT)
        assertEquals(1, done.size)
        d.back()
        d.tap("量体软尺")   // the review among the tool's 精彩评价
        assertTrue(!d.awaitText("精彩评价（").contains("精彩评价（0）"))
        d.tap("id:tv_evaluate")
        assertTrue(d.awaitText("刻度清楚，很准").contains("GoodsEvaluateListActiviy"))
    }

    /** 立即购买 with no address yet: submitted, the backend's refusal shows and the order stays; its 添加新地址 opens the address list to pick one. */
    @Test
    fun toolBoughtWithoutAnAddress_itsAddressRowOpensTheAddressList() {
        orderTapeMeasure("13900000919", "秦量体", null, "2米")
        d.tap("id:tv_submit")
        assertEquals(listOf("请选择收货地址", "SubmitOrderActivity"), listOf(latestToast(), d.top.javaClass.simpleName))
        d.tap("添加新地址")
        assertEquals("MasterAddressListActivity", d.top.javaClass.simpleName)
    }

    /** The order's address list: the default address edited, its 默认 switch tapped off and saved: it is the default no more. */
    @Test
    fun defaultAddressTappedOffOnItsEdit() {
        orderTapeMeasure("13924000003", "周量体", "南山路9号", "2米")
        d.tap("id:cl_address")
        d.tap("id:iv_edit")
        d.tap("id:cb_default")
        d.tap("id:btn_save")
        assertEquals("更新地址成功", latestToast())
        d.tap("id:iv_edit")
        assertTrue(!(d.top as com.solvirio.and.module.measure_master.activity.MasterAddressEditActivity).defaultCheck.isChecked)
    }

    /** 量体工具: a category (量体工具) and its kind (量体服) picked from the two rows list that kind's tools only. */
    @Test
    fun toolsListedByTheCategoryAndKindPicked() {
        d.logIn(master("13900001150", "沈量体").phone)
        d.tap("量体工具")
        val tools = d.dump()   // one 购物车 and one 进货单, those the screen listens on
        assertTrue(tools, Regex("购物车|进货单").findAll(tools).map { it.value }.toList() == listOf("购物车", "进货单"))
        d.tap("量体工具")
        d.tap("量体服")
        d.awaitScreen("量体服's tools alone") { it.contains("标准量体服") && !it.contains("量体软尺") }
    }

    /** 客户管理: its add button reads 新增客户 from the start and opens the new customer's form. */
    @Test
    fun clientListOffersToAddACustomer() {
        val a = master("13900000918", "韩量体")
        d.logIn(a.phone)
        d.tap("客户管理")
        d.tap("新增客户")
        assertEquals("MasterAddCustomerActivity", d.top.javaClass.simpleName)
        val form = d.dump()   // its own fields once each, the submit button labelled
        assertTrue(form, Regex("hint=\"请输入").findAll(form).count() == 4 && form.contains("#btn_submit clickable] \"确定\"") && !form.contains("] \"客户\""))
    }

    /** 收藏: a tool removed from the favourites on its details leaves the list. */
    @Test
    fun favouriteRemovedOnItsDetailsLeavesTheList() {
        val a = master("13900000917", "杨量体")
        d.logIn(a.phone)
        d.tap("量体工具")
        d.tap("量体软尺")
        d.tap("id:tv_collect")
        assertEquals(1, shop.favouritesOf(a.storeId).size)
        while (d.top.javaClass.simpleName != "MainActivity") d.back()
        d.tap("收藏")
        d.tap("量体软尺")
        d.tap("id:tv_collect")
        assertTrue(shop.favouritesOf(a.storeId).isEmpty())
        d.back()
        assertTrue(!d.awaitText("暂无数据").contains("量体软尺"))
    }

    /** The tool cart: a line's count raised (+), then the line deleted (none ticked refused). */
    @Test
    fun cartLineCountRaisedThenDeleted() {
        val a = master("13900000915", "卫量体")
        d.logIn(a.phone)
        d.tap("量体工具")
        d.tap("量体软尺")
        d.tap("id:tv_add_to_cart")
        d.tap("2米")
        d.tap("id:id_selected_spec_text")
        d.tap("id:tv_cart")
        d.tap("+")
        assertEquals(2, shop.cartOf(a.storeId).single()["goodsNum"])
        d.tap("id:btn_delete")
        assertEquals("没有选中商品", latestToast())
        d.tap("id:checkbox")
        d.tap("id:btn_delete")
        assertEquals("删除成功", latestToast())
        assertTrue(shop.cartOf(a.storeId).isEmpty())
        assertTrue(d.dump().contains("暂无数据"))
    }

    /** 评价管理: a customer's review appealed from the list (申诉; no reason refused), then listed under 申诉的评价 only. */
    @Test
    fun reviewAppealedFromTheList_noReasonIsRefused() {
        val a = master("13900000916", "蒋量体")
        d.logIn(a.phone)
        d.tap("评价管理")
        d.tap("id:module_evaluate_tv_spec")   // 王先生's
        d.tap("id:id_sure")
        assertEquals("请输入申诉理由", latestToast())
        d.tap("id:module_evaluate_tv_spec")
        d.type("id:id_input", "客户未量体即评价")
        d.tap("id:id_sure")
        val screen = d.dump()
        assertTrue(screen, !screen.contains("做工精致，非常合身") && screen.contains("发货太慢"))
        d.finishAll()
        d.logIn(a.phone)   // the backend lists it as appealed
        d.tap("评价管理")
        d.tap("申诉的评价")
        assertTrue(d.dump().contains("做工精致，非常合身"))
    }
}
