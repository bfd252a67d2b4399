package com.solvirio.and.backend

import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.solvirio.and.R
import com.solvirio.and.module.order.custom_store_order_manager.activity.StoreOrderManagerActivity
import com.solvirio.and.services.latestToast
import com.solvirio.and.services.logIn
import com.solvirio.and.start.Device
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import order.list.OrderListFragment
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** A custom store's workbench entries whose jobs no other test walks, through the screens against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StoreWalkTest {
    private val server = BackendServer.shared()
    private val d = Device(File("target/test-shots"))
    private val mall = AllEndpoints.LIST.first { it is MallEndpoints } as MallEndpoints
    private val stand = AllEndpoints.LIST.first { it is StoreEndpoints } as StoreEndpoints

    @After
    fun tearDown() = d.finishAll()

    /** A new member store with customised goods of its own, logged in on its workbench. */
    private fun store(phone: String, name: String): Account = StoreJobsTest.member(server.state.addAccount(phone, "123456", name)).apply {
        profile["storeIsCustomizedGoods"] = 2
        d.logIn(phone)
    }

    /** 地址管理: an address added, edited without choosing its region again, made the default, deleted. */
    @Test
    fun addressesAreAddedEditedMadeDefaultAndDeleted_noDetailIsRefused() {
        val a = store("13900000921", "地址定制店")
        d.tap("地址管理")
        d.tap("id:btn_add")
        d.type("id:et_receiver_name", "赵店长")
        d.type("id:et_receiver_phone", "13900000921")
        d.tap("id:tv_address")
        d.tap("确定")
        d.tap("id:btn_save")
        assertEquals("请输入详细地址", latestToast())
        d.type("id:et_address_detail", "文一路1号")
        d.tap("id:btn_save")
        d.tap("id:btn_add")
        d.type("id:et_receiver_name", "钱仓管")
        d.type("id:et_receiver_phone", "13900000902")
        d.tap("id:tv_address")
        d.tap("确定")
        d.type("id:et_address_detail", "文二路2号")
        d.tap("id:btn_save")
        val mine = { mall.addresses.filter { it["storeId"] == a.storeId } }
        assertEquals(listOf("赵店长", "钱仓管"), mine().map { it["storeAddressShoujianren"] })
        d.tap("id:iv_edit")
        d.type("id:et_address_detail", "文一路9号")
        d.tap("id:btn_save")
        assertEquals("更新地址成功", latestToast())
        assertEquals("文一路9号", mine()[0]["storeDdressInfo"])
        assertTrue(d.dump().contains("文一路9号"))
        d.tap("设为默认")   // 钱仓管's: the first address added is the default
        assertEquals("默认地址设置成功", latestToast())
        assertEquals(listOf(0, 1), mine().map { it["storeDdressIsmoren"] })
        d.tap("id:iv_delete")
        d.tap("确定")
        assertEquals("删除地址成功", latestToast())
        assertEquals(listOf("钱仓管"), mine().map { it["storeAddressShoujianren"] })
        assertTrue(!d.dump().contains("赵店长"))
    }

    /** 订单管理, a paid customer order's details: its receiver changed, then cancelled with a full refund (no reason chosen is refused). */
    @Test
    fun aPaidOrdersReceiverIsChangedThenItIsCancelledWithAFullRefund_noReasonIsRefused() {
        val a = store("13900000903", "退款定制店")
        d.tap("订单管理")
        d.awaitText("真丝连衣裙")
        d.tap("真丝连衣裙")   // the paid order's details
        d.awaitText("修改收货人")
        d.tap("修改收货人")
        d.tap("id:id_date")   // the region: the city picker's first choice
        d.tap("确定")
        d.type("id:id_ed_start_date", "孙女士")
        d.type("id:id_ed_end_date", "13900000904")
        d.type("id:id_total_amount", "西湖路8号")
        d.tap("id:id_sure")
        assertTrue(d.dump().contains("收货人：孙女士 13900000904"))
        val o = stand.personOrders.first { it["storeId"] == a.storeId && it["personOrderStatus"] == 2 }
        assertEquals("广东省深圳市南山区西湖路8号", o["receiverAddress"])
        d.tap("取消订单（整单退款）")
        d.type("id:edit_remark_input", "面料断货，全额退款")
        d.tap("确认取消")
        d.tap("确定")
        assertEquals("请选择取消原因", latestToast())
        d.tap("商品缺货")
        d.tap("确认取消")
        d.tap("确定")
        assertEquals(listOf(6, "1", 759.0), listOf(o["personOrderStatus"], o["refundReason"], o["refundMoney"]))
        assertTrue(d.dump().contains("退款中"))
    }

    /** 订单管理, a paid customer order cancelled with a refund amount typed below its price: that amount is refunded. */
    @Test
    fun aPaidOrderIsCancelledWithTheTypedRefundAmount() {
        val a = store("13925000001", "部分退款定制店")
        d.tap("订单管理")
        d.awaitText("真丝连衣裙")
        d.tap("真丝连衣裙")
        d.awaitText("取消订单（整单退款）")
        val o = stand.personOrders.first { it["storeId"] == a.storeId && it["personOrderStatus"] == 2 }
        d.tap("取消订单（整单退款）")
        d.type("id:cancel_amount_input", "500")
        d.type("id:edit_remark_input", "面料断货，退款500")
        d.tap("商品缺货")
        d.tap("确认取消")
        d.tap("确定")
        assertEquals(listOf(6, 500.0), listOf(o["personOrderStatus"], o["refundMoney"]))
    }

    /** 返修管理: a pending alteration agreed with the address the goods go back to (no street is refused). */
    @Test
    fun anAlterationIsAgreedWithItsReturnAddress_noStreetIsRefused() {
        val a = store("13900000905", "返修定制店")
        d.tap("返修管理")
        d.tap("同意并填写退货地址")
        d.tap("id:tv_region")   // the region first: the city picker's first choice
        d.tap("确定")
        d.type("id:et_name", "周店长")
        d.type("id:et_phone", "13900000905")
        d.tap("id:tv_sure")
        assertEquals("请输入详细地址", latestToast())
        d.type("id:et_detail", "文三路5号")
        d.tap("id:tv_sure")
        val f = stand.refunds.first { it["storeId"] == a.storeId }
        assertEquals(listOf(2, "周店长", "广东省", "文三路5号"), listOf(f["refundStatus"], f["backReceiveName"], f["backReceiveProvince"], f["backAddress"]))
        d.awaitScreen("it stayed on the pending list") { !it.contains("商务西服套装") }
    }

    /** 面料库: a fabric renamed from its row (an emptied description is refused), then deleted. */
    @Test
    fun aFabricIsEditedAndDeleted_anEmptyDescriptionIsRefused() {
        val a = store("13900000906", "面料定制店")
        val f = StoreEndpoints.m("fabricId", server.state.nextId(), "storeId", a.storeId, "name", "英国粗花呢", "goodsNo", 8803L, "descri", "秋冬外套面料", "img", "")
        stand.fabrics.add(f)
        d.tap("面料库")
        d.tap("修改")
        d.type("id:et_xian_describe", "")
        d.tap("id:bt_define")
        assertEquals("请输入面料描述", latestToast())
        d.type("id:et_xian_name", "苏格兰粗花呢")
        d.type("id:et_xian_describe", "秋冬大衣面料")
        d.tap("id:bt_define")
        assertEquals(listOf("苏格兰粗花呢", "秋冬大衣面料"), listOf(f["name"], f["descri"]))
        assertTrue(d.dump().contains("苏格兰粗花呢"))
        d.tap("删除")
        d.tap("确定")
        assertTrue(stand.fabrics.none { it["storeId"] == a.storeId })
        assertTrue(!d.dump().contains("苏格兰粗花呢"))
    }

    /** 客户管理: a customer's record updated from its page, opened by its row's 修改 (an emptied weight is refused). */
    @Test
    fun aCustomerIsUpdatedFromItsPage_noWeightIsRefused() {
        val a = store("13900000907", "客户定制店")
        val c = StoreEndpoints.m("personPhysicistId", server.state.nextId(), "personId", server.state.nextId(), "storeId", a.storeId,
            "personName", "吴先生", "personPhone", 13955557777L, "personSex", 1, "personHeight", 175, "personWeight", 70, "teamId", "",
            "cyverioImagesList", ArrayList<Any>(), "personBodyTypeVOList", ArrayList<Any>(), "personCyverioVOList", ArrayList<Any>())
        stand.customers.add(c)
        d.tap("客户管理")
        assertFalse(d.top.findViewById<View>(R.id.tv_delete).getGlobalVisibleRect(Rect()))   // the row's 删除 waits behind a swipe, which this list turns off
        d.tap("修改")   // the row's 修改 opens the customer's page
        d.tap("id:btn_edit_customer_detail")
        d.type("id:et_weight", "")
        d.tap("id:btn_submit")
        assertEquals("请输入体重", latestToast())
        d.type("id:et_weight", "68")
        d.type("id:et_customer_name", "吴志强")
        d.tap("id:btn_submit")
        assertEquals("吴志强", c["personName"])
        assertTrue(d.dump().contains("男　175cm　68.0kg"))
    }

    /** 合作工厂商品: a factory's goods on sale in the store repriced and reordered (排序) from its page (an emptied price is refused). */
    @Test
    fun aCooperatingFactorysGoodsOnSaleIsRepriced_noPriceIsRefused() {
        val a = store("13900000908", "合作定制店")
        val shirt = stand.goods.first { it["title"] == "免烫长袖衬衫" && it["parentGoodsId"] == null }
        val g = stand.newGoods(a.storeId, a.storeName, "免烫长袖衬衫").apply { putAll(StoreEndpoints.m("parentGoodsId", shirt["goodsId"], "money", 259.0, "goodsShopType", shirt["goodsShopType"], "goodsCategoryId", shirt["goodsCategoryId"],
            "goodsPriceVOList", listOf(StoreEndpoints.m("num", 1, "type", 1, "price", 200.0)))) }   // also priced on the buyer's material: the form shows its fabric part
        stand.goods.add(g)
        d.tap("合作工厂商品")
        d.tap("编辑")   // the row's price editor
        d.type("id:et_price", "")
        d.tap("id:bt_submit")
        assertEquals("请输入价格", latestToast())
        d.type("id:et_price", "279")
        d.tap("id:et_order")   // 排序: on screen a full line high (it was squeezed to a sliver under the form's other fields)
        d.top.findViewById<TextView>(R.id.et_order).let { assertTrue(it.getGlobalVisibleRect(Rect()) && it.height >= it.lineHeight) }
        d.type("id:et_order", "5")
        d.tap("id:bt_submit")
        assertEquals(279.0, g["money"])
        assertEquals("5", g["goodsOrderby"])
        assertTrue(d.dump().contains("¥279"))
    }

    /** 合作工厂商品 -> 编辑 of a goods also priced on the buyer's material: a fabric row's 选择 takes a fabric from the warehouse, its 删除 takes the row away. */
    @Test
    fun aFabricRowOfACooperatingFactorysGoodsIsChosenThenDeleted() {
        val a = store("13900001810", "面料合作定制店")
        stand.fabrics.add(StoreEndpoints.m("fabricId", server.state.nextId(), "storeId", a.storeId, "name", "苏格兰羊绒", "goodsNo", 8810L, "descri", "", "img", ""))
        stand.goods.add(stand.newGoods(a.storeId, a.storeName, "羊绒大衣").apply { putAll(StoreEndpoints.m("parentGoodsId", server.state.nextId(), "money", 1999.0, "goodsShopType", 2,
            "goodsPriceVOList", listOf(StoreEndpoints.m("num", 1, "type", 1, "price", 1500.0)))) })
        d.tap("合作工厂商品")
        d.tap("编辑")
        d.tap("id:cb_make_material")   // 使用面料定价: a fabric row added, its fabric chosen
        d.tap("id:tv_add")
        d.tap("id:tv_select_fabric")
        d.tap("id:tv_self_cotton")
        d.tap("苏格兰羊绒")
        d.tap("id:tv_sure")
        d.awaitText("苏格兰羊绒")
        d.tap("id:tv_delete_fabric")
        d.tap("id:tv_confirm")   // 是否删除该面料规格？
        d.awaitScreen("the fabric row stayed") { !it.contains("苏格兰羊绒") && !it.contains("面料规格1") }
    }

    /** 订单管理, an unpaid customer order's details: the store's remark noted, then the order closed. */
    @Test
    fun anUnpaidOrderGetsTheStoresRemarkThenIsClosed() {
        val a = store("13900000909", "关单定制店")
        d.tap("订单管理")
        d.tap("商务西服套装")   // the unpaid order's details
        d.tap("备注")
        d.type("id:f_input_add_goods_et", "客户要求改期")
        d.tap("id:tv_confirm")
        val o = stand.personOrders.first { it["storeId"] == a.storeId && it["personOrderStatus"] == 1 }
        assertEquals("客户要求改期", o["personOrderStoreRemarks"])
        d.tap("id:tv_close_order")
        d.tap("确定")
        assertEquals(8, o["personOrderStatus"])
        assertTrue(d.dump().contains("交易关闭"))
    }

    /** 评价管理 -> a review's 查看详情: the reviewed customer order, whose details open from 查看订单详情. */
    @Test
    fun aReviewsOrderOpensFromItsDetails() {
        store("13900001001", "评价定制店")
        d.tap("评价管理")
        d.tap("查看详情")
        assertTrue(d.awaitText("商务西服套装").contains("¥1280.0"))
        d.tap("查看订单详情")
        d.awaitScreen("the order's details never showed") { it.contains("StoreOrderManagerDetailsActivity") && it.contains("商务西服套装") }
    }

    /** 订单管理: pulled down the list reloads, pulled up at its end it loads the next page, and it can be pulled again after (it stayed refreshing). */
    @Test
    fun theOrderListIsPulledToRefreshAndLoadsItsNextPage() {
        val a = store("13900001140", "翻页定制店")
        d.tap("订单管理")
        val list = ((d.top as StoreOrderManagerActivity).fragments[0] as OrderListFragment).recyclerView
        val paid = stand.personOrders.first { it["storeId"] == a.storeId && it["personOrderStatus"] == 2 }
        repeat(10) { stand.personOrders.add(LinkedHashMap(paid).apply { put("personOrderId", server.state.nextId()) }) }
        fun pull(dy: Float, rows: Int) {
            d.settle()
            val root = d.top.window.decorView
            val (x, y, down) = Triple(root.width / 2f, root.height / 2f, SystemClock.uptimeMillis())
            fun ev(action: Int, i: Int) = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y + dy * i / 10, 0)
            root.dispatchTouchEvent(ev(MotionEvent.ACTION_DOWN, 0))
            for (i in 1..10) root.dispatchTouchEvent(ev(MotionEvent.ACTION_MOVE, i))
            root.dispatchTouchEvent(ev(MotionEvent.ACTION_UP, 10))
            d.settleWhile { list.adapter!!.itemCount != rows }
            assertEquals(rows, list.adapter!!.itemCount)
        }
        pull(600f, 10)   // the first page of twelve
        list.scrollToPosition(9)
        pull(-600f, 12)   // the next page
        list.scrollToPosition(0)
        pull(600f, 10)
    }
}
