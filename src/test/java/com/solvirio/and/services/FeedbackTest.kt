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

/** Feedback and online customer service from the mine tab: an empty feedback refused, one with a picture stored; 联系客服 opens the service page. */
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
        val pictures = d.top.findViewById<androidx.recyclerview.widget.RecyclerView>(com.solvirio.and.R.id.iv_pic)
        pictures.getChildAt(0).performClick()   // the add tile: the gallery answers with the device's picture
        d.settleWhile { pictures.adapter!!.itemCount < 2 }   // the upload runs on the file store's threads
        d.tap("提交")
        assertEquals("MainActivity", d.top.javaClass.simpleName)   // sent: the screen closes
        val (text, imgs) = ServicesData.feedbackOf(a.storeId).single()
        assertEquals("订单页偶尔空白", text)
        assertTrue(imgs, imgs.contains("/files/"))

        d.tap("联系客服")
        val web = d.top.findViewById<android.webkit.WebView>(com.solvirio.and.R.id.web_view)
        val url = shadowOf(web).lastLoadedUrl
        assertTrue(url, url.contains("mobile=${a.phone}") && url.contains("nickName=反馈定制店") && url.endsWith("note=联系客服"))
    }
}
