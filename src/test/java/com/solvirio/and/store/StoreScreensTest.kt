/*
 * Drives the store-management screens on a Robolectric screen of 360 by 640 dp. open() prepares
 * the demo store in the backend's state, logs in by phone number and taps the named entry. The
 * test then taps and types on the Device by label or id, and checks the activity on top and the
 * latest toast.
 */
package com.solvirio.and.store

import com.solvirio.and.backend.BackendServer
import com.solvirio.and.services.logIn
import com.solvirio.and.start.Device
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Store management's jobs through the screens from the workbench, as the demo store (a member) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StoreScreensTest {
    private val server = BackendServer.shared()
    private val d = Device(File("target/test-shots"))

    @After
    fun tearDown() = d.finishAll()

    private fun open(entry: String) {
        val demo = server.state.findAccount("demo")
        // Set before logIn, so these member values are in place before any screen is opened.
        server.state.shell.member(demo.storeId).apply { memberStatus = 0; memberIsOverdue = 1; memberDate = "2099-12-31" }
        d.logIn("13800000001")
        d.tap(entry)
    }

    @Test
    fun publishingGoodsOffersBothKindsToAStoreWithCustomisedGoods_noPictureIsRefused() {
        open("自有商品管理")
        d.tap("发布商品")   // customised goods opened (storeIsCustomizedGoods 2): the chooser first
        assertTrue(d.dump().contains("发布定制商品"))
        d.tap("发布成衣商品")
        assertEquals("PublishGoodsActivity", d.top.javaClass.simpleName)
        d.type("id:et_goods_title", "羊毛西裤")
        d.tap("id:btn_finish")
        // A title alone is not enough: with no main picture, the finish tap gives this toast and
        // the form stays open.
        assertEquals("请设置商品主图", ShadowToast.getTextOfLatestToast())
        assertEquals("PublishGoodsActivity", d.top.javaClass.simpleName)
    }
}
