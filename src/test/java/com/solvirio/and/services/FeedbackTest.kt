package com.solvirio.and.services

import com.solvirio.and.backend.BackendServer
import com.solvirio.and.backend.ServicesData
import com.solvirio.and.start.Device
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** Feedback and online customer service from the mine tab: an empty feedback refused, one with pictures picked in three goes, the last deleted, stores the two the grid shows; 联系客服 opens the service page. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class FeedbackTest {
    private val server = BackendServer.shared()
    private val d = Device(File("target/test-shots"))

    @After
    fun tearDown() = d.finishAll()

    @Test
    fun feedbackWithAPictureThenCustomerService() {
        val a = server.state.addAccount("13900000301", "123456", "反馈定制店")
        d.logIn(a.phone)
        d.tap("id:rb_user")
        d.tap("故障反馈")
        d.tap("id:btn_upload_feedback")
        assertEquals("请输入反馈意见", latestToast())
        d.type("id:et_enter_feedback", "订单页偶尔空白")
        val pictures = d.top.findViewById<com.allavex.common.widget.dragVIew.PictureDragView>(com.solvirio.and.R.id.iv_pic)
        for (n in 0..2) {   // three picked one after the other, each from the add tile after the pictures so far
            pictures.getChildAt(n).performClick()   // the add tile: the gallery answers with the device's picture
            d.settleWhile { pictures.paths.size <= n }   // the upload runs on the file store's threads
        }
        val deleted = pictures.paths[2]
        pictures.getChildAt(2).findViewById<android.view.View>(com.solvirio.and.R.id.iv_delete).performClick()
        val shown = pictures.paths   // the first two
        d.tap("提交")
        assertEquals("MainActivity", d.top.javaClass.simpleName)   // sent: the screen closes
        val (text, imgs) = ServicesData.feedbackOf(a.storeId).single()
        assertEquals("订单页偶尔空白", text)
        assertEquals(shown.joinToString(",", "[", "]") { "\"$it\"" }, imgs)
        assertTrue(imgs, shown.size == 2 && imgs.contains("/files/") && !imgs.contains(deleted))

        d.tap("联系客服")
        val web = d.top.findViewById<android.webkit.WebView>(com.solvirio.and.R.id.web_view)
        val url = shadowOf(web).lastLoadedUrl
        assertTrue(url, url.contains("mobile=${a.phone}") && url.contains("nickName=" + android.net.Uri.encode("反馈定制店")) && url.endsWith("note=" + android.net.Uri.encode("联系客服")))
    }

    @Test
    fun deletingTheFirstTwoPicturesInTurnSendsTheThird() {
        val a = server.state.addAccount("13915000000", "123456", "删图定制店")
        d.logIn(a.phone)
        d.tap("id:rb_user")
        d.tap("故障反馈")
        d.type("id:et_enter_feedback", "上传页卡住")
        val pictures = d.top.findViewById<com.allavex.common.widget.dragVIew.PictureDragView>(com.solvirio.and.R.id.iv_pic)
        for (n in 0..2) {
            pictures.getChildAt(n).performClick()
            d.settleWhile { pictures.paths.size <= n }
        }
        val third = pictures.paths[2]
        val secondDelete = pictures.getChildAt(1).findViewById<android.view.View>(com.solvirio.and.R.id.iv_delete)
        pictures.getChildAt(0).findViewById<android.view.View>(com.solvirio.and.R.id.iv_delete).performClick()
        d.settle()
        secondDelete.performClick()   // the second picture, now first in the grid
        d.settle()
        d.tap("提交")
        assertEquals("[\"$third\"]", ServicesData.feedbackOf(a.storeId).single()[1])
    }
}
