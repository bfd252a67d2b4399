package com.solvirio.and.backend

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.widget.TextView
import com.solvirio.and.R
import com.solvirio.and.services.latestToast
import com.solvirio.and.services.logIn
import com.solvirio.and.start.Device
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/** Compose lays out on a draw pass, which Robolectric never runs by itself: draw frames until [text] shows. */
private val frame = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888)

fun Device.awaitText(text: String): String = awaitScreen("\"$text\" never showed") { it.contains(text) }

/** Waits up to 30 s of real time (a loaded machine answers late), as long as the screen isn't done. */
fun Device.awaitScreen(what: String, done: (String) -> Boolean): String {
    val end = System.currentTimeMillis() + 30_000
    do {
        val root = top.window.decorView
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); root.draw(Canvas(frame)) }
        settle(minFakeMs = 100)
        val s = dump()
        if (done(s)) return s
    } while (System.currentTimeMillis() < end)
    error("$what:\n" + dump())
}

/** The Compose semantics nodes of the top screen, unmerged. */
internal fun Device.composeNodes(): List<SemanticsNode> {
    val out = mutableListOf<SemanticsNode>()
    fun walk(n: SemanticsNode) { out += n; n.children.forEach(::walk) }
    fun views(v: View) { if (v is ViewRootForTest) walk(v.semanticsOwner.rootSemanticsNode) else if (v is ViewGroup) for (i in 0 until v.childCount) views(v.getChildAt(i)) }
    views(top.window.decorView)
    return out
}

internal fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }

internal fun Device.click(n: SemanticsNode) { n.config[SemanticsActions.OnClick].action!!.invoke(); settle() }

/** Taps the last Compose button reading [text] (a sheet's button: below the page's button of that name). */
fun Device.tapLast(text: String) = click(composeNodes().last { it.text() == text })

/** Taps the left-most unlabelled clickable Compose node (a check box drawn as an icon) in the row of [text]. */
fun Device.tapBoxBy(text: String) {
    val all = composeNodes()
    val label = all.first { it.text() == text }.boundsInWindow.center
    click(all.filter { it.config.contains(SemanticsActions.OnClick) && it.text() == null && !it.config.contains(SemanticsProperties.ContentDescription) }
        .filter { kotlin.math.abs(it.boundsInWindow.center.y - label.y) < 120 }.minBy { it.boundsInWindow.left })
}

/** The supply mall's jobs through the app's screens and the backend stand-in, as the demo store. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MallJobsTest {
    private val server = BackendServer.shared()
    private val d = Device(File("target/test-shots"))
    private val mall = AllEndpoints.LIST.first { it is MallEndpoints } as MallEndpoints
    private fun store() = AllEndpoints.LIST.first { it is StoreEndpoints } as StoreEndpoints

    @After
    fun tearDown() = d.finishAll()

    /** Logs in as the demo store and opens the supply mall tab. */
    private fun openMall() {
        d.logIn("13800000001")
        d.tap("id:rb_mall")
        d.awaitText(server.state.findAccount("13800000009").storeName)
    }

    /** With no customised factory to recommend, the mall home still shows its goods. */
    @Test
    fun theMallHomeShowsItsGoodsWithNoFactoryToRecommend() {
        val factories = server.state.accounts.values.filter { it.storeShopType == 2 }
        factories.forEach { it.storeShopType = 3 }
        try {
            d.logIn("13800000001")
            d.tap("id:rb_mall")
            d.awaitText("真丝连衣裙")
        } finally {
            factories.forEach { it.storeShopType = 2 }
        }
    }

    /** The mall tab's 进货单, then the purchase order of that number. */
    private fun openPurchase(order: Map<*, *>) {
        d.tapLast("进货单")
        d.tap(order["orderNo"] as String)
    }

    @Test
    fun mallHomeShowsTheFactoryAndItsGoods_aCategoryTabFilters_aGoodsOpensItsDetail() {
        openMall()
        val home = d.awaitText("真丝连衣裙")
        assertTrue(home, home.contains("￥560.0"))
        d.tap("男装")
        val men = d.awaitText("商务西服套装")
        assertFalse(men, men.contains("真丝连衣裙"))
        d.tap("商务西服套装")
        assertEquals("MallGoodsDetailsActivity2", d.top.javaClass.simpleName)
    }

    /** The last category tab chosen, then a pull to refresh that brings one category less: the mall home reloads. */
    @Test
    fun mallHomeReloadsWithACategoryLess() {
        openMall()
        d.tap("女装")
        d.awaitText("真丝连衣裙")
        val cats = MallEndpoints.catalog().categories
        val women = cats.first { it["goodsCategoryName"] == "女装" }
        val at = cats.indexOf(women)
        cats.remove(women)
        try {
            d.pull()
            val home = d.awaitScreen("the reload never showed") { !it.contains("女装") }
            assertTrue(home, home.contains("男装") && home.contains("真丝连衣裙"))
        } finally {
            cats.add(at, women)
        }
    }

    /** A factory's goods: its specs in the buying sheet, its parameters, its reviews. */
    @Test
    fun goodsDetailShowsSpecsParametersAndReviews() {
        openMall()
        d.awaitText("真丝连衣裙")
        d.tap("真丝连衣裙")
        val sheet = d.awaitText("￥560.0")
        assertTrue(sheet, sheet.contains("已选: 藏青; M") && sheet.contains("库存20件"))
        d.tap("精彩评价(1)")
        assertEquals("GoodsEvaluateListActiviy", d.top.javaClass.simpleName)
        val tabs = d.top.findViewById<View>(R.id.tab_layout)
        assertEquals((tabs.parent as View).height, tabs.bottom)   // its score tabs end the screen, with no empty strips below
        assertTrue(d.awaitText("做工精细，面料很好").contains("杭州量体定制店"))
        d.back()
        d.tap("商品参数")
        assertTrue(d.awaitText("精纺羊毛").contains("面料"))
    }

    /** A ticked cart line's +: the line reads each count the backend took (a shirt at 3, then 4 and 5) and stays ticked, so 立即下单 orders 5; the cart opened again reads 5. */
    @Test
    fun cartLinePlusShowsTheAcceptedCount() {
        val me = server.state.findAccount("13800000001").storeId
        mall.cart.removeIf { it["buyer"] == me }
        openMall()
        d.tap("免烫长袖衬衫")
        d.tap("id:tv_add_shopping_cart")
        d.tap("+"); d.tap("+")
        d.tap("id:tv_sure")
        d.back()
        d.tap("购物车")
        d.awaitText("3")
        d.tapBoxBy("免烫长袖衬衫")
        d.tapLast("+")
        d.awaitText("4")
        d.tapLast("+")
        d.awaitText("5")
        assertEquals(5, mall.cart.single { it["buyer"] == me }["goodsNum"])
        d.tap("立即下单")
        assertTrue(d.awaitText("免烫长袖衬衫").contains("x5"))
        d.back(); d.back()
        d.tap("购物车")
        d.awaitText("5")
    }

    /** A cart of 65 sellers' lines (more than a first load of three pages of 20), scrolled to its end: each seller shows once, in order. */
    @Test
    fun aCartOfManySellersShowsEachOnce() {
        val a = server.state.addAccount("13923000002", "123456", "多店进货定制店")
        val dress = store().goods.first { it["title"] == "真丝连衣裙" && it["parentGoodsId"] == null }
        val names = (1..65).map { "进货卖家%02d".format(it) }
        names.forEach { n ->
            mall.cart.add(mutableMapOf("jinhuoOrderId" to server.state.nextId(), "buyer" to a.storeId, "goodsId" to dress["goodsId"], "goodsTitle" to dress["title"],
                "goodsMoney" to dress["money"], "goodsNum" to 1, "goodsSpec" to "藏青 M", "goodsStatus" to 0, "goodsShopType" to 1, "storeId" to "S$n", "storeName" to n,
                "goodsImgList" to dress["imgsList"], "goodsImgs" to "", "expressCost" to 0.0, "goodsCategoryId" to dress["goodsCategoryId"], "goodsPriceVOList" to dress["goodsPriceVOList"],
                "goodsStockId" to "", "goodsStockName" to "", "goodsSizeName" to "", "stockStatus" to 0))
        }
        d.logIn(a.phone)
        d.tap("id:rb_mall")
        d.awaitText("购物车")
        d.tap("购物车")
        d.awaitText(names[0])
        val seen = mutableListOf<String>()
        var shown = emptyList<String>()
        repeat(60) {
            val now = Regex("进货卖家\\d+").findAll(d.awaitScreen("the cart never drew") { true }).map { it.value }.toList()
            seen += now.filter { it !in shown }
            shown = now
            d.composeNodes().filter { SemanticsProperties.VerticalScrollAxisRange in it.config && SemanticsActions.ScrollBy in it.config }
                .forEach { it.config[SemanticsActions.ScrollBy].action!!.invoke(0f, it.size.height / 2f) }
        }
        assertEquals(names, seen)
    }

    /** The cart's totals follow its reloads: after 删除所选 the line deleted is gone from them, after a spec change (the line back to 1) they count it once. */
    @Test
    fun cartTotalsFollowADeleteAndASpecChange() {
        val me = server.state.findAccount("13800000001").storeId
        mall.cart.removeIf { it["buyer"] == me }
        openMall()
        d.tap("真丝连衣裙")
        d.awaitText("￥560.0")
        d.tap("加入购物车"); d.tapLast("M"); d.tapLast("加入购物车")
        d.tap("加入购物车"); d.tapLast("L"); d.tapLast("+"); d.tapLast("加入购物车")
        d.back()
        d.tap("购物车")
        d.awaitText("藏青 ; L")
        d.tapBoxBy(" 藏青 ; M ")
        d.tap("删除所选")
        val left = d.awaitScreen("the M line stayed") { !it.contains("藏青 ; M") }
        assertTrue(left, left.contains("商品总价格：¥0.0") && left.contains("\"¥1120.0\"") && !left.contains("1680"))
        d.tapBoxBy(" 藏青 ; L ")
        d.tap("藏青 ; L")
        d.tapLast("M")
        d.tapLast("完成")
        val changed = d.awaitText("藏青 ; M")
        assertTrue(changed, changed.contains("商品总价格：¥560.0") && !changed.contains("1120"))
    }

    /** A cart line of a goods with no pictures shows in the cart, opens its spec and is settled to the order confirmation. */
    @Test
    fun aCartLineWithNoPicturesIsSettled() {
        val me = server.state.findAccount("13800000001").storeId
        val shirt = mall.mallGoods().first { it["title"] == "免烫长袖衬衫" }
        mall.cart.removeIf { it["buyer"] == me }
        mall.cart.add(mutableMapOf("jinhuoOrderId" to server.state.nextId(), "buyer" to me, "goodsId" to shirt["goodsId"], "goodsTitle" to shirt["title"],
            "goodsMoney" to shirt["money"], "goodsNum" to 1, "goodsSpec" to "白 M", "goodsStatus" to 0, "goodsShopType" to 1, "storeId" to shirt["storeId"], "storeName" to shirt["storeName"],
            "goodsImgList" to ArrayList<String>(), "goodsImgs" to "", "expressCost" to 0.0, "goodsCategoryId" to shirt["goodsCategoryId"], "goodsPriceVOList" to shirt["goodsPriceVOList"],
            "goodsStockId" to "1", "goodsStockName" to "白", "goodsSizeName" to "M", "stockStatus" to 1))
        openMall()
        d.tap("购物车")
        d.awaitText("免烫长袖衬衫")
        d.tap("白 ; M")
        d.tapLast("完成")
        d.tapBoxBy("免烫长袖衬衫")
        d.tap("立即下单")
        assertEquals("MallConfirmOrderActivity", d.top.javaClass.simpleName)
    }

    /** Into the cart in a chosen size, then an order confirmed to a new address: none chosen, no address, no name are refused. */
    @Test
    fun cartTakesTheChosenSize_anOrderIsConfirmedToANewAddress() {
        val me = server.state.findAccount("13800000001").storeId
        mall.addresses.removeIf { it["storeId"] == me }
        openMall()
        d.awaitText("真丝连衣裙")
        d.tap("真丝连衣裙")
        d.awaitText("￥560.0")
        d.tap("加入购物车")
        d.tapLast("L")
        d.tapLast("+")
        d.tapLast("加入购物车")
        assertEquals("已添加至购物车", latestToast())
        val line = mall.cart.last { it["buyer"] == me }
        assertEquals("藏青 L", line["goodsSpec"]); assertEquals(2, line["goodsNum"])
        while (d.top.javaClass.simpleName != "MainActivity") d.back()
        d.tap("购物车")
        assertTrue(d.awaitText("藏青 ; L").contains("¥1120.0"))
        d.tap("立即下单")
        assertEquals("请选择商品", latestToast())
        d.tapBoxBy("真丝连衣裙")
        d.tap("立即下单")
        assertTrue(d.awaitText("真丝连衣裙").contains("x2"))
        d.tap("id:tv_submit")
        assertEquals("请添加收货地址", latestToast())
        d.tap("id:address_layout")
        d.tap("id:btn_add")
        assertEquals(4, Regex("EditText #").findAll(d.dump()).count())   // name, phone, detail and postal code alone
        d.type("id:et_receiver_phone", "13800000001")
        d.type("id:et_address_detail", "文三路100号")
        d.tap("id:btn_save")
        assertEquals("请输入收货人姓名", latestToast())
        d.type("id:et_receiver_name", "张店长")
        d.tap("id:tv_address")
        d.tap("确定")
        d.tap("id:btn_save")
        val list = d.top.findViewById<View>(R.id.refresh_layout)
        assertEquals((list.parent as View).height, list.bottom)   // the address list fills the screen
        d.tap("张店长")
        d.tap("id:tv_submit")
        assertEquals("MasterPayActivity", d.top.javaClass.simpleName)
        assertTrue(d.dump().contains("支付金额（¥1120）"))
        val order = mall.orders.last()
        assertEquals(1, order["status"]); assertEquals("张店长", order["receiverName"]); assertEquals(1120.0, order["payMoney"])
        assertTrue(mall.cart.none { it["jinhuoOrderId"] == line["jinhuoOrderId"] })
        // the payment service (a stand-in) answers unpaid: the order waits for its payment
        d.tap("id:btn_pay")
        assertEquals("支付失败", latestToast())
        assertEquals("MallOrderDetailsActivity", d.top.javaClass.simpleName)
        assertEquals(1, order["status"])
        d.awaitText("藏青 ; L")   // the order's line shows its chosen colour and size
    }

    /** Bought at once and paid from the card balance at the factory: the backend takes it off the balance. */
    @Test
    fun anOrderPaidFromTheCardBalanceIsPaid() {
        val me = server.state.findAccount("13800000001").storeId
        if (mall.addresses.none { it["storeId"] == me })
            mall.addresses.add(MallEndpoints.map("storeAddressId", server.state.nextId(), "storeId", me, "storeAddressShoujianren", "张店长",
                "storeAddressShoujianrenPhone", "13800000001", "storeAddressProvince", "浙江省", "storeAddressCity", "杭州市", "storeDdressQu", "西湖区",
                "storeDdressInfo", "文三路100号", "storeDdressIsmoren", 1))
        openMall()
        val balance = mall.balances.first { it["personId"] == me }
        val before = (balance["sumCardTicketAmout"] as Number).toDouble()
        d.tap("真丝连衣裙")
        d.awaitText("￥560.0")
        d.tap("立即采购")
        d.tapLast("立即采购")
        d.awaitText("浙江省杭州市西湖区文三路100号")
        d.tap("id:voucher_layout")
        d.tap("华南定制工厂")
        assertTrue(d.dump().contains("剩余额度" + before.toInt()))
        d.tap("id:tv_submit")
        d.tap("id:btn_pay")
        assertEquals("支付成功", latestToast())
        assertEquals("MasterPaySuccActivity", d.top.javaClass.simpleName)
        val order = mall.orders.last()
        assertEquals(2, order["status"]); assertEquals(560.0, order["consumeMoney"])
        assertEquals(before - 560, (balance["sumCardTicketAmout"] as Number).toDouble(), 0.001)
        // the factory is told (交易消息) and counts it among its orders to ship (待发货)
        val factory = server.state.findAccount("13800000009")
        val toShip = (mall.orders + store().storeOrders).count { it["toStoreId"] == factory.storeId && it["status"] == 2 }
        d.finishAll()
        d.logIn(factory.phone)
        assertEquals(toShip.toString(), d.top.findViewById<TextView>(R.id.tvBadgeOne).text.toString())
        d.tap("消息")
        d.tap("交易消息")
        d.awaitText("演示定制店下了采购订单${order["orderNo"]}，已付款，请及时发货")
    }

    /** A claimed coupon used on an order, chosen at the confirmation (its 立即使用): it takes its amount off, in the backend too. */
    @Test
    fun aClaimedCouponTakesItsAmountOffAnOrder() {
        val a = server.state.addAccount("13900000707", "123456", "用券定制店")   // its own store: the demo store claims this coupon in another test
        mall.addresses.add(MallEndpoints.map("storeAddressId", server.state.nextId(), "storeId", a.storeId, "storeAddressShoujianren", "刘店长",
            "storeAddressShoujianrenPhone", a.phone, "storeAddressProvince", "浙江省", "storeAddressCity", "杭州市", "storeDdressQu", "西湖区",
            "storeDdressInfo", "文一路1号", "storeDdressIsmoren", 1))
        d.logIn(a.phone)
        d.tap("id:rb_mall")
        d.awaitText("真丝连衣裙")
        val got = MallEndpoints.map("couponReceiveId", server.state.nextId(), "couponId", mall.coupons.values.first { it["name"] == "满1000减100" }["couponId"],
            "storeId", a.storeId, "couponReceiveDate", MallEndpoints.today(), "couponUse", 0)
        mall.received.add(got)
        d.tap("男装")
        d.tap("商务西服套装")
        d.awaitText("￥1280.0")
        d.tap("立即采购")
        d.tapLast("立即采购")
        d.awaitText("文一路1号")
        d.tap("id:discount_layout")
        assertFalse(d.awaitText("立即使用").contains("\"优惠券\""))   // no stray label over the coupons
        d.tap("立即使用")
        assertTrue(d.awaitText("满1000减100").contains("-¥100"))
        d.tap("id:tv_submit")
        assertTrue(d.dump().contains("支付金额（¥1180）"))
        d.tap("id:btn_pay")   // bought at once: the order is placed as it is paid (the payment service answers unpaid)
        assertEquals("支付失败", latestToast())
        val order = mall.orders.last { it["payStoreId"] == a.storeId }
        assertEquals(listOf(1180.0, 100.0, 1), listOf(order["payMoney"], order["couponReceiveMoney"], got["couponUse"]))
    }

    /** The mall's coupons lead to the factory's store, where a coupon is claimed once: a second claim is refused. */
    @Test
    fun aCouponIsClaimedAtTheFactorysStore_onlyOnce() {
        openMall()
        d.tap("优惠券")
        d.tap("满1000减100")
        assertEquals("FactoryStoreDetailActivity", d.top.javaClass.simpleName)
        d.awaitText("商务西服套装")   // the store's goods pages, below its header
        d.tap("id:tv_apply_now")
        d.tap("立即领取")
        assertEquals("领取成功", latestToast())
        val me = server.state.findAccount("13800000001").storeId
        assertTrue(mall.received.any { it["storeId"] == me && mall.coupons[it["couponId"]]!!["name"] == "满1000减100" })
        d.tap("id:tv_apply_now")
        d.tap("立即领取")
        assertEquals("您已领取过该优惠券", latestToast())
    }

    /** The mall home's second banner, the factory's, opens that factory's store page. */
    @Test
    fun theFactorysBannerOpensItsStore() {
        openMall()
        val pager = d.composeNodes().first { it.config.contains(SemanticsProperties.HorizontalScrollAxisRange) && it.config.contains(SemanticsActions.ScrollToIndex) }
        pager.config[SemanticsActions.ScrollToIndex].action!!.invoke(1)
        d.settle()
        val shown = d.composeNodes().first { it.id == pager.id }
        d.click(generateSequence(shown.children) { l -> l.flatMap { it.children }.ifEmpty { null } }.flatten()
            .filter { it.config.contains(SemanticsActions.OnClick) }.minBy { kotlin.math.abs(it.boundsInWindow.left - shown.boundsInWindow.left) })
        assertEquals("FactoryStoreDetailActivity", d.top.javaClass.simpleName)
        d.awaitText("商务西服套装")   // the store's goods pages, below its header
    }

    /** A member store asks the factory to cooperate from the mall home's factory card: an empty reason is refused, then the request waits. */
    @Test
    fun aMemberStoreAsksTheFactoryToCooperate() {
        val member = server.state.shell.member(server.state.findAccount("13800000001").storeId)
        member.memberStatus = 0; member.memberIsOverdue = 1; member.memberDate = "2027-12-31"
        try {
            openMall()
            d.tap("+合作")
            assertTrue(d.dump().contains("审核进度：暂无合作申请"))
            d.tap("申请合作")
            d.tap("id:tv_confirm")
            assertEquals("请输入申请理由", latestToast())
            d.type("id:et_text", "想合作定制西服")
            d.tap("id:tv_confirm")
            val key = server.state.findAccount("13800000001").storeId + "/" + server.state.findAccount("13800000009").storeId
            assertEquals(1, mall.cooperation[key])
        } finally {
            member.memberStatus = 1; member.memberIsOverdue = 0; member.memberDate = ""
        }
    }
    private fun awaitGone(text: String) = d.awaitScreen("\"$text\" stayed") { !it.contains(text) }

    /** All goods from the mall home: a category tab narrows them to its goods, the search finds goods by title. */
    @Test
    fun allGoodsBrowseByCategory_andSearchByTitle() {
        openMall()
        d.tap("查看全部商品")
        assertTrue(d.awaitText("商务西服套装").contains("纯棉府绸面料"))
        d.tap("男装")
        val men = awaitGone("纯棉府绸面料")
        assertTrue(men, men.contains("商务西服套装") && men.contains("衬衫"))
        d.tapBoxBy("全部商品")
        d.type("id:goods_search_edit", "西服")
        d.tap("id:goods_search_button")
        val found = awaitGone("纯棉府绸面料")
        assertTrue(found, found.contains("商务西服套装") && !found.contains("免烫长袖衬衫"))
    }

    /** The factories from the mall home, filtered by the city a factory is in: another city lists none. */
    @Test
    fun factoryListFilteredByCity() {
        openMall()
        d.tap("查看更多")
        assertEquals("MallFactoryListActivity", d.top.javaClass.simpleName)
        d.awaitText("华南定制工厂")
        d.tap("id:filterText")
        d.awaitText("绍兴市")
        d.tap("绍兴市")
        d.tap("id:tv_sure")
        assertTrue(awaitGone("华南定制工厂").contains("绍兴市"))
        d.tap("id:filterText")
        d.awaitText("广州市")
        d.tap("广州市")
        d.tap("id:tv_sure")
        assertTrue(d.awaitText("华南定制工厂").contains("所在地区：广州市"))
    }
    /** The factories' 搜索 on its 工厂 tab: a factory found, its row opens the cooperation details. */
    @Test
    fun aFactoryFoundBySearchOpensItsCooperationDetails() {
        openMall()
        d.tap("查看更多")
        d.tap("搜索")
        (d.top as com.solvirio.and.module.custom_store.activity.MallSearchGoodsActivity).tabSpinner.setSelection(1)   // 工厂
        d.type("id:goods_search_edit", "华南")
        d.tap("id:goods_search_button")
        d.awaitText("华南定制工厂")
        d.tap("华南定制工厂")
        d.awaitScreen("the cooperation details never opened") { it.contains("FactoryDetailActivity") && it.contains("面料商合作详情") }
    }
    /** The quality-supply screen's 搜索 off its factory tab (startForFabricSuppliers): the fabric suppliers listed, no factory. */
    @Test
    fun theSupplyScreensSearchListsTheFabricSuppliers() {
        openMall()
        com.solvirio.and.module.custom_store.activity.MallSearchGoodsActivity.startForFabricSuppliers(d.top)
        d.awaitScreen("the fabric suppliers never listed") { it.contains("绍兴柯桥面料行") && !it.contains("华南定制工厂") }
    }
    /** The fabric suppliers' list (MallMaterialListActivity, which no mall screen opens now): a supplier's card opens its cooperation details. */
    @Test
    fun aFabricSuppliersCardOpensItsCooperationDetails() {
        openMall()
        d.launch(android.content.Intent(d.top, com.solvirio.and.module.custom_store.activity.MallMaterialListActivity::class.java))
        d.awaitText("绍兴柯桥面料行")
        d.tap("绍兴柯桥面料行")
        d.awaitScreen("the cooperation details never opened") { it.contains("FactoryDetailActivity") && it.contains("面料商合作详情") }
    }
    /** A top-up voucher bought at the factory's store: the payment service answers unpaid, the card balance stays as it was. */
    @Test
    fun aTopUpVoucherBoughtAtTheFactory_unpaid_leavesTheCardBalance() {
        openMall()
        val me = server.state.findAccount("13800000001").storeId
        val balance = mall.balances.first { it["personId"] == me }
        val before = (balance["sumCardTicketAmout"] as Number).toDouble()
        d.tap("优惠券")
        d.tap("满1000减100")
        assertTrue(d.dump().contains("超值充值券2000返300"))
        d.tap("id:rl_status")
        d.tap("充值2000元送300元")
        assertEquals("MasterPayActivity", d.top.javaClass.simpleName)
        d.tap("id:btn_pay")
        assertEquals("支付失败", latestToast())
        assertEquals(before, (balance["sumCardTicketAmout"] as Number).toDouble(), 0.001)
    }

    /** A top-up voucher for named goods only: its 指定商品使用 查看商品 opens the voucher's details, which show its goods. */
    @Test
    fun aGoodsOnlyVoucherOpensItsDetails() {
        openMall()   // the factory's vouchers are made by then
        val voucher = mall.vouchers.values.first { it["descri"] == "充值2000元送300元" }
        voucher["useGoods"] = 1
        try {
            val goods = mall.mallGoods().first { it["storeId"] == voucher["storeId"] }
            voucher["goods"] = listOf(mapOf("goodsId" to goods["goodsId"]))
            d.tap("优惠券")
            d.tap("满1000减100")
            d.tap("id:rl_status")
            d.awaitText("指定商品使用 查看商品")
            d.tap("指定商品使用 查看商品")
            assertEquals("BuyVoucherDetailsActivity", d.top.javaClass.simpleName)
            d.awaitText(goods["title"] as String)
        } finally {
            voucher["useGoods"] = 0
            voucher.remove("goods")
        }
    }

    /** After-sales on a received purchase from its order: no picture refused; applied, agreed by the factory, the return shipment entered (no courier refused). */
    @Test
    fun afterSalesOnAReceivedPurchase_appliedThenReturnShipped() {
        openMall()
        val order = mall.receivedOrder(server)
        openPurchase(order)
        d.tap("申请售后")
        d.tap("协商一致退货")   // a custom store's only way is 返修
        d.type("id:issue_desc", "袖口开线")
        d.tap("id:submit_button")
        assertEquals("请上传凭证", latestToast())
        d.tap("id:iv_pic")
        d.tap("id:submit_button")
        assertTrue(d.awaitText("待处理").contains("申请处理方式：返修"))
        val f = store().refunds.last()
        assertEquals(server.state.findAccount("13800000009").storeId, f["storeId"])
        assertEquals(listOf(2, 0, "袖口开线", 1), listOf(f["type"], f["dealWay"], f["descri"], (f["imageList"] as List<*>).size))
        // the factory agrees from its alteration list, with the address to send it back to
        f.putAll(mapOf("refundStatus" to 2, "backReceiveProvince" to "广东省", "backReceiveCity" to "广州市", "backReceiveQu" to "白云区",
            "backAddress" to "工业路8号", "backReceiveName" to "王厂长", "backMobile" to "13800000009"))
        d.back()
        d.tap("售后处理中")
        assertTrue(d.awaitText("等待买家处理中").contains("工业路8号"))
        d.tap("填写物流")
        d.tap("确定")
        assertEquals("请选择快递公司", latestToast())
        d.tap("id:tv_express_company_names")
        d.tap("顺丰速运")
        d.type("id:et_logistic_number", "SF20261217")
        d.tap("确定")
        assertEquals("SF20261217", f["backLogisticCode"])
        d.awaitText("等待卖家处理中")
    }

    /** A received purchase's goods reviewed from its order, its 4th star touched: the review joins the goods' reviews with 4, the order is done. */
    @Test
    fun aReceivedPurchaseIsReviewed() {
        openMall()
        val order = mall.receivedOrder(server)
        // of another goods than the one whose single review the goods detail test reads
        val suit = mall.mallGoods().first { it["title"] == "商务西服套装" }
        @Suppress("UNCHECKED_CAST")
        (order["storeOrderDetailVOS"] as List<MutableMap<String, Any>>)[0].putAll(mapOf("storeOrderDetailGoodsId" to suit["goodsId"]!!, "storeOrderDetailGoodsTitle" to "商务西服套装"))
        openPurchase(order)
        d.tap("评价商品")
        d.type("id:et_content", "版型很正，面料舒服")
        d.tap("id:ratingBar", 4)   // the 4th star of a bar wider than its stars
        d.tap("提交评价")
        assertEquals("评价成功", latestToast())
        assertEquals(7, order["status"])
        val goods = ((order["storeOrderDetailVOS"] as List<*>)[0] as Map<*, *>)["storeOrderDetailGoodsId"]
        assertEquals(listOf(goods, "版型很正，面料舒服", 4), mall.reviews.last().let { listOf(it["goodsId"], it["commentMsg"], it["commentScore"]) })
        // back from the success page, the order's goods line opens the review
        d.back()
        d.tap("id:add_estimate")
        assertEquals("EvaluateDetailsActivity", d.top.javaClass.simpleName)
        assertTrue(d.awaitText("版型很正，面料舒服").let { it.contains("商务西服套装") && listOf("跳过", "修改", "反馈", "销量").none(it::contains) })   // no stray labels of our layout
        assertEquals(4f, d.top.findViewById<android.widget.RatingBar>(com.solvirio.and.R.id.ratingBar).rating)
    }

    /** A received purchase of ten goods reviewed: the first goods' text, typed before the list scrolls on, stays its own. */
    @Test
    fun eachGoodsOfAReceivedPurchaseKeepsItsOwnReview() {
        openMall()
        val order = mall.receivedOrder(server)
        @Suppress("UNCHECKED_CAST")
        val line = (order["storeOrderDetailVOS"] as List<Map<String, Any>>)[0]
        order["storeOrderDetailVOS"] = listOf(line) + (1..9).map { LinkedHashMap(line).apply { put("storeOrderDetailId", server.state.nextId()) } }
        openPurchase(order)
        d.tap("评价商品")
        d.type("id:et_content", "版型很正，面料舒服")
        repeat(6) { d.swipeUp("id:recyclerView") }   // its row is reused for another goods
        d.tap("提交评价")
        assertEquals("评价成功", latestToast())
        assertEquals("版型很正，面料舒服", mall.reviews[mall.reviews.size - 10]["commentMsg"])
    }

    /** An invoice for a received purchase from its order, electronic to a unit: no unit name refused; applied field by field, its details shown. */
    @Test
    fun anInvoiceIsAppliedForAReceivedPurchase() {
        openMall()
        val order = mall.receivedOrder(server)
        openPurchase(order)
        d.tap("申请开票")
        d.tap("电子发票")
        d.type("id:edit_invoice_email", "caiwu@example.com")
        d.type("id:edit_invoice_tax_number", "91330106MA2B3C4D5E")
        d.tap("id:button_invoice_submit")
        assertEquals("请输入单位名称", latestToast())
        d.type("id:edit_invoice_company_email", "杭州量体服饰有限公司")   // the unit name (the last label's field)
        d.type("id:edit_invoice_register_address", "杭州市西湖区文三路100号")
        d.type("id:edit_invoice_register_phone", "0571-88886666")
        d.type("id:edit_invoice_bank_name", "工商银行文三路支行")
        d.type("id:edit_invoice_bank_account", "1202020209000012345")
        d.tap("id:button_invoice_submit")
        assertEquals("申请成功", latestToast())
        val inv = mall.invoices.last()
        assertEquals(listOf(order["orderNo"], 0, "单位", 1, "caiwu@example.com", "杭州量体服饰有限公司", "91330106MA2B3C4D5E", "杭州市西湖区文三路100号",
            "0571-88886666", "工商银行文三路支行", "1202020209000012345"),
            listOf("orderNo", "invoiceType", "invoicePayable", "invoiceDeliveryMode", "invoiceSendEmail", "unitName", "taxpayerNumber", "unitAddress",
                "phone", "openingBank", "bankAccount").map { inv[it] })
        assertEquals(inv["invoiceId"], order["invoiceId"])
        d.tap("开票详情")
        assertEquals("InvoiceDetailActivity", d.top.javaClass.simpleName)
        assertTrue(d.awaitText("邮箱：caiwu@example.com").contains("普票（电子发票）"))
    }

    /** A new custom store with an address and a measured client (of [team], if given); the client's id. */
    private fun storeWithClient(phone: String, client: String, team: String = ""): Pair<Account, String> {
        val a = server.state.addAccount(phone, "123456", client + "的定制店")
        mall.addresses.add(MallEndpoints.map("storeAddressId", server.state.nextId(), "storeId", a.storeId, "storeAddressShoujianren", "周店长",
            "storeAddressShoujianrenPhone", phone, "storeAddressProvince", "浙江省", "storeAddressCity", "杭州市", "storeDdressQu", "西湖区",
            "storeDdressInfo", "文二路2号", "storeDdressIsmoren", 1))
        val id = server.state.nextId()
        store().customers.add(MallEndpoints.map("personPhysicistId", id, "personId", server.state.nextId(), "storeId", a.storeId, "teamId", team,
            "personName", client, "personPhone", phone.toLong() + 1, "personSex", 1, "personHeight", 175, "personWeight", 70.0, "personHeadImg", "",
            "cyverioImagesList", listOf<Any>(), "personBodyTypeVOList", listOf<Any>(), "personCyverioVOList", listOf("1" to "胸围", "5" to "袖长").map {
                MallEndpoints.map("cyverioId", it.first, "cyverioName", it.second, "value", "96", "personCyverioId", server.state.nextId()) }))
        d.logIn(phone)
        d.tap("id:rb_mall")
        d.awaitText("真丝连衣裙")
        return a to id
    }

    /** The made-to-measure shirt's details (shop type 2: the older goods page). */
    private fun openShirt() {
        d.tap("男装")
        d.tap("免烫长袖衬衫")
        assertEquals("MallGoodsDetailsActivity", d.top.javaClass.simpleName)
    }

    /** The older mall homes' store rows bind a goods that has no picture field. */
    @Test
    fun aStoreRowBindsAGoodsWithNoPicture() {
        val store = com.solvirio.and.bean.MallItem().also { it.goodsList = listOf(it.GoodsInfoVO()) }
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
        for ((rows, goods) in listOf(adapter.MallStoreAdapter(R.layout.item_mall_store, mutableListOf(store)) to R.id.fir_store_goods_list_rv,
                com.solvirio.and.ui.adapter.MallAdapter(R.layout.item_mall, mutableListOf(store)) to R.id.rv_mall)) {
            val list = androidx.recyclerview.widget.RecyclerView(app).apply { layoutManager = androidx.recyclerview.widget.LinearLayoutManager(app); adapter = rows }
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 720, 1280)
            assertEquals(1, list.getChildAt(0).findViewById<ViewGroup>(goods).childCount)
        }
    }

    /** A goods with no pictures, bought at once from the older goods page: its order confirmation opens. */
    @Test
    fun aGoodsWithNoPicturesIsBoughtAtOnce() {
        val shirt = mall.mallGoods().first { it["title"] == "免烫长袖衬衫" }
        val pictures = shirt["imgsList"]
        shirt["imgsList"] = ArrayList<String>()
        try {
            openMall()
            openShirt()
            d.tap("id:tv_buy_now")
            d.tap("id:tv_sure")
            assertEquals("MallConfirmOrderActivity", d.top.javaClass.simpleName)
        } finally {
            shirt["imgsList"] = pictures
        }
    }

    /** The garment sizes screen of a shirt: chest and sleeve, saved. */
    private fun enterShirtSizes(chest: String, sleeve: String) {
        d.type("id:cloth_measure_input", chest)
        val second = d.top.findViewById<androidx.recyclerview.widget.RecyclerView>(com.solvirio.and.R.id.recyclerView).getChildAt(1)
            .findViewById<android.widget.EditText>(com.solvirio.and.R.id.cloth_measure_input)
        second.requestFocus(); second.setText(sleeve); d.settle()
        d.tap("id:btn_ensure_save")
    }

    /** The clients (with their garment sizes) on the line of the store's latest purchase. */
    private fun madeFor(store: Account): List<Map<*, *>> =
        ((mall.orders.last { it["payStoreId"] == store.storeId }["storeOrderDetailVOS"] as List<*>)[0] as Map<*, *>)["personDataVOList"] as List<Map<*, *>>

    private fun sizes(person: Map<*, *>) = (person["personCyverioVOList"] as List<*>).map { (it as Map<*, *>)["completeValue"] }

    /**
     * A made-to-measure goods (shop type 2) bought at once for one of the store's clients: none chosen refused; the client picked, its
     * garment sizes entered (one left empty refused); the order names the client with the sizes, and the order details show the client.
     */
    @Test
    fun aMadeToMeasureGoodsIsBoughtForAClient_withItsGarmentSizes() {
        val (a, client) = storeWithClient("13900000808", "陈先生")
        openShirt()
        d.tap("id:tv_buy_now")
        d.tap("id:tv_sure")
        assertTrue(d.dump(), d.dump().contains("已添加 0 人，共需 1 人"))
        d.tap("id:tv_submit")
        assertEquals("请选择量体数据", latestToast())
        d.tap("添加")
        d.tap("id:checkbox")
        d.tap("确定")
        d.type("id:cloth_measure_input", "104")
        d.tap("id:btn_ensure_save")
        assertEquals("袖长 项还没有填写", latestToast())
        enterShirtSizes("104", "62")
        assertTrue(d.dump(), d.dump().contains("陈先生(13900000809)"))
        d.tap("id:tv_submit")
        assertTrue(d.dump().contains("支付金额（¥199）"))
        d.tap("id:btn_pay")
        assertEquals("支付失败", latestToast())
        val person = madeFor(a).single()
        assertEquals(listOf(client, "陈先生", listOf("104", "62")), listOf(person["personPhysicistId"], person["personName"], sizes(person)))
        d.tap("量体数据")   // the order details' line: its client with the measurements
        val shown = d.awaitText("客户姓名：陈先生")
        assertTrue(shown, shown.contains("胸围") && shown.contains("96cm"))
    }

    /** The shirt bought as a group (团购) for a team of the store: its member without garment sizes refused, then with them; the order is the member's. */
    @Test
    fun aMadeToMeasureGroupBuyIsMadeForATeamMember() {
        val team = server.state.nextId()
        val (a, member) = storeWithClient("13900000818", "王师傅", team)
        store().teams.add(MallEndpoints.map("teamId", team, "storeId", a.storeId, "name", "宏远公司", "phone", "13900000817", "address", ""))
        openShirt()
        d.tap("id:tv_buy")
        d.tap("id:f_goods_spec_tvConfirm")
        d.tap("点击选择")
        d.tap("id:checkbox")   // the team
        d.tap("下一步")
        d.tap("王师傅  13900000819")   // its member
        d.tap("id:confirm_button")
        assertTrue(d.dump().contains("王师傅 客户还没有编辑成衣尺寸"))
        d.tap("id:tv_sure")
        d.tap("成衣尺寸")
        enterShirtSizes("110", "63")
        d.tap("id:confirm_button")
        assertTrue(d.dump(), d.dump().contains("宏远公司(1人)"))
        d.tap("id:tv_submit")
        d.tap("id:btn_pay")
        assertEquals("支付失败", latestToast())
        val person = madeFor(a).single()
        assertEquals(listOf(member, listOf("110", "63")), listOf(person["personPhysicistId"], sizes(person)))
    }

    /** Purchase orders from the mall home: an unpaid one cancelled; a shipped one's logistics, its receipt confirmed. */
    @Test
    fun purchaseOrders_logisticsConfirmReceiptAndCancel() {
        val me = server.state.findAccount("13800000001").storeId
        openMall()   // the factory's earlier sales to the demo store exist once the mall is open
        val shipped = mall.orders.first { it["payStoreId"] == me && it["status"] == 3 }
        val unpaid = LinkedHashMap(shipped).apply { put("storeOrderId", server.state.nextId()); put("status", 1); remove("expressNo") }
        mall.orders.add(unpaid)
        d.tapLast("进货单")
        d.awaitText("取消订单")
        d.tap("取消订单")
        d.tap("id:tv_confirm")
        assertEquals(8, unpaid["status"])
        d.tap("待收货")
        d.awaitText("确认收货")
        d.tap("查看物流")
        assertTrue(d.awaitText("已揽件").contains("顺丰速运:" + shipped["expressNo"]))
        d.back()
        d.tap("确认收货")
        d.tap("id:tv_confirm")
        assertEquals(4, shipped["status"])
    }
}

/** A purchase of the demo store at the factory, received today: a test's own, so it meets no other test's after-sales, review or invoice. */
private fun MallEndpoints.receivedOrder(server: BackendServer): MutableMap<String, Any> {
    val me = server.state.findAccount("13800000001").storeId
    val seeded = orders.first { it["payStoreId"] == me && it["storeOrderDetailVOS"] is List<*> && it["expressNo"] != null }
    val id = server.state.nextId()
    @Suppress("UNCHECKED_CAST")
    val line = LinkedHashMap((seeded["storeOrderDetailVOS"] as List<Map<String, Any>>)[0])
    listOf("refundId", "refundStatus", "commentId").forEach { line.remove(it) }
    line["storeOrderDetailId"] = server.state.nextId(); line["storeOrderId"] = id
    val o = LinkedHashMap(seeded)
    o.remove("invoiceId")
    o["storeOrderId"] = id; o["orderNo"] = id + "011"; o["status"] = 4; o["receiverDate"] = MallEndpoints.today(); o["storeOrderDetailVOS"] = listOf(line)
    orders.add(o)
    return o
}
