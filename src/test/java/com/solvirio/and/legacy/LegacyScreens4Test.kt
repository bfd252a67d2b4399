/*
 * Covers the older mall's purchase list and the older body form, which a reservation opens for
 * measuring and a measured customer opens in view mode. grantMeasuringPermissions uses
 * Robolectric's application shadow to grant the phone-state, audio and storage permissions. Each
 * test that opens a measuring form calls it first. logIn and close wrap every test with a new
 * store and the finishing of all screens.
 */
package com.solvirio.and.legacy

import androidx.test.core.app.ApplicationProvider
import app.network.ApiClient
import com.solvirio.and.net.RetrofitHelper
import com.solvirio.and.services.latestToast
import com.solvirio.and.start.Device
import com.solvirio.and.ui.activity.MakeOrderActivityAnd
import com.solvirio.and.ui.activity.MeasureBodyActivityAnd
import com.solvirio.and.ui.activity.ReservationActivityAnd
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
import java.io.File

/** The permissions the measuring screens ask for, granted as a user grants them. */
internal fun grantMeasuringPermissions() = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
    .grantPermissions("android.permission.READ_PHONE_STATE", "android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE")

/** The older mall's purchase list and the older body form's reservation and view modes, as a freshly logged-in store. */
@RunWith(RobolectricTestRunner::class)
class LegacyScreens4Test {
    // Each legacy test class hands the Device its own folder under target.
    private val device = Device(File("target/legacy-screens4"))
    // The service is looked up on every use, not captured when the instance is built.
    private val api get() = RetrofitHelper.getApiService()

    // A new store with the 1379 prefix, before every test.
    @Before
    fun logIn() = logInNewStore("1379", "老页面四店")

    // Finishes every screen after each test, failing ones included.
    @After
    fun close() = device.finishAll()

    @Test
    fun purchaseListCountIsChangedAndSettled_allZeroRefused() {
        // The newest goods list is searched for one that belongs to the named factory.
        val goods = ApiClient.getApi().getNewestGoods(1, 10).blockingFirst().results.first { it.storeName == "华南定制工厂" }
        // single holds only if exactly one measure record matches the customer's name; its haveId
        // keys the purchase's counts.
        val chen = api.getMeasureData("陈先生", "", 1).blockingFirst().results.result.resultData.single().haveId
        // goodsNo is built from the digits of goodsId alone. personHaveId maps each measure
        // record's haveId to a count, here 1.
        api.addMeasureToPurchase(mapOf("goodsNo" to goods.goodsId.filter { it.isDigit() }, "jinhuoStatus" to "0", "personHaveId" to "{\"$chen\":1}")).blockingFirst()
        device.open(MallMainActivityAnd::class.java) { putExtra("index", 1) }   // its 进货单 tab (a tab tap scrolls the pager, which needs drawn frames)
        assertTrue(device.dump().contains(goods.title) && device.dump().contains("x1") && device.dump().contains("已选择客户数据"))
        device.tap("id:tv_editData")
        assertTrue(device.dump().contains("陈先生") && device.dump().contains("赵女士"))
        // The customer's count goes from 1 to 0, so every count is zero and confirming must be
        // refused.
        device.tap("id:iv_sub")   // 陈先生's 1 to 0
        device.tap("id:tv_confirm")
        assertEquals("量体数据不能为0", latestToast())
        // Typing 3 sets the count directly, and the line then shows x3.
        device.type("id:et_amount", "3")
        device.tap("id:tv_confirm")
        assertTrue(device.dump().contains("x3"))
        val p = api.getPurchases().blockingFirst().results.single()
        // The stored purchase carries the total count and the per-customer map, both 3 for the
        // single customer.
        assertEquals(listOf(3, "{\"$chen\":3}"), listOf(p.goodsCount, p.personHaveId))
        device.tap("id:cbGoods")
        device.tap("id:tv_settlement")
        // Settling the checked purchase opens the order form, which lists the customer with 3
        // pieces.
        assertTrue(device.top is MakeOrderActivityAnd && device.dump().contains("陈先生\t3件"))
        device.tap("id:tvPay")
        // The paid mall order for that goods holds the same 3 pieces.
        assertEquals(3, api.getMallOrder(0).blockingFirst().results.single { it.storeOrderDetailVOS[0].storeOrderDetailGoodsTitle == goods.title }.storeOrderSumNum)
        // Placing the order empties the purchase list, which may come back null.
        assertTrue(api.getPurchases().blockingFirst().results.isNullOrEmpty())
    }

    @Test
    fun reservedCustomersBodyIsMeasured() {
        grantMeasuringPermissions()
        device.open(ReservationActivityAnd::class.java)
        device.tap("id:tv_measure")   // 张女士
        device.tap("id:tv_body_tab")
        // The dump shows texts in quotes, so this checks that the form is filled with the reserved
        // customer's name.
        assertTrue(device.dump().contains("\"张女士\""))
        device.type("id:edit_text_height", "168")
        device.type("id:et_chest", "90.5")
        // All three body pictures are taken, as the foot form also requires.
        for (slot in listOf("image_view_front", "image_view_side", "image_view_behind")) { device.tap("id:$slot"); device.tap("id:tv_camera") }
        device.tap("id:text_view_submit")
        assertTrue(device.top is ReservationActivityAnd && device.dump().contains("复尺"))
        val r = api.getReservationDatas(1).blockingFirst().results.first { it.personName == "张女士" }
        // Status 0 and the stored height show that the reservation holds the measurement.
        assertEquals(listOf(0, "168"), listOf(r.status, r.personHeight))
        assertTrue(r.bodyLiangtiData.contains("\"胸围\":\"90.5\"") && r.bodyImgs.contains("behindImgs"))
    }

    @Test
    fun measuredCustomersBodyOpensFilledToView() {
        grantMeasuringPermissions()
        device.open(MeasureBodyActivityAnd::class.java)
        device.swipe("left", "陈先生")
        device.tap("id:swipe_action_tv")
        device.tap("id:tv_body_tab")
        val shown = device.dump()
        // The dump writes a view's id before its text, so this checks that the chest field shows
        // the saved value.
        assertTrue(shown.contains("查看量体数据") && shown.contains("\"陈先生\"") && shown.contains("#et_chest] \"96\""))
        // View mode has no submit button.
        assertFalse(shown.contains("#text_view_submit"))
    }
}
