/*
 * Drives more older screens through a Device as a newly logged-in store: publishing and editing
 * goods, linking a supplier's goods, team orders, cooperation requests, the photo viewer and chat
 * settings. Several tests switch accounts mid-test with logInAs. They finish all screens first,
 * act as the other account, then log back in as the store captured from the backend state before
 * the switch. answerCrop answers the system crop request that follows a gallery pick. Several
 * tests use it, LegacyScreens2Test among them. Results are checked both on screen and through the
 * API service.
 */
package com.solvirio.and.legacy

import android.app.Activity
import android.provider.MediaStore
import com.solvirio.and.net.RetrofitHelper
import com.solvirio.and.start.Device
import com.solvirio.and.ui.activity.ProductManagementActivityAnd
import app.network.ApiClient
import com.allavex.common.utils.AppDataUtils
import com.solvirio.and.ui.activity.BookmarksActivityAnd
import com.solvirio.and.ui.activity.BrieflingActivityAnd
import com.solvirio.and.ui.activity.MeasureDataActivityAnd
import com.solvirio.and.backend.BackendServer
import com.solvirio.and.ui.activity.ChatSettingActivityAnd
import com.solvirio.and.ui.activity.GoodsDetailActivityAnd
import com.solvirio.and.ui.activity.GoodsRelateActivityAnd
import app.ui.fragment.GoodsRelateFragment
import com.solvirio.and.ui.activity.PhotoViewerActivityAnd
import com.solvirio.and.ui.activity.ReplyListActivityAnd
import com.solvirio.and.ui.activity.mall.MallDetailsActivityAnd
import com.solvirio.and.ui.activity.mall.MallMainActivityAnd
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The system's crop screen, which the app starts after a gallery pick: it writes [Device.picture] to its output. */
internal fun Device.answerCrop() {
    // Takes the started-for-result requests off the top activity's shadow one at a time and drops
    // every one before the crop. When the queue runs dry the shadow returns null, which ends the
    // sequence, so first throws if no crop was started.
    val next = generateSequence { shadowOf(top).nextStartedActivityForResult }.first { it.intent.action == "com.android.camera.action.CROP" }
    // The app names the crop's target file as EXTRA_OUTPUT. The single-argument getParcelableExtra
    // is deprecated on newer API levels, hence the suppression.
    @Suppress("DEPRECATION") val out = next.intent.getParcelableExtra<android.net.Uri>(MediaStore.EXTRA_OUTPUT)!!
    // Replaces any file at that path, so the app finds the Device's picture where it asked the
    // crop to write.
    picture!!.copyTo(File(out.path!!), overwrite = true)
    // RESULT_OK is sent with no data intent, so the app must read the image from the output path
    // it chose.
    shadowOf(top).receiveResult(next.intent, Activity.RESULT_OK, null)
    // Lets the app's handling of the result run before the next step.
    settle()
}

/** More of the older screens, each reached the way the app reaches it, as a freshly logged-in store. */
@RunWith(RobolectricTestRunner::class)
class LegacyScreens3Test {
    /**
     * Each legacy test class hands the Device its own folder under target.
     */
    private val device = Device(File("target/legacy-screens3"))
    /**
     * The service is looked up on every use, not when the instance is built; the instance is built
     * before logIn runs.
     */
    private val api get() = RetrofitHelper.getApiService()

    /**
     * A new store with the 1378 prefix, before every test.
     */
    @Before
    fun logIn() = logInNewStore("1378", "老页面三店")

    /**
     * Finishes every screen after each test, failing ones included.
     */
    @After
    fun close() = device.finishAll()

    @Test
    fun goodsIsPublishedWithACategoryAndAProperty_clearedPropertyRefused() {
        device.open(ProductManagementActivityAnd::class.java)
        device.tap("id:add_btn")
        device.tap("id:categoryLayout")
        device.tap("id:searchView")
        // The category is picked from the search screen by its visible text.
        device.tap("西服")
        device.tap("id:propertyLayout")
        // Clearing the property and confirming must be refused; the valid value follows.
        device.type("id:et_content", "")
        device.tap("id:toolbar_right_button")
        assertEquals("属性填写未完成", ShadowToast.getTextOfLatestToast())
        device.type("id:et_content", "全羊毛")
        device.tap("id:toolbar_right_button")
        device.tap("id:addImageView")
        device.tap("id:chooseFromAlbumRegion")
        device.answerCrop()
        device.type("id:nameEdit", "双排扣西服")
        device.type("id:priceEdit", "1599")
        // Dates and team fields are filled so the category, property, picture and name are the
        // only things under test. Both team fields are set to 0.
        device.type("id:startDateEdit", "7")
        device.type("id:endDateEdit", "15")
        device.type("id:teamOrderNumEdit", "0")
        device.type("id:teamPriceEdit", "0")
        device.tap("id:submitButton")
        // A new store starts with two goods on sale (see goodsIsTakenOffTheShelf), so the
        // published goods makes the count three.
        assertTrue(device.top is ProductManagementActivityAnd && device.dump().contains("出售中(3)") && device.dump().contains("双排扣西服"))
        // The goods is found by title, because the first row need not be the new one.
        val no = api.getProductManageList(0, 1).blockingFirst().resBean.resultData.first { it.goodsMaxLengthTitle == "双排扣西服" }.goods_no
        val g = api.getGoodsInfo(no.toString()).blockingFirst().results
        // The checks are the price, the category id stored for the chosen category, and the
        // property.
        assertEquals(listOf("1599", "11", "全羊毛"), listOf(g.goodsMoney.toPlainString(), g.goodsCategoryId, g.guigeVOList[0].goodsGuigeValue))
        assertEquals(1, g.goodsImgs.size)
    }

    @Test
    fun editedGoodsTakesTheValueOfItsPropertyScreen() {
        device.open(ProductManagementActivityAnd::class.java)
        device.tap("id:tv_edit")
        // The property screen is opened from the edit form, and its value must be what the edit
        // saves.
        device.tap("id:layout_property")
        device.type("id:et_content", "全棉")
        device.tap("id:toolbar_right_button")
        // A picture is added because the edit form refuses a goods with no picture (see
        // goodsIsEditedWithANewPictureAndAProperty_noPictureRefused).
        device.tap("id:edit_img")
        device.tap("id:image")
        device.tap("id:btnPhotoAlbum")
        device.answerCrop()
        device.tap("id:confirmView")
        device.tap("id:submit_btn")
        assertTrue(device.top is ProductManagementActivityAnd)
        val no = api.getProductManageList(0, 1).blockingFirst().resBean.resultData.first().goods_no.toString()
        assertEquals("全棉", api.getGoodsInfo(no).blockingFirst().results.guigeVOList[0].goodsGuigeValue)
    }

    @Test
    fun supplierGoodsIsLinkedAndItsFactoryFollowedFromItsDetails_noPriceRefused() {
        // Index 2 opens the mall on the tab that holds the supplier, order and bookmark entries
        // used here.
        device.open(MallMainActivityAnd::class.java) { putExtra("index", 2) }
        device.tap("id:tim_mall_supplier")
        device.tap("华南定制工厂")
        // The supplier's page shows that cooperation is already running and lists its goods.
        assertTrue(device.top is MallDetailsActivityAnd && device.dump().contains("合作中") && device.dump().contains("真丝连衣裙"))
        device.tap("id:icon")
        device.tap("id:tv_link")
        // Confirming the link without a price must be refused.
        device.tap("id:tv_ok")
        assertEquals("请输入价格", ShadowToast.getTextOfLatestToast())
        device.type("id:edit_price", "1500")
        device.tap("id:tv_ok")
        assertTrue(device.top is GoodsDetailActivityAnd && device.dump().contains("已关联宝贝"))
        val own = api.getProductManageList(0, 1).blockingFirst().resBean.resultData
        // The link adds a goods to the store's own list under the supplier goods' title, at the
        // price typed here.
        assertTrue(own.any { it.goodsMaxLengthTitle == "商务西服套装" && it.goodsMoney.toPlainString() == "1500" })
        device.tap("id:tv_follow")
        device.tap("确定")
        assertTrue(device.dump().contains("已关注定制工厂"))
        // Three backs return from the goods details through the supplier page to the mall tab.
        repeat(3) { device.back() }
        device.tap("id:tim_mall_bookmarks")
        assertTrue(device.top is BookmarksActivityAnd && device.dump().contains("华南定制工厂"))
    }

    @Test
    fun teamOrderIsAskedFromTheGoodsDetailsAndTakenByTheFactory_noCountRefused() {
        // The store's account is captured before any switch, so the test can log back in as it
        // later.
        val store = BackendServer.shared().state.shell.accountOfStore(AppDataUtils.getStoreId())
        val factory = api.getSuppliers(1).blockingFirst().results.first { it.storeName == "华南定制工厂" }.twoStoreId
        // Any goods of the factory works; the last one on its first page is used.
        val goods = api.getMallDetail(factory).blockingFirst().results.goodsPageBean.resultData.last()
        device.open(GoodsDetailActivityAnd::class.java) { putExtra("storeId", factory); putExtra("goodsNo", goods.goods_no) }
        device.tap("id:tv_team")
        device.tap("id:tv_ok")
        assertEquals("请输入团单件数", ShadowToast.getTextOfLatestToast())
        device.type("id:edit_team_num", "10")
        device.type("id:et_groupPrice", "520")
        device.type("id:edit_teamCommitDayNum", "15")
        device.tap("id:tv_ok")
        // Screens of the store are closed before acting as the factory.
        device.finishAll()
        logInAs("13800000009")
        device.open(BrieflingActivityAnd::class.java)
        (device.top as BrieflingActivityAnd).recyclerView.let { it.scrollToPosition(it.adapter!!.itemCount - 1) }   // after the orders' briefings
        device.settle()
        assertTrue(device.dump().contains("议价：520元  数量：10件"))
        // After the factory's action, its briefing no longer shows the bargain text.
        device.tap("id:tv_type_16_footprice")
        assertFalse(device.dump().contains("议价：520元"))
        device.finishAll()
        logInAs(store.phone)
        device.open(BrieflingActivityAnd::class.java)   // taken: the store places the order from its briefing
        assertTrue(device.dump().contains("卖家：华南定制工厂") && device.dump().contains("议价：520元  数量：10件"))
        device.tap("id:btn_type_17_ljuprice")
        // The store's action on the briefing leads to the measure-data screen with its settle
        // button.
        assertTrue(device.top is MeasureDataActivityAnd && device.dump().contains("结算"))
    }

    @Test
    fun cooperationAskedInTheOlderMallIsAgreedFromTheSuppliersBriefings() {
        // The supplier is found by phone in the backend state, which gives the store id and name
        // the details screen needs as extras.
        val state = BackendServer.shared().state
        val store = state.shell.accountOfStore(AppDataUtils.getStoreId())
        val supplier = state.findAccount("13800000010")
        device.open(MallDetailsActivityAnd::class.java) { putExtra("gystoreId", supplier.storeId); putExtra("storeName", supplier.storeName) }
        device.tap("id:tv_apply")
        device.tap("确定")
        device.finishAll()
        logInAs(supplier.phone)
        device.open(BrieflingActivityAnd::class.java)
        // The supplier's briefings name the store that asked, so the request arrived.
        assertTrue(device.dump().contains("老页面三店"))
        device.tap("id:tv_type_1_putin")
        device.tap("确定")
        // The store logs back in only to query; no screen is opened after it.
        logInAs(store.phone)
        // The supplier's cooperation status as seen from the store.
        assertEquals("合作中", api.getSuppliers(1).blockingFirst().results.single { it.storeName == supplier.storeName }.hezuoStatus)
    }

    /**
     * Logs in through the API with the password that logInNewStore gives its accounts, then saves
     * the result as the app's user, so later screens and AppDataUtils calls act as that account.
     */
    private fun logInAs(phone: String) =
        AppDataUtils.saveUserInfo(ApiClient.getApi().loginByAccount(phone, "123456", "", "", "").blockingFirst().results)

    @Test
    fun linkedGoodsGetsItsOwnPriceAndIsUnlinked_emptyPriceRefused() {
        val factory = api.getSuppliers(1).blockingFirst().results.first { it.storeName == "华南定制工厂" }.twoStoreId
        val goods = api.getMallDetail(factory).blockingFirst().results.goodsPageBean.resultData.first()
        // The link is made through the API, so the related-goods screen opens with one row.
        api.relateGoods(goods.goods_no.toString(), "1500", "NO", "华南定制工厂", factory).blockingFirst()
        device.open(GoodsRelateActivityAnd::class.java)
        // Deleting the current price and submitting must be refused; a new price is then typed.
        device.tap("id:delete")
        device.tap("id:tv_submit")
        assertEquals("请输入价格", ShadowToast.getTextOfLatestToast())
        device.type("id:et_price", "1680")
        device.tap("id:tv_submit")
        assertTrue(device.dump().contains("销售价格¥1680"))
        device.tap("id:deal_tv")
        device.tap("确定")
        // Taking the linked goods down moves it from on sale to the warehouse.
        assertTrue(device.dump().contains("出售中(0)") && device.dump().contains("仓库中(1)"))
        // Status 1 is the list that must now hold it, at the price set on this screen.
        val warehouse = api.getProductManageList(1, 1).blockingFirst().resBean.resultData
        assertTrue(warehouse.any { it.goodsMaxLengthTitle == goods.goodsMaxLengthTitle && it.goodsMoney.toPlainString() == "1680" })
    }

    @Test
    fun linkedGoodsAnsweredAfterLeavingIsDropped() {
        device.open(GoodsRelateActivityAnd::class.java)
        // The page is taken straight from the fragment manager, so its load can be called
        // directly.
        val page = (device.top as GoodsRelateActivityAnd).supportFragmentManager.fragments[0] as GoodsRelateFragment
        var crash: Throwable? = null
        // RxJava sends errors that cannot be delivered to this handler. The test records them
        // instead, so one would show in the assertion below.
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler { crash = it }   // what ends the app on a device
        try {
            page.loadRelated(1, false)   // a reload on its way: the call is made, its answer waits for the main thread
            device.finishAll()   // the user leaves first
            device.settle()
        } finally { io.reactivex.plugins.RxJavaPlugins.setErrorHandler(null) }
        // No error may reach the handler: the answer that comes after the screen has gone must be
        // ignored quietly.
        assertEquals(null, crash)
    }

    @Test
    fun pictureIsDeletedInTheViewer() {
        // Three copies of the Device's picture give the viewer three distinct paths.
        val pics = listOf("a", "b", "c").map { device.picture!!.copyTo(File("target/legacy-screens3/$it.png"), true).path }
        // Position 2 opens the viewer on the third picture, with deletion allowed.
        device.open(PhotoViewerActivityAnd::class.java) { putExtra("image_pathes", ArrayList(pics)); putExtra("position", 2); putExtra("delete", true) }
        assertTrue(device.dump().contains("3/3"))
        device.tap("id:btn_delete")
        val viewer = device.top as PhotoViewerActivityAnd
        // After the last picture is deleted, the viewer shows the new last page: index 1 of two
        // pages.
        assertTrue(device.dump().contains("2/2") && viewer.viewPager.currentItem == 1 && viewer.viewPager.childCount == 2)
        device.tap("id:btn_back")
        // The result handed back on leaving lists the pictures that remain, in their order.
        assertEquals(pics.take(2), shadowOf(viewer).resultIntent.getStringArrayListExtra("image_pathes"))
    }

    @Test
    fun chatSettingsOpenTheCommonReplies() {
        device.open(ChatSettingActivityAnd::class.java)
        device.tap("id:copReply")
        assertTrue(device.top is ReplyListActivityAnd && device.dump().contains("常用回复"))
        // The reply list's back button returns to chat settings.
        device.tap("id:iv_back")
        assertTrue(device.top is ChatSettingActivityAnd)
    }
}
