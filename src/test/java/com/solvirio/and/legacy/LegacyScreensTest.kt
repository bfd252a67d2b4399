/*
 * Checks the older store screens one flow each as a newly logged-in store: goods, orders,
 * shipping, repricing, the store profile, the mall, team companies and custom needs. The file also
 * defines the helpers the legacy test classes share. logInNewStore creates and logs in a store.
 * Device.open starts a screen by an explicit intent. tapRow clicks the clickable view that holds a
 * text, and pullDown drags a finger down to refresh. Server-side effects are checked through the
 * API service after the taps. One test swaps a backend route so it fails, then restores it.
 */
package com.solvirio.and.legacy

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.network.ApiClient
import com.allavex.common.utils.AppDataUtils
import com.solvirio.and.backend.BackendServer
import com.solvirio.and.backend.awaitScreen
import com.solvirio.and.backend.awaitText
import com.solvirio.and.net.RetrofitHelper
import com.solvirio.and.start.Device
import com.solvirio.and.ui.activity.AddProductActivityAnd
import com.solvirio.and.ui.activity.AddTeamCyverioActivityAnd
import com.solvirio.and.ui.activity.BrieflingActivityAnd
import com.solvirio.and.ui.activity.FactoryOrderActivityAnd
import com.solvirio.and.ui.activity.FeedBackActivityAnd
import com.solvirio.and.ui.activity.IntroduceActivityAnd
import com.solvirio.and.ui.activity.LTOrderActivityAnd
import com.solvirio.and.bean.LTOrder
import app.ui.fragment.LtOrderListFragment
import com.solvirio.and.ui.activity.ProductManagementActivityAnd
import com.solvirio.and.ui.activity.OrderActivityAnd
import com.solvirio.and.ui.activity.ShopDetailOrderActivityAnd
import com.solvirio.and.ui.activity.ShopMessageActivityAnd
import com.solvirio.and.ui.activity.mall.MallMainActivityAnd
import app.mall.MallTabsFragment
import app.mall.MallHomeFragment
import com.solvirio.and.bean.MallItem
import com.solvirio.and.ui.fragment.worktable.WorktableFragment
import com.solvirio.and.module.order.custom_store_order_manager.activity.StoreOrderManagerActivity
import androidx.fragment.app.FragmentActivity
import com.solvirio.and.ui.activity.OrderDetailActivityAnd
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.Random

/** A list row taller than its list: the user taps the row where it shows (the harness taps a view's centre). */
private fun Device.tapRow(text: String) {
    // findViewWithText takes the first shown view whose text contains the given one;
    // findViewsWithText matches without regard to case.
    var v = top.window.decorView.findViewWithText(text)
    // Climbs to the nearest clickable ancestor, since the text view is seldom the clickable row.
    // If none is clickable, the cast fails at the root, whose parent is not a View.
    while (!v.isClickable) v = v.parent as android.view.View
    // The row is clicked directly rather than tapped at its centre, which for a row taller than
    // its list can lie outside what is shown.
    v.performClick()
    settle()
}

/**
 * Hidden matches are skipped, and first throws if no match is shown.
 */
private fun android.view.View.findViewWithText(text: String): android.view.View =
    ArrayList<android.view.View>().also { findViewsWithText(it, text, android.view.View.FIND_VIEWS_WITH_TEXT) }.first { it.isShown }

/** The older screens, each started the way its host starts it, as a freshly logged-in store. */
@RunWith(RobolectricTestRunner::class)
class LegacyScreensTest {
    /**
     * Each legacy test class hands the Device its own folder under target.
     */
    private val device = Device(File("target/legacy-screens"))
    /**
     * The service is looked up on every use, not captured when the instance is built.
     */
    private val api get() = RetrofitHelper.getApiService()

    /**
     * A new store with the 1376 prefix, before every test.
     */
    @Before
    fun logIn() = logInNewStore("1376", "老页面门店")

    /**
     * Finishes every screen after each test, failing ones included.
     */
    @After
    fun close() = device.finishAll()

    /**
     * A shorthand for the Device.open extension at the end of this file.
     */
    private fun open(cls: Class<*>, extras: Intent.() -> Unit = {}) = device.open(cls, extras)

    @Test
    fun propertiesNeedACategoryFirst() {
        open(AddProductActivityAnd::class.java)
        device.tap("id:propertyLayout")
        // Properties are opened before any category is chosen, so a toast must refuse it.
        assertEquals("请选择类目", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun orderDetailSavesTheStoresRemark() {
        // The store's first order on page 1 is the one opened and checked.
        val order = api.getAllOrder("", 1).blockingFirst().results.first()
        open(OrderDetailActivityAnd::class.java) { putExtra("orderNo", order.orderNo) }
        assertTrue(device.dump().contains("王先生"))
        device.type("id:et_dest", "周五前发货")
        device.tap("id:tv_confirm")
        // The remark must be saved on the server, not only shown.
        val info = api.getCustomerOrderDetail(order.orderNo).blockingFirst().results.order.orderInfo
        assertEquals("周五前发货", info.personOrderBeizhu)
    }

    @Test
    fun teamCompanyIsAdded() {
        open(AddTeamCyverioActivityAnd::class.java)
        device.type("id:edt_company_name", "蓝海科技")
        device.type("id:tv_phone", "13912345678")
        device.type("id:ed_company_address", "广州天河路1号")
        // The company is checked on page 1 of the server's list.
        device.tap("id:tv_submit")
        assertTrue(api.getTeamCompanyDatas(1).blockingFirst().results.any { it.companyName == "蓝海科技" })
    }

    @Test
    fun teamCompanyWithoutPhoneIsRefused() {
        open(AddTeamCyverioActivityAnd::class.java)
        device.type("id:edt_company_name", "远山贸易")
        device.tap("id:tv_submit")
        assertEquals("请输入电话号码", ShadowToast.getTextOfLatestToast())
        // orEmpty covers a page with no companies, which may come back null.
        assertFalse(api.getTeamCompanyDatas(1).blockingFirst().results.orEmpty().any { it.companyName == "远山贸易" })
    }

    @Test
    fun mainBusinessIsSavedToTheStoreProfile() {
        // The same tag as in emptyMainBusinessIsRefused, where it gives the main-business refusal;
        // the title is passed as the host passes it.
        open(IntroduceActivityAnd::class.java) { putExtra("tag", 0); putExtra("titleName", "主营业务") }
        device.type("id:content_edit", "高端男装定制")
        device.tap("id:confirm_tv")
        assertEquals("高端男装定制", api.getMallMe().blockingFirst().results.storeInfoVo.storeZhuyingYewu)
    }

    @Test
    fun emptyMainBusinessIsRefused() {
        open(IntroduceActivityAnd::class.java) { putExtra("tag", 0) }
        device.tap("id:confirm_tv")
        assertEquals("主营业务不能为空", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun feedbackIsSentAndEmptyFeedbackRefused() {
        open(FeedBackActivityAnd::class.java)
        device.tap("id:btn_submit")
        // The empty submit is refused first; the same screen then sends the typed feedback.
        assertEquals("请输入你的反馈内容！", ShadowToast.getTextOfLatestToast())
        device.type("id:tv_feedback", "希望增加夜间模式")
        device.tap("id:btn_submit")
        assertEquals("你的反馈已提交成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun customerOrderIsShippedFromItsDetail() {
        open(OrderActivityAnd::class.java) { putExtra("status", "daiFahuo") }
        device.tap("王先生")
        assertTrue(device.dump().contains("商务西服套装"))
        // Shipping from the details without an express number must be refused.
        device.tap("id:tv_deliver")
        device.tap("id:tv_confirm")
        assertEquals("请输入快递单号", ShadowToast.getTextOfLatestToast())
        device.type("id:et_ExpressNumber", "SF1234567890")
        device.tap("id:all_chooseExpress")
        device.tap("id:tv_confirm")   // the picker's first company, 顺丰速运
        // The second confirm submits once the number and the company are both set.
        device.tap("id:tv_confirm")
        assertEquals(3, api.getAllOrder("", 1).blockingFirst().results.first().orderStat)
        assertTrue(device.dump().contains("待收货"))
        // The logistics view shows the chosen company with the typed number.
        device.tap("id:tv_Logistics")
        assertTrue(device.dump().contains("顺丰速运:SF1234567890"))
    }

    @Test
    fun customerOrderIsShippedFromItsRow() {
        // A second account with these two store fields is created and logged in, so the order list
        // is shown as that account.
        BackendServer.shared().state.addAccount("13900001230", "123456", "面料门店").apply { jingyingType = "面料供应商"; storeShopType = 3 }
        AppDataUtils.saveUserInfo(ApiClient.getApi().loginByAccount("13900001230", "123456", "", "", "").blockingFirst().results)
        open(OrderActivityAnd::class.java) { putExtra("status", "daiFahuo") }
        // The list loads later, so the test waits for the row's text before tapping.
        device.awaitText("商务西服套装")
        device.tap("发货")
        device.type("id:express_no_input", "SF1234567890")
        device.tap("id:confirm_text")
        // Waits until the remind view is gone from the screen, which the shipped order's row no
        // longer shows.
        device.awaitScreen("the shipped order kept its 发货") { !it.contains("#order_remind_tv") }
        assertEquals(3, api.getAllOrder("", 1).blockingFirst().results.first().orderStat)
    }

    @Test
    fun unpaidCustomerOrderIsRepricedFromItsDetail() {
        open(OrderActivityAnd::class.java) { putExtra("status", "daiPay") }
        assertTrue(repriceFromItsDetail("李女士", "350").contains("定制人：李女士"))
    }

    /** The list's order of [row] opened, 修改价格 to [price]: its details, once they show the new price to pay. */
    private fun repriceFromItsDetail(row: String, price: String): String {
        // Opens the row's order, then asks to change its price.
        device.tap(row)
        device.tap("修改价格")
        device.type("id:submit_goods_price_text", price)
        device.tap("id:confirm_text")
        // awaitText returns the screen's dump once the new amount shows, so callers can check more
        // of the same screen.
        return device.awaitText("实付款：¥$price")
    }

    @Test
    fun unpaidOrderIsCancelledInTheOlderMall() {
        open(MallMainActivityAnd::class.java) { putExtra("index", 2) }
        device.tap("id:tim_mall_unpay")
        device.tap("华南定制工厂")
        device.tap("id:tv_cancel")
        val order = api.getMallOrder(0).blockingFirst().results.first { it.storeOrderToStoreName == "华南定制工厂" }
        // The unpaid mall order's status on the server after the cancel.
        assertEquals(9, order.storeOrderStatus)
        // The cancel returns to the order list.
        assertTrue(device.dump().contains("我的订单"))
    }

    @Test
    fun storeIntroductionIsEditedFromTheStoreInfo() {
        open(ShopMessageActivityAnd::class.java)
        device.tap("id:tv_shop_info")
        device.type("id:content_edit", "十年手工定制老店")
        device.tap("id:confirm_tv")
        assertEquals("十年手工定制老店", api.getMallMe().blockingFirst().results.storeInfoVo.storeDesc)
        // The introduction editor closes back to the store info.
        assertTrue(device.top is ShopMessageActivityAnd)
    }

    @Test
    fun briefingOfANewOrderOpensTheOrder() {
        open(BrieflingActivityAnd::class.java)
        assertTrue(device.dump().contains("商务西服套装"))
        // The briefing's look button opens the store order details with the consignee.
        device.tap("id:btn_purchasing_att_look")
        assertTrue(device.top is ShopDetailOrderActivityAnd)
        assertTrue(device.dump().contains("收货人：王先生"))
    }

    @Test
    fun olderWorkbenchOpensTheOrdersToShip() {
        // A bare FragmentActivity hosts the workbench fragment, and commitNow attaches it before
        // the settle.
        open(FragmentActivity::class.java)
        (device.top as FragmentActivity).supportFragmentManager.beginTransaction()
            .add(android.R.id.content, WorktableFragment()).commitNow()
        device.settle()
        assertTrue(device.dump().contains("店铺工作台"))
        device.tap("id:tv_toDeliver")
        assertTrue(device.top is StoreOrderManagerActivity)
    }

    @Test
    fun receivedMallOrderIsReviewed() {
        open(MallMainActivityAnd::class.java) { putExtra("index", 2) }
        device.tap("id:tim_mall_comment")
        device.tap("杭州丝绸厂")
        device.tap("id:tv_evaluate")
        device.tap("id:comment_btn")
        // Too short a review must be refused; the longer text is then sent.
        assertEquals("评价内容不能少于8个字", ShadowToast.getTextOfLatestToast())
        device.type("id:comment_et", "面料质量很好，发货也很快")
        device.tap("id:comment_btn")
        val order = api.getMallOrder(0).blockingFirst().results.first { it.storeOrderToStoreName == "杭州丝绸厂" }
        // The reviewed order's status on the server.
        assertEquals(7, order.storeOrderStatus)
    }

    @Test
    fun storeOrderIsShippedByItsFactory() {
        // Status 2 opens the factory's orders that wait for shipping, as the shipping flow below
        // needs.
        open(FactoryOrderActivityAnd::class.java) { putExtra("status", 2) }
        device.tap("东方定制店")
        device.tap("id:tv_deliver")
        device.type("id:et_ExpressNumber", "ZT20261217")
        device.tap("id:all_chooseExpress")
        device.tap("id:tv_confirm")   // the picker's company
        device.tap("id:tv_confirm")
        // The first factory order on the server is checked as the shipped one.
        assertEquals(3, api.getFacAllOrder(0).blockingFirst().results.first().storeOrderStatus)
        assertTrue(device.dump().contains("待收货"))
    }

    @Test
    fun unpaidStoreOrderIsRepricedByItsFactory() {
        // Status 1 opens the factory's unpaid orders.
        open(FactoryOrderActivityAnd::class.java) { putExtra("status", 1) }
        assertTrue(repriceFromItsDetail("西城定制店", "1100").contains("定制衬衫"))
    }

    @Test
    fun storeOrderIsShippedFromItsRowByItsFactory() {
        open(FactoryOrderActivityAnd::class.java) { putExtra("status", 2) }
        device.awaitText("东方定制店")
        // Ships from the row's own button, not from the details.
        device.tap("id:tv_shipping")
        device.type("id:wuliu_number", "ZT20261218")
        device.tap("id:queding")
        // Waits until the row's shipping button is gone.
        device.awaitScreen("the shipped order kept its 发货") { !it.contains("#tv_shipping") }
        assertEquals(3, api.getFacAllOrder(0).blockingFirst().results.first().storeOrderStatus)
    }

    @Test
    fun factoryOrdersAreNotRepeatedByAPullUp() {
        open(FactoryOrderActivityAnd::class.java) { putExtra("status", 2) }
        // Counts the store's rows once the list shows them.
        val rows = Regex("东方定制店").findAll(device.awaitText("东方定制店")).count()
        // A pull-up loads the next page; it must not add the same orders again.
        device.swipeUp("东方定制店")
        assertEquals(rows, Regex("东方定制店").findAll(device.dump()).count())
    }

    @Test
    fun mallMineShowsBookmarksAndHistoryAndEndsACooperation() {
        val goods = ApiClient.getApi().getNewestGoods(1, 10).blockingFirst().results.first()
        // A browsing record and a bookmark for the newest goods give both lists a row.
        api.addLog("", goods.goodsId).blockingFirst()
        api.addShoucangGoods("", goods.goodsId).blockingFirst()
        open(MallMainActivityAnd::class.java) { putExtra("index", 2) }
        device.tap("id:tim_mall_bookmarks")
        device.tap("收藏商品")
        assertTrue(device.dump().contains(goods.title))
        device.tap("id:iv_back")
        device.tap("id:tim_mall_history")
        assertTrue(device.dump().contains(goods.title))
        device.tap("id:iv_back")
        device.tap("id:tim_mall_supplier")
        // Ends the cooperation with the supplier listed; it must leave both the screen and the
        // server's supplier list.
        device.tap("id:tv_cancel")
        device.tap("确定")
        assertFalse(device.dump().contains("华南定制工厂"))
        assertFalse(api.getSuppliers(1).blockingFirst().results.any { it.storeName == "华南定制工厂" })
        // Screens of the store are closed before logging in as the factory.
        device.finishAll()
        AppDataUtils.saveUserInfo(ApiClient.getApi().loginByAccount("13800000009", "123456", "", "", "").blockingFirst().results)
        open(BrieflingActivityAnd::class.java)   // the factory learns of it
        // The dump is the failure message, so a missing cancel notice shows what was on screen.
        device.dump().let { assertTrue(it, it.contains("取消与")) }
    }

    @Test
    fun unpaidMallOrderIsCancelledFromItsRow() {
        open(MallMainActivityAnd::class.java) { putExtra("index", 2) }
        device.tap("id:tim_mall_unpay")
        assertEquals(2, Regex("华南定制工厂").findAll(device.dump()).count())   // the unpaid tab and the all-orders tab beside it
        // Cancels the unpaid order; one of the two rows stays.
        device.tap("id:order_cancel_tv")
        assertEquals(1, Regex("华南定制工厂").findAll(device.dump()).count())
        // The cancelled order's status on the server.
        assertEquals(9, api.getMallOrder(0).blockingFirst().results.first { it.storeOrderToStoreName == "华南定制工厂" }.storeOrderStatus)
    }

    @Test
    fun goodsIsTakenOffTheShelf() {
        open(ProductManagementActivityAnd::class.java)
        // A new store starts with two goods on sale.
        assertTrue(device.dump().contains("出售中(2)"))
        device.tap("id:tv_down")
        device.tap("确定")
        assertTrue(device.dump().contains("出售中(1)"))
        // The goods taken down shows in the status 1 list.
        assertTrue(api.getProductManageList(1, 1).blockingFirst().resBean.resultData.any { it.goodsMaxLengthTitle == "商务西服套装" })
    }

    @Test
    fun storeAddressIsSavedFromTheStoreInfo() {
        open(ShopMessageActivityAnd::class.java)
        device.tap("id:address_layout")
        device.type("id:tv_address", "天河路100号")
        device.tap("id:tv_finish")
        assertTrue(device.top is ShopMessageActivityAnd && device.dump().contains("天河路100号"))
        // The address is saved on the server as well as shown.
        assertEquals("天河路100号", api.getMallMe().blockingFirst().results.storeInfoVo.storeInfoAddress)
    }

    @Test
    fun storeAddressThatFailsToSaveStaysOnItsScreen() {
        val server = BackendServer.shared()
        // The real handler is kept so the route can be restored.
        val edit = server.handler("/auth/store/info/edit")
        server.route("/auth/store/info/edit") { throw IllegalStateException("down") }   // the server errs
        try {
            open(ShopMessageActivityAnd::class.java)
            device.tap("id:address_layout")
            device.type("id:tv_address", "天河路100号")
            device.tap("id:tv_finish")
            // The class is compared by simple name because this file does not import it.
            assertEquals("ShopAddressActivityAnd", device.top.javaClass.simpleName)
            // The address must not be saved on the device after the failed request.
            assertFalse(AppDataUtils.getArea() == "天河路100号")
        } finally {
            // Restored in finally, so a failing assert does not leave the route broken for later
            // tests.
            server.route("/auth/store/info/edit", edit)
        }
    }

    @Test
    fun customNeedIsQuotedAndAnEmptyQuoteRefused() {
        open(LTOrderActivityAnd::class.java)
        // Swipes to the next tab, which lists nothing yet.
        device.swipe("left")
        assertTrue(device.dump().contains("暂无数据"))   // 已成功: nothing quoted yet
        device.swipe("right")
        // tapRow clicks the row itself because the row is taller than its list.
        device.tapRow("定制一套婚礼西服")
        // The first sure button only opens the quote field; an empty quote must not go through.
        device.tap("id:id_sure")
        assertTrue(device.dump().contains("et_input"))
        device.type("id:et_input", "3000")
        device.tap("id:id_sure")
        // The quoted need leaves the pending list, and the server marks it as quoted.
        assertFalse(device.dump().contains("定制一套婚礼西服"))
        assertEquals("yes", api.getLtOrder(0, 1).blockingFirst().results.first { it.personNeedTitle == "定制一套婚礼西服" }.baojia)
        device.swipe("left")
        // The other tab holds its old, empty page until a pull-down reloads it.
        device.pullDown()
        assertTrue(device.dump().let { it.contains("定制一套婚礼西服") && it.contains("已报价") && !it.contains("暂无数据") })
    }

    @Test
    fun customNeedWithAPngPictureIsListed() {
        open(LTOrderActivityAnd::class.java)
        // The first fragment is the list of needs, so its adapter can be fed directly.
        val needs = (device.top as LTOrderActivityAnd).fragments[0] as LtOrderListFragment
        needs.adapter.setNewData(mutableListOf(LTOrder().apply {
            personNeedTitle = "定制一件风衣"
            // The picture list is a JSON array holding one PNG URL, so the row must bind an image
            // of that type.
            personNeedImgs = "[\"http://127.0.0.1:8080/imgs/need.png\"]"
        }))
        device.settle()
        assertTrue(device.dump().contains("定制一件风衣"))
    }

    @Test
    fun olderMallTabBarOpensEachTab() {
        open(MallMainActivityAnd::class.java) { putExtra("index", 2) }
        // The pager of the tab fragment, so each tap's effect is checked by its current item.
        val pager = (device.top as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<MallTabsFragment>().single().viewPager
        device.tap("进货单")
        assertEquals(1, pager.currentItem)
        device.tap("首页")
        assertEquals(0, pager.currentItem)
    }

    @Test
    fun cooperationAskedFromTheOlderMallHomeStaysUnderReviewWhenItsRowIsBoundAgain() {
        val supplier = BackendServer.shared().state.findAccount("13800000010")
        open(MallMainActivityAnd::class.java)
        val home = (device.top as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<MallTabsFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<MallHomeFragment>().single()
        // The row needs only a store id and a store name to show its request button.
        home.goodsList.add(MallItem().apply { storeId = supplier.storeId; storeName = supplier.storeName })   // its loadGoods asks for none
        home.adapter.notifyDataSetChanged()
        device.settle()
        // The request button sits in a row taller than the list, so tapRow clicks the row.
        device.tapRow("+申请合作")
        device.tap("确定")
        home.adapter.notifyDataSetChanged()   // the row bound again, as after a scroll
        device.settle()
        // After binding again, the row must show the request as under review, not offer the
        // request a second time.
        assertTrue(device.dump().let { it.contains("审核中") && !it.contains("+申请合作") })
    }

    @Test
    fun shippedMallOrderShowsItsPayDateAndExpress() {
        open(MallMainActivityAnd::class.java) { putExtra("index", 2) }
        device.tap("id:tim_mall_receive")
        device.tap("江南面料行")
        // A pay time is shown, and not the text null.
        assertTrue(device.dump().let { it.contains("付款时间：20") && !it.contains("付款时间：null") })
        device.tap("id:tv_Logistics")
        // The logistics view of the received order shows an express company and number.
        assertTrue(device.dump().contains("顺丰速运:SF"))
    }
}

/** A finger pulling the list in the middle of the screen down: a refresh layout reloads. */
private fun Device.pullDown() {
    // The gesture is placed on the top window's decor view, so it hits the list in the middle of
    // the screen.
    val root = top.window.decorView
    val x = root.width / 2f
    // Every event shares this down time, so all of them belong to one gesture.
    val down = android.os.SystemClock.uptimeMillis()
    // Each event is marked as coming from a touchscreen, at the screen's horizontal centre.
    fun ev(action: Int, y: Float) = android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), action, x, y, 0)
        .apply { source = android.view.InputDevice.SOURCE_TOUCHSCREEN }
    // The finger goes down at 30% of the height.
    root.dispatchTouchEvent(ev(android.view.MotionEvent.ACTION_DOWN, root.height * 0.3f))
    // Ten moves of 5% each carry it to 80%. For example, i = 4 puts it at 50%.
    for (i in 1..10) root.dispatchTouchEvent(ev(android.view.MotionEvent.ACTION_MOVE, root.height * (0.3f + 0.05f * i)))
    // The finger lifts at 80%, so the drag covers half the height.
    root.dispatchTouchEvent(ev(android.view.MotionEvent.ACTION_UP, root.height * 0.8f))
    // Lets the refresh's reload run before the caller checks.
    settle()
}

/** The older screens' host has a store logged in: a fresh one, registered with the backend stand-in. */
internal fun logInNewStore(phonePrefix: String, storeName: String) {
    // nextInt(8999999) gives 0 to 8999998, so the suffix is 1000000 to 9999998 and always seven
    // digits. Prefix 1376 with a draw of 0 gives 13761000000.
    val phone = phonePrefix + (1000000 + Random().nextInt(8999999))
    // Registers the account with the backend and the password that the login below uses.
    BackendServer.shared().state.addAccount(phone, "123456", storeName)
    // Saves the login result as the app's user, so the screens opened next act as this store.
    AppDataUtils.saveUserInfo(ApiClient.getApi().loginByAccount(phone, "123456", "", "", "").blockingFirst().results)
}

/** Starts an older screen the way its host does: by an intent. */
internal fun Device.open(cls: Class<*>, extras: Intent.() -> Unit = {}) =
    launch(Intent(ApplicationProvider.getApplicationContext(), cls).apply(extras))
