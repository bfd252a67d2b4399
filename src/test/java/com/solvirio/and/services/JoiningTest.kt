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
import org.robolectric.annotation.Config
import java.io.File

/** A measure master asks to join a custom store of the city picked in 入驻定制店 (no reason refused); the store looks at the master's ID card and agrees from the request's message (no refusal reason refused), then ends the cooperation. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class JoiningTest {
    private val server = BackendServer.shared()
    private val d = Device(File("target/test-shots"))

    @After
    fun tearDown() = d.finishAll()

    @Test
    fun masterAsksToJoinAStore() {
        val st = server.state
        val store = st.addAccount("13900000191", "123456", "北京入驻定制店").apply { profile["city"] = "北京市"; profile["zhuyingyewu"] = "西服定制" }
        val master = st.addAccount("13900000192", "123456", "王量体").apply { jingyingType = "量体师"; storeShopType = 4
            profile["idcardzmImg"] = "files/wang-zm.png"; profile["idcardfmImg"] = "files/wang-fm.png" }   // its ID card, as registered
        d.logIn(master.phone)
        d.tap("入驻定制店")
        d.tap("id:tv_city")
        d.pickListItem("热门城市：北京")   // the stores of the city picked
        assertTrue(d.dump().let { "申请入驻" in it && "评价" !in it && "确定" !in it && "定位" !in it && "操作" !in it })   // the row's apply button, no stray labels
        d.tap("申请入驻")   // the row's button opens the reason dialog at the first tap
        d.dump().let { assertTrue(it, it.contains("hint=\"请输入申请入驻的理由\"")) }
        d.tap("id:iv_close")
        d.tap("北京入驻定制店")
        assertTrue(d.dump().contains("主营业务介绍：西服定制"))
        d.tap("申请入驻")
        d.tap("id:tv_confirm")
        assertEquals("请输入申请入驻的理由", latestToast())
        d.type("id:et_text", "从业五年，熟悉西服量体")
        d.tap("id:tv_confirm")
        val data = ServicesData.of(st)
        assertEquals(1, data.cooperation(master.storeId, store.storeId, null))   // waiting for the store
        d.tap("id:btn_join")   // 申请: the stores asked, waiting first
        assertTrue(d.dump().substringBefore("暂无数据").contains("北京入驻定制店"))

        // the store takes the request from its cooperation message (no refusal reason refused) and agrees
        st.shell.member(store.storeId).apply { memberStatus = 0; memberIsOverdue = 1; memberDate = "2099-12-31" }
        d.finishAll()
        d.logIn(store.phone)
        d.tap("消息")
        d.tap("通知消息")
        d.tap("王量体申请与您合作：从业五年，熟悉西服量体")
        val request = d.dump()
        assertTrue(request, request.contains("待审核") && listOf("订单", "定位", "申请", "否").none { "\"$it\"" in request })   // no stray labels
        d.tap("id:tv_check")   // the master's ID card, to look at only
        val card = d.top as com.solvirio.and.module.common.user.activity.UploadIdCardPicActivity
        assertEquals(listOf("files/wang-zm.png", "files/wang-fm.png"), listOf(card.positiveImageUrl, card.negativeImageUrl))
        assertTrue(!card.positiveButton.isShown && !card.negativeButton.isShown && !d.dump().contains("上传图片"))
        d.back()
        d.tap("id:bt_cancel_cooperation")
        d.tap("id:tv_confirm")
        assertEquals("请输入拒绝理由", latestToast())
        d.tap("id:iv_close")
        d.tap("id:bt_confirm")
        d.tap("id:tv_confirm")   // 确定: the master passed the store's check
        assertEquals(0, data.cooperation(master.storeId, store.storeId, null))   // joined
        assertEquals("MessageTypeActivity", d.top.javaClass.simpleName)

        d.tap("王量体申请与您合作：从业五年，熟悉西服量体")   // the message again: now cooperating, the store ends it
        assertTrue(d.dump().contains("合作中"))
        d.tap("解除合作")
        d.type("id:et_text", "门店搬迁")
        d.tap("id:tv_confirm")
        assertEquals("已解除合作", latestToast())
        assertEquals(null, data.cooperation(master.storeId, store.storeId, null))
    }

    /** A store without the shopkeeper service (as the demo store) agrees to a master's request from its message; its refusal asks it to open the service first. */
    @Test
    fun storeWithoutTheServiceAgreesFromTheMessage() {
        val st = server.state
        val store = st.addAccount("13900000188", "123456", "上海入驻定制店").apply { profile["city"] = "上海市" }
        val master = st.addAccount("13900000189", "123456", "刘量体").apply { jingyingType = "量体师"; storeShopType = 4 }
        d.logIn(master.phone)
        d.tap("入驻定制店")
        d.tap("id:tv_city")
        d.pickListItem("热门城市：上海")
        d.tap("上海入驻定制店")
        d.tap("申请入驻")
        d.type("id:et_text", "擅长衬衫量体")
        d.tap("id:tv_confirm")
        d.finishAll()
        d.logIn(store.phone)
        d.tap("消息")
        d.tap("通知消息")
        d.tap("刘量体申请与您合作：擅长衬衫量体")
        d.tap("id:bt_cancel_cooperation")
        assertTrue(d.dump().contains("您暂未开通该功能，请先开通该权限。"))
        d.tap("id:tv_cancel")
        d.tap("id:bt_confirm")
        d.tap("id:tv_confirm")
        assertEquals(0, ServicesData.of(st).cooperation(master.storeId, store.storeId, null))
    }

    /** A measure master ends its own cooperation from its joined store's page (an empty reason refused by the backend); the store leaves 已入驻. */
    @Test
    fun masterEndsItsCooperation() {
        val st = server.state
        val store = st.addAccount("13900000195", "123456", "已入驻定制店").apply { profile["city"] = "北京市" }
        val master = st.addAccount("13900000196", "123456", "周量体").apply { jingyingType = "量体师"; storeShopType = 4 }
        val data = ServicesData.of(st)
        data.cooperation(master.storeId, store.storeId, 0)   // joined
        st.shell.member(master.storeId).apply { memberStatus = 0; memberIsOverdue = 1; memberDate = "2099-12-31" }
        d.logIn(master.phone)
        d.tap("入驻定制店")
        d.tap("id:btn_join")
        (d.top as com.solvirio.and.module.measure_master.activity.PeltaLiaJoinDetailActivity).viewPager.setCurrentItem(1, false)   // 已入驻: a tab's smooth page scroll needs drawn frames
        d.settle()
        d.tap("已入驻定制店")
        assertTrue(d.dump().contains("入驻状态：申请通过，已入驻") && d.dump().contains(store.phone))
        d.tap("解除入驻")
        d.tap("id:tv_confirm")
        assertEquals("请输入解除合作的理由", latestToast())
        d.type("id:et_text", "另有安排")
        d.tap("id:tv_confirm")
        assertEquals("已解除合作", latestToast())
        assertEquals(null, data.cooperation(master.storeId, store.storeId, null))
        assertTrue(!d.dump().contains("已入驻定制店"))
    }
}

/** Picks the row labelled text of the top screen's list (a list row has no click of its own to tap). */
private fun Device.pickListItem(text: String) {
    fun find(v: android.view.View): android.widget.ListView? = v as? android.widget.ListView
        ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
    val list = find(top.window.decorView)!!
    list.performItemClick(null, (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == text }, 0)
    settle()
}
