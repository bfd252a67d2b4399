package com.solvirio.and.backend

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.solvirio.and.R
import com.solvirio.and.services.latestToast
import com.solvirio.and.services.logIn
import com.solvirio.and.start.Device
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** A fabric supplier's jobs from its workbench grid, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SupplierJobsTest {
    private val server = BackendServer.shared()
    private val d = Device(File("target/test-shots"))
    private val store get() = AllEndpoints.LIST.first { it is StoreEndpoints } as StoreEndpoints

    @After
    fun tearDown() = d.finishAll()

    /** A fabric supplier of its own, a paying member (the grid's entries open), logged in to its workbench. */
    private fun logInSupplier(phone: String, name: String) = logInSupplier(server.state.addAccount(phone, "123456", name))

    private fun logInSupplier(s: Account) = StoreJobsTest.member(s).apply {
        storeShopType = 3; jingyingType = "面料供应商"; profile["storeIsCustomizedGoods"] = 2
        d.logIn(phone)
    }

    @Test
    fun fabricIsPublishedByTheMetreWithStartQuantities_noPriceIsRefused() {
        val s = logInSupplier("13900000961", "柯桥精纺面料行")
        d.tap("商品管理")
        d.tap("发布商品")
        d.tap("发布定制商品")
        d.top.findViewById<RecyclerView>(R.id.iv_pic).getChildAt(0).performClick()   // the main picture grid's add cell: the gallery answers
        d.settle(5000, 150, 500)
        d.type("id:et_goods_title", "意大利羊毛面料")
        d.type("id:et_goods_desc", "精纺羊毛，幅宽150cm")
        d.type("id:et_sort", "1")
        d.tap("id:layout_goods_catagory")   // the fabric categories
        d.tap("面料")
        d.tap("id:btn_complete")
        d.tap("羊毛面料")
        d.tap("id:btn_complete")
        d.tap("id:layout_goods_param")
        d.tap("id:tv_attribute_name")
        d.tap("纯羊毛")
        d.tap("id:btn_confirm")
        d.tap("id:bt_confirm")
        d.tap("id:btn_finish")
        assertTrue(d.dump().contains("元/米"))
        d.tap("id:btn_finish")
        assertEquals("请设置商品零售价", latestToast())
        d.tap("阶梯价格")   // prices by start quantity in metres
        assertTrue(d.dump().contains("起订量（米）"))
        val tiers = d.top.findViewById<RecyclerView>(R.id.recyclerView_goods)
        fun row(i: Int, num: String?, price: String) = tiers.getChildAt(i).run {
            num?.let { findViewById<EditText>(R.id.et_fabric_num).setText(it) }
            findViewById<EditText>(R.id.et_fabric_price).setText(price)
        }
        row(0, null, "88")
        row(1, "100", "78")
        d.type("id:et_express_Cost", "10")
        d.tap("id:btn_finish")
        val g = store.goods.first { it["storeId"] == s.storeId }
        assertEquals(listOf("意大利羊毛面料", "31", 3, 78.0), listOf(g["title"], g["goodsCategoryId"], g["goodsType"], g["money"]))
        assertEquals(listOf(listOf(1, 88.0), listOf(100, 78.0)), (g["goodsPriceVOList"] as List<Map<String, Any>>).map { listOf(it["num"], it["price"]) })
        val screen = d.dump()
        assertTrue(screen, screen.contains("SelfGoodsActivity") && screen.contains("意大利羊毛面料") && screen.contains("1-99米") && screen.contains("≥100米"))
        d.tap("预览")   // its preview lists the prices by quantity too
        val preview = d.dump()
        assertTrue(preview, preview.contains("SelfGoodsDetailActivity") && preview.contains("≥100米"))
    }

    /** The demo supplier's seeded fabric edited: the form shows its category, its details the new description. */
    @Test
    fun aSeededFabricIsEditedWithItsCategoryAndNewDescription() {
        val s = logInSupplier(server.state.findAccount("13800000010")!!)
        val g = store.goods.first { it["storeId"] == s.storeId && it["title"] == "羊毛精纺面料" }
        d.tap("商品管理")
        d.tap("编辑")   // 羊毛精纺面料's
        assertTrue(d.dump().contains("\"羊毛面料\""))
        d.type("id:et_goods_desc", "意大利进口羊毛")
        d.tap("id:btn_finish")
        d.type("请输入运费价格", "8")
        d.tap("确认发布")
        d.settleWhile { g["descri"] != "意大利进口羊毛" }
        d.tap("羊毛精纺面料")
        assertTrue(d.awaitText("意大利进口羊毛").contains("SelfGoodsDetailActivity"))
    }

    @Test
    fun reviewIsRepliedFromTheAwaitingList_emptyReplyIsRefused() {
        val s = logInSupplier("13900000962", "回复面料行")
        d.tap("评价管理")
        val c = store.comments.first { it["storeId"] == s.storeId && it["personName"] == "王先生" }
        d.awaitText("做工精致，非常合身")   // the list loads on the backend's answer
        d.tap("id:module_evaluate_tv_reply")   // the review awaiting a reply: an empty reply is refused (the backend's refusal has no results)
        d.tap("id:id_sure")
        assertTrue(c["commentReplyMsg"] == null && latestToast() != "回复成功")
        d.tap("id:module_evaluate_tv_reply")
        d.type("id:id_input", "感谢惠顾，欢迎再来")
        d.tap("id:id_sure")
        assertEquals("回复成功", latestToast())
        assertEquals("感谢惠顾，欢迎再来", c["commentReplyMsg"])
        d.awaitScreen("the awaiting list never reloaded without it") { !it.contains("做工精致，非常合身") && it.contains("发货太慢") }
    }

    @Test
    fun couponIsIssuedAndItsDetailsOpen_noThresholdIsRefused() {
        val s = logInSupplier("13900000963", "发券面料行")
        d.tap("优惠券")
        d.tap("添加优惠券")
        d.type("id:et_discount_name", "面料满300减30")
        d.type("id:et_discount_amount", "50")   // how many are issued
        d.type("id:et_discount_money", "30")
        d.tap("id:btn_ensure")
        assertEquals("请输入优惠券使用门槛", latestToast())
        d.type("id:et_discount_condition", "300")
        d.tap("id:btn_ensure")
        assertEquals(listOf(30, 300, 50), store.coupons.first { it["storeId"] == s.storeId }.let { listOf(it["money"], it["manMoney"], it["num"]) })
        d.tap("面料满300减30")   // listed under 发放中: its details with who received it
        val screen = d.dump()
        assertTrue(screen, screen.contains("DiscountDetailActivity") && screen.contains("满300元可用") && screen.contains("发放中"))
        assertEquals("成功", latestToast())   // the toast: the receive records loaded with no error after it
    }

    @Test
    fun fabricOrderAwaitingShipmentIsViewedAndShipped_noTrackingNumberIsRefused() {
        val mall = AllEndpoints.LIST.first { it is MallEndpoints } as MallEndpoints
        val s = server.state.addAccount("13900000964", "123456", "发货面料行")
        val buyer = server.state.addAccount("13900000965", "123456", "进面料定制店")
        val order = StoreEndpoints.m("storeOrderId", server.state.nextId(), "orderNo", "78001", "status", 2, "type", 1,
            "payStoreId", buyer.storeId, "payStoreName", buyer.storeName, "toStoreId", s.storeId, "detailTotalMoney", 880.0, "expressCost", 0.0,
            "payMoney", 880.0, "receiverName", "张店长", "storeOrderDetailVOS", listOf(StoreEndpoints.m("storeOrderDetailId", server.state.nextId(),
                "storeOrderDetailGoodsTitle", "意大利羊毛面料", "storeOrderDetailDanjiaMoney", 88.0, "storeOrderDetailNum", 10)))
        mall.orders.add(0, order)   // a store's paid purchase of ten metres
        logInSupplier(s)
        d.tap("待发货")
        d.tap("查看订单")   // the order's details, as its seller sees them
        val details = d.dump()
        assertTrue(details, details.contains("MallOrderDetailsActivity") && details.contains("收货人：张店长") && details.contains("¥880") && details.contains("x10"))
        assertTrue(details, listOf("获取验证码", "新建", "账号", "地址", "店铺").none { details.contains(it) })   // no stray labels of our layout
        d.back()
        d.tap("发货")
        d.tap("id:tv_express_company_names")
        d.tap("顺丰速运")
        d.tap("确定")
        assertEquals("请输入快递单号", latestToast())
        d.type("id:et_logistic_number", "SF7801")
        d.tap("确定")
        assertEquals(listOf(3, "SF7801"), listOf(order["status"], order["logisticCode"]))
        d.back()
        d.tap("订单管理")
        d.tap("订单跟踪")   // the seller tracks the shipment
        assertTrue(d.awaitText("顺丰速运:SF7801").contains("已揽件"))
    }

    /** 订单管理: a closed order deleted from its row's 删除订单 (the backend had no such call: HTTP 404). */
    @Test
    fun aClosedOrderIsDeletedFromItsRow() {
        val mall = AllEndpoints.LIST.first { it is MallEndpoints } as MallEndpoints
        val s = server.state.addAccount("13900001122", "123456", "删单面料行")
        val order = StoreEndpoints.m("storeOrderId", server.state.nextId(), "orderNo", "78002", "status", 8, "type", 1, "payStoreId", s.storeId + "0",
            "toStoreId", s.storeId, "payMoney", 880.0, "storeOrderDetailVOS", listOf(StoreEndpoints.m("storeOrderDetailId", server.state.nextId(),
                "storeOrderDetailGoodsTitle", "纯棉府绸面料", "storeOrderDetailDanjiaMoney", 88.0, "storeOrderDetailNum", 10)))
        mall.orders.add(0, order)
        logInSupplier(s)
        d.tap("订单管理")
        d.tap("删除订单")
        d.tap("id:tv_confirm")   // 是否确认删除该订单?
        d.awaitScreen("全部 never reloaded without it") { order !in mall.orders && Regex("78002").findAll(it).count() == 1 }   // the 关闭 tab, loaded once, still shows it
    }

    /** 订单管理: a sold order's review opened from its line (添加), then the order from the review. */
    @Test
    fun aSoldOrdersReviewOpensFromItsLine() {
        val mall = AllEndpoints.LIST.first { it is MallEndpoints } as MallEndpoints
        val s = server.state.addAccount("13900001123", "123456", "看评面料行")
        val commentId = server.state.nextId()
        mall.orders.add(0, StoreEndpoints.m("storeOrderId", server.state.nextId(), "orderNo", "78003", "status", 7, "type", 1, "payStoreId", s.storeId + "0",
            "toStoreId", s.storeId, "payMoney", 880.0, "storeOrderDetailVOS", listOf(StoreEndpoints.m("storeOrderDetailId", server.state.nextId(),
                "storeOrderDetailGoodsTitle", "纯棉府绸面料", "storeOrderDetailDanjiaMoney", 88.0, "storeOrderDetailNum", 10, "commentId", commentId))))
        mall.reviews.add(StoreEndpoints.m("commentId", commentId, "storeName", "买面料定制店", "commentDate", MallEndpoints.today(), "commentMsg", "面料手感很好",
            "commentScore", 5, "commentImgs", listOf<String>()))
        logInSupplier(s)
        d.tap("订单管理")
        assertTrue(d.awaitText("78003").let { it.contains("\"查看评价\"") && !it.contains("\"订单\"") })   // no stray label over the row's buttons
        d.tap("id:add_estimate")
        assertTrue(d.awaitText("面料手感很好").contains("78003"))
        d.tap("查看订单详情")
        d.awaitScreen("the order's details never showed") { it.contains("MallOrderDetailsActivity") && it.contains("纯棉府绸面料") }
    }
}
