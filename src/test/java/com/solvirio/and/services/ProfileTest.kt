package com.solvirio.and.services

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.solvirio.and.backend.BackendServer
import com.solvirio.and.start.Device
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** Clicks the top-most Compose node on the screen with a click action and no text or description (the mine tab's edit icon, a picker's add tile). */
fun Device.tapIcon() {
    val out = mutableListOf<androidx.compose.ui.semantics.SemanticsNode>()
    fun walk(v: android.view.View) {
        if (!v.isShown) return   // a hidden page's icons can't be tapped
        if (v is androidx.compose.ui.platform.ViewRootForTest) out += v.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        else if (v is android.view.ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
    }
    walk(top.window.decorView)
    val width = top.window.decorView.width   // a pager's other pages are shown too, beside the screen
    out.filter { it.boundsInWindow.left in 0f..width - 1f && it.config.contains(SemanticsActions.OnClick) && it.config.getOrNull(SemanticsProperties.Text) == null &&
        it.config.getOrNull(SemanticsProperties.ContentDescription) == null }
        .minBy { it.boundsInWindow.top }.config[SemanticsActions.OnClick].action!!.invoke()
    settle()
}

/** Store profile from the mine tab: the name (an empty one refused), the licence and store pictures, the request to open customised goods; a measure master's certificate and photo. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ProfileTest {
    private val server = BackendServer.shared()
    private val d = Device(File("target/test-shots"))

    @After
    fun tearDown() = d.finishAll()

    @Test
    fun nameDocumentsAndCustomisedGoods() {
        val a = server.state.addAccount("13900000071", "123456", "资料定制店")
        d.logIn(a.phone)
        d.tap("id:rb_user")
        d.tapIcon()   // the edit icon beside the store's name
        d.tap("id:tv_measure_master_name")
        d.type("id:et_edit", "")
        d.tap("确定")
        assertEquals("请输入值", latestToast())
        d.tap("id:tv_measure_master_name")
        d.type("id:et_edit", "新名定制店")
        d.tap("确定")
        assertTrue(d.dump().contains("\"新名定制店\""))
        assertEquals("新名定制店", a.storeName)

        d.tap("营业执照")
        assertFalse(d.dump().contains("上传图片"))   // the hint alone takes the picture
        d.tap("id:tv_big_hint")
        d.tap("确定")   // 拍照上传: the camera answers with the device's picture
        d.tap("保存")
        d.back()
        d.tap("门店照片")
        assertEquals(1, Regex("上传图片").findAll(d.dump()).count())   // its upload button alone
        d.tap("id:btn_upload")
        d.tap("确定")
        d.tap("保存")
        d.back()
        for (img in listOf("businessImg", "menmianImg")) assertTrue(img, a.profile[img].toString().contains("/files/"))

        d.tap("去开通定制商品功能")
        d.tapIcon()   // the proof pictures' add tile
        d.tap("图库")
        d.tap("提交审核")
        d.settleWhile { a.profile["storeDataProofImgs"] == null }   // the upload runs on the file store's threads
        d.settle()
        assertTrue(d.dump().contains("资料已提交 审核中"))
        assertEquals(1, a.profile["storeIsCustomizedGoods"])
        assertEquals(1, (a.profile["storeDataProofImgs"] as List<*>).size)
    }

    /** 开通定制商品功能 recreated (the device turned) with its view model kept: the stored proof picture is listed once. */
    @Test
    fun aRecreatedCustomisedGoodsScreenListsItsProofPictureOnce() {
        com.allavex.common.utils.AppDataUtils.setStoreDataProofImgs(listOf("http://127.0.0.1/proof.jpg"))
        val screen = org.robolectric.Robolectric.buildActivity(com.solvirio.and.module.common.user.activity.OpenCustomizedActivity::class.java).setup().recreate().get()
        assertEquals(1, androidx.lifecycle.ViewModelProvider(screen)[app.customized.OpenCustomizedViewModel::class.java].uris.size)
    }

    /** A measure master's documents: 量体师资格证书 and 白底照片, each saved with the camera's picture. */
    @Test
    fun measureMastersDocuments() {
        val a = server.state.addAccount("13900000304", "123456", "孙量体").apply { jingyingType = "量体师"; storeShopType = 4 }
        d.logIn(a.phone)
        d.tap("id:rb_user")
        d.tapIcon()
        d.tap("量体师资格证书")
        assertFalse(d.dump().contains("上传图片"))
        d.tap("id:tv_big_hint")
        d.tap("确定")   // 拍照上传: the camera answers with the device's picture
        d.tap("保存")
        d.back()
        d.tap("白底照片")
        assertEquals(1, Regex("上传图片").findAll(d.dump()).count())
        d.tap("id:btn_upload")
        d.tap("确定")
        d.tap("保存")
        d.back()
        for (img in listOf("businessImg", "menmianImg")) assertTrue(img, a.profile[img].toString().contains("/files/"))
    }
}
