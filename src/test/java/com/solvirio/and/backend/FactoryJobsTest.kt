package com.solvirio.and.backend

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

/** A customised factory's jobs from its workbench grid, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class FactoryJobsTest {
    private val server = BackendServer.shared()
    private val d = Device(File("target/test-shots"))
    private val store get() = AllEndpoints.LIST.first { it is StoreEndpoints } as StoreEndpoints
    private val mall get() = AllEndpoints.LIST.first { it is MallEndpoints } as MallEndpoints

    @After
    fun tearDown() = d.finishAll()

    /** A factory of its own with customised goods opened, a paying member (the grid's entries open), logged in. */
    private fun logInFactory(phone: String, name: String) = logInFactory(server.state.addAccount(phone, "123456", name))

    private fun logInFactory(f: Account) = StoreJobsTest.member(f).apply {
        storeShopType = 2; jingyingType = "定制工厂"; profile["storeIsCustomizedGoods"] = 2
        d.logIn(phone)
    }

    @Test
    fun customisedGoodsArePublishedWithPriceTiersAndMaterialPricesThenEdited_aSingleTierIsRefused() {
        val f = logInFactory("13900000901", "佛山定制工厂")
        fillCustomisedGoodsForm("工厂定制西服")
        d.tap("id:tv_add_spec")   // a second spec row, taken away again by a row's 删除
        d.tap("删除")
        d.type("id:et_goods_spec", "修身款")
        d.tap("id:btn_finish")
        d.tap("阶梯价格")   // tiers by start quantity: one tier alone is refused
        val tiers = d.top.findViewById<RecyclerView>(R.id.recyclerView_goods)
        row(tiers, 0, null, "1280")
        d.type("id:et_express_Cost", "20")
        d.tap("id:btn_finish")
        assertEquals("最少设置两组起订量和单价", latestToast())
        row(tiers, 1, "10", "1080")
        d.tap("id:cb_with_material")   // material brought by the buyer: its own tiers
        val material = d.top.findViewById<RecyclerView>(R.id.recyclerView_materail)
        row(material, 0, null, "300")
        row(material, 1, "10", "260")
        d.tap("id:btn_finish")
        val g = store.goods.single { it["storeId"] == f.storeId }
        assertEquals(listOf("工厂定制西服", 2, listOf("修身款"), "20", 0, 1080.0), listOf(g["title"], g["goodsShopType"], g["goodsSpecList"], g["expressCost"], g["goodsUseMaterialStatus"], g["money"]))
        assertEquals(listOf("1/0/1280", "10/0/1080", "1/1/300", "10/1/260"),
            (g["goodsPriceVOList"] as List<Map<String, Any>>).map { "${it["num"]}/${it["type"]}/${(it["price"] as Double).toInt()}" })
        val screen = d.dump()   // back in 商品管理, listed on sale from its lowest tier
        assertTrue(screen, screen.contains("SelfGoodsActivity") && screen.contains("出售中(1)") && screen.contains("工厂定制西服") && screen.contains("¥1080"))
        d.tap("id:tv_store_fix")   // 编辑: the form as published, then its price screen with its tiers restored; the second one lowered
        d.tap("id:btn_finish")
        d.top.findViewById<RecyclerView>(R.id.recyclerView_goods).getChildAt(1).findViewById<android.widget.EditText>(R.id.et_fabric_price).setText("980")
        d.tap("id:btn_finish")
        assertEquals(listOf(980.0, 980.0), listOf(g["money"], (g["goodsPriceVOList"] as List<Map<String, Any>>)[1]["price"]))
        val edited = d.dump()
        assertTrue(edited, edited.contains("¥980.0") && edited.contains("≥10件"))
        d.tap("查看价格")   // the row's prices with the material brought: its tiers beside the goods' own
        assertTrue(d.awaitText("¥260.0").contains("¥300.0"))
    }

    /** 阶梯价格: 来料 with one tier alone is refused, then unticked: the goods are saved with their own tiers alone. */
    @Test
    fun materialUntickedAfterItsSingleTierIsRefused_noMaterialTierIsSaved() {
        val f = logInFactory("13924000002", "东莞定制工厂")
        fillCustomisedGoodsForm("工厂定制衬衫")
        d.type("id:et_goods_spec", "修身款")
        d.tap("id:btn_finish")
        d.tap("阶梯价格")
        val tiers = d.top.findViewById<RecyclerView>(R.id.recyclerView_goods)
        row(tiers, 0, null, "1280")
        row(tiers, 1, "10", "1080")
        d.type("id:et_express_Cost", "20")
        d.tap("id:cb_with_material")
        row(d.top.findViewById(R.id.recyclerView_materail), 0, null, "300")
        d.tap("id:btn_finish")
        assertEquals("支持来料最少设置两组起订量和单价", latestToast())
        d.tap("id:cb_with_material")   // no material brought after all
        d.tap("id:btn_finish")
        val g = store.goods.single { it["storeId"] == f.storeId }
        assertEquals(listOf("1/0/1280", "10/0/1080"),
            (g["goodsPriceVOList"] as List<Map<String, Any>>).map { "${it["num"]}/${it["type"]}/${(it["price"] as Double).toInt()}" })
    }

    /** 商品管理 -> 发布定制商品: the form filled up to its spec (a picture, the title, 男装/西服, 纯羊毛). */
    private fun fillCustomisedGoodsForm(title: String) {
        d.tap("商品管理")
        d.tap("发布商品")
        d.tap("发布定制商品")
        d.top.findViewById<RecyclerView>(R.id.iv_pic).getChildAt(0).performClick()   // the main picture: the gallery answers
        d.settle(5000, 150, 500)
        d.type("id:et_goods_title", title)
        d.type("id:et_goods_desc", "来样定制")
        d.type("id:et_sort", "1")
        d.type("id:et_min_day", "7")
        d.type("id:et_max_day", "15")
        d.tap("id:layout_goods_catagory")
        d.tap("男装")
        d.tap("id:btn_complete")
        d.tap("西服")
        d.tap("id:btn_complete")
        d.tap("id:layout_goods_param")
        d.tap("id:tv_attribute_name")
        d.tap("纯羊毛")
        d.tap("id:btn_confirm")
        d.tap("id:bt_confirm")
    }

    /** A price tier row of 阶梯价格: its start quantity (the first row has none) and unit price. */
    private fun row(list: RecyclerView, i: Int, num: String?, price: String) = list.getChildAt(i).run {
        num?.let { findViewById<android.widget.EditText>(R.id.et_fabric_num).setText(it) }
        findViewById<android.widget.EditText>(R.id.et_fabric_price).setText(price)
    }

    /** 商品管理 -> 下架中: a goods off the shelf deleted from its row's 删除 (the row showed 删除 on a view nothing listened to). */
    @Test
    fun aGoodsOffTheShelfIsDeletedFromItsRow() {
        val f = logInFactory("13900000971", "删货定制工厂")
        val g = store.newGoods(f.storeId, f.storeName, "停产西服").apply { putAll(mapOf("status" to 1, "goodsStatus" to 1, "money" to 880.0,
            "managerStatus" to 1, "goodsDisableDesc" to "主图含水印")) }   // taken off the shelf by the platform
        store.goods.add(g)
        d.tap("商品管理")
        (d.top as com.solvirio.and.module.custom_store.activity.SelfGoodsActivity).viewPager.setCurrentItem(1, false)   // 下架中(1)
        d.settle()
        d.dump().let { assertTrue(it, !it.contains("\"商品\"")) }   // no stray 商品 labels in the row
        d.tap("查看原因")   // the platform's reason, beside 该商品被管理员禁用下架
        d.awaitText("主图含水印")
        d.tap("id:tv_sure")
        d.tap("停产西服")   // the row's name opens its preview
        assertEquals("SelfGoodsDetailActivity", d.top.javaClass.simpleName)
        d.back()
        d.tap("删除")
        d.tap("id:tv_confirm")   // 确认要删除该商品？
        assertTrue(store.goods.none { it["goodsId"] == g["goodsId"] })
        d.awaitText("下架中(0)")
    }

    /** 商品管理 -> 出售中: a goods taken off the shelf from its preview's 下架 stays, off the shelf (it was deleted). */
    @Test
    fun aGoodsIsTakenOffTheShelfFromItsPreview() {
        val f = logInFactory("13900000976", "预览下架工厂")
        val g = store.newGoods(f.storeId, f.storeName, "羊绒大衣").apply { putAll(mapOf("status" to 0, "goodsStatus" to 0, "money" to 1280.0, "managerStatus" to 0)) }
        store.goods.add(g)
        d.tap("商品管理")
        d.tap("羊绒大衣")
        d.tap("id:btn_sale_out")
        d.tap("id:tv_confirm")   // 确认要下架该商品？
        assertEquals(1, store.goods.single { it["goodsId"] == g["goodsId"] }["status"])
    }

    /** 订单管理 -> 查看订单: an unpaid order's price changed from its details' own 修改 (freight and discount, as the list's 修改金额), then the order cancelled. */
    @Test
    fun anUnpaidOrderIsRepricedThenCancelledFromItsDetails() {
        val f = server.state.addAccount("13900000972", "123456", "详情改价工厂")
        val buyer = server.state.addAccount("13900000975", "123456", "城西定制店")
        val order = StoreEndpoints.m("storeOrderId", server.state.nextId(), "orderNo", "79701", "status", 1, "type", 1, "payStoreId", buyer.storeId,
            "payStoreName", buyer.storeName, "toStoreId", f.storeId, "detailTotalMoney", 560.0, "expressCost", 0.0, "payMoney", 560.0,
            "consumeMoney", 0.0, "createDate", MallEndpoints.today(), "storeOrderDetailVOS", listOf(StoreEndpoints.m("storeOrderDetailId", server.state.nextId(),
                "storeOrderDetailGoodsTitle", "真丝连衣裙", "storeOrderDetailDanjiaMoney", 560.0, "storeOrderDetailNum", 1)))
        store.storeOrders.add(0, order)   // listed before the order a store placed with it that its records hold
        logInFactory(f)
        d.tap("订单管理")
        d.tap("查看订单")
        d.tap("id:tv_account_edit")   // 修改
        d.type("id:id_ed_jc_price", "20")   // freight
        d.type("id:id_ed_tools_price", "50")   // discount
        d.tap("id:id_sure")
        assertEquals(listOf(530.0, 20), listOf(order["payMoney"], order["expressCost"]))
        assertTrue(d.awaitText("¥530").let { it.contains("\"取消订单\"") && it.contains("\"修改备注\"") })   // the details reloaded, with the seller's cancel and remarks
        assertEquals(0, d.top.findViewById<android.view.View>(R.id.operator_recycler).height)   // the buyer's buttons, none for the seller, take no room
        d.tap("修改备注")
        d.type("id:f_input_add_goods_et", "面料另寄")
        d.tap("id:tv_confirm")
        d.awaitText("面料另寄")
        assertEquals("面料另寄", order["storeRemarks"])
        d.tap("取消订单")
        d.tap("id:tv_confirm")   // 是否确认关闭订单
        d.awaitText("交易关闭")
        assertEquals(8, order["status"])
    }

    /** 返修管理 -> 处理中: a garment the store sent back is received, then sent out again (the alteration done). */
    @Test
    fun anAlterationSentBackIsReceivedThenShippedAgain() {
        val f = server.state.addAccount("13900000973", "123456", "返修定制工厂")
        val refund = StoreEndpoints.m("refundId", server.state.nextId(), "storeId", f.storeId, "orderNo", 7970301L, "type", 0, "dealWay", 0,
            "refundStatus", 2, "descri", "袖口开线", "orderCreateDate", MallEndpoints.today(), "imageList", listOf<String>(),
            "backReceiveName", "王厂长", "backMobile", f.phone, "backReceiveProvince", "广东省", "backReceiveCity", "广州市", "backReceiveQu", "白云区",
            "backAddress", "工业路8号", "backCompany", "顺丰速运", "backLogisticCode", "SF79703",   // the store sent it back
            "orderDetailVOList", listOf(StoreEndpoints.m("storeOrderDetailGoodsTitle", "返修衬衫", "storeOrderDetailDanjiaMoney", 399.0, "storeOrderDetailNum", 1)))
        store.refunds.add(refund)
        logInFactory(f)
        d.tap("返修管理")
        (d.top as com.solvirio.and.module.common.afterSales.activity.AlterationManagerActivity).viewPager.setCurrentItem(1, false)   // 处理中
        d.settle()
        d.tap("返修衬衫")
        assertTrue(d.awaitText("等待卖家处理中").let { it.contains("SF79703") && !it.contains("上传图片") })   // no stray labels
        d.tap("确认收货")
        d.tap("id:tv_confirm")
        d.awaitText("卖家已收货")
        d.tap("填写物流")
        d.tap("id:tv_express_company_names")
        d.tap("顺丰速运")
        d.type("id:et_logistic_number", "SF79704")
        d.tap("确定")
        assertEquals(listOf(4, "SF79704", "顺丰速运"), listOf(refund["refundStatus"], refund["sendLogisticCode"], refund["sendCompany"]))
        d.awaitText("已完成")
    }

    /** 商品管理 -> 预览 -> 评价: the goods' reviews (WonderfulEvaluateActivity), all then by score. */
    @Test
    fun aGoodsReviewsAreListedAndFilteredByScore() {
        val f = logInFactory("13900000974", "评价定制工厂")
        val g = store.newGoods(f.storeId, f.storeName, "好评西服").apply { putAll(mapOf("money" to 980.0, "commentCount" to 2)) }
        store.goods.add(g)
        for ((score, msg) in listOf(5 to "版型挺括，很满意", 2 to "到货晚了三天"))
            mall.reviews.add(StoreEndpoints.m("commentId", server.state.nextId(), "goodsId", g["goodsId"], "storeName", "城北定制店", "personName", "赵店长",
                "commentDate", MallEndpoints.today(), "commentMsg", msg, "commentScore", score, "commentImgs", listOf<String>()))
        d.tap("商品管理")
        d.tap("预览")
        d.tap("id:tv_evaluate")   // 精彩评价(2)
        assertTrue(d.awaitText("版型挺括，很满意").contains("到货晚了三天"))
        d.tap("2分")
        d.awaitScreen("the 2-point reviews alone") { it.contains("到货晚了三天") && !it.contains("版型挺括，很满意") }
    }

    /** 返修管理 -> 待处理: a request refused from its details' 拒绝返修/换货 with a reason. */
    @Test
    fun aPendingAlterationIsRefusedFromItsDetails() {
        val f = logInFactory("13900001121", "拒修定制工厂")
        d.tap("返修管理")
        d.tap("商务西服套装")
        d.awaitText("待处理")
        d.tap("拒绝返修/换货")
        d.type("id:et_reason", "已过返修期")
        d.tap("id:tv_sure")
        assertEquals(listOf(3, "已过返修期"), store.refunds.single { it["storeId"] == f.storeId }.let { listOf(it["refundStatus"], it["backReceiveDescri"]) })
        d.awaitText("已拒绝")
        assertTrue(listOf(R.id.agree_text, R.id.reject_button).none { d.top.findViewById<android.view.View>(it).isShown })   // 同意 and 拒绝 only while pending
    }

    /** The demo factory's seeded purchase order, bought by the demo store: a reply to its review, whose details name that buyer and date the reply today. */
    @Test
    fun theDemoFactorysReviewNamesItsBuyerAndDatesItsReply() {
        StoreJobsTest.member(server.state.findAccount("13800000009")).apply { d.logIn(phone) }
        d.tap("评价管理")
        d.awaitText("做工精致，非常合身")
        d.tap("id:module_evaluate_tv_reply")
        d.type("id:id_input", "感谢惠顾")
        d.tap("id:id_sure")
        d.back()
        d.tap("评价管理")   // 已回复, loaded afresh: the replied review's details
        val page = d.top.let { it as androidx.fragment.app.FragmentActivity }.supportFragmentManager.fragments
            .filterIsInstance<com.solvirio.and.module.common.evaluate.EvaluateListFragment>()[1].requireView()
        d.settleWhile { page.findViewById<android.view.View>(R.id.module_evaluate_tv_skip) == null }
        page.findViewById<android.view.View>(R.id.module_evaluate_tv_skip).performClick()
        assertTrue(d.awaitText("感谢惠顾").contains("演示定制店"))
        assertEquals(java.time.LocalDate.now().toString(), d.top.findViewById<android.widget.TextView>(R.id.reply_date).text.toString())
    }

    /** 评价管理 -> a review's 查看详情: the purchase order the factory sold, whose details open from 查看订单详情. */
    @Test
    fun aReviewsPurchaseOrderOpensFromItsDetails() {
        val f = logInFactory("13900001120", "评价订单工厂")
        d.tap("评价管理")
        d.tap("查看详情")
        val sold = store.storeOrders.single { it["toStoreId"] == f.storeId }
        assertTrue(d.awaitText(sold["orderNo"].toString()).contains("¥400.0"))
        d.tap("查看订单详情")
        d.awaitScreen("the order's details never showed") { it.contains("MallOrderDetailsActivity") && it.contains(sold["orderNo"].toString()) }
    }

    /** The demo factory and supplier publish customised goods: 商品管理 -> 发布商品 offers 发布定制商品 (opened only by an admin side there is none of). */
    @Test
    fun theDemoFactoryAndSupplierAreOfferedCustomisedGoods() {
        for (phone in listOf("13800000009", "13800000010")) {
            StoreJobsTest.member(server.state.findAccount(phone)).apply { d.logIn(phone) }
            d.tap("商品管理")
            d.tap("发布商品")
            d.tap("发布定制商品")
            assertTrue(d.dump().contains("PublishGoodsActivity"))
            d.finishAll()
        }
    }
}
