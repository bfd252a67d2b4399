package com.solvirio.and.services

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.solvirio.and.backend.BackendServer
import com.solvirio.and.backend.ServicesData
import com.solvirio.and.backend.awaitScreen
import com.solvirio.and.backend.awaitText
import com.solvirio.and.module.factory.activity.CoorperateFactoryListActivity
import com.solvirio.and.start.Device
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Factory cooperation from the workbench: the store's request waits for review, then the factory is among those cooperating until the store ends it (解除合作, a reason); the factory agrees to a request in 合作管理 (no refusal reason refused) and refuses another with a reason. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class CooperationTest {
    private val server = BackendServer.shared()
    private val d = Device(File("target/test-shots"))

    @After
    fun tearDown() = d.finishAll()

    @Test
    fun requestWaitsThenTheFactoryCooperates() {
        val st = server.state
        val a = st.addAccount("13900000037", "123456", "求合作定制店")
        val factory = st.findAccount("13800000009")
        val data = ServicesData.of(st)
        data.cooperation(a.storeId, factory.storeId, 1)   // asked in the mall
        st.shell.member(a.storeId).apply { memberStatus = 0; memberIsOverdue = 1; memberDate = "2099-12-31 23:59:59" }   // ending it asks for the membership
        d.logIn(a.phone)
        d.tap("工厂合作")
        assertTrue(d.awaitText("等待审核中").contains("华南定制工厂"))

        d.back()
        data.cooperation(a.storeId, factory.storeId, 0)   // the factory agreed
        d.tap("工厂合作")
        val tabs = d.top as CoorperateFactoryListActivity
        fun texts(v: View): String = (v as? TextView)?.text?.toString() ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).joinToString(" ") { texts(g.getChildAt(it)) } } ?: ""
        fun page(i: Int) = texts(tabs.fragments[i].requireView())   // the dump holds both pages
        d.tap("合作中的工厂")   // the pager scrolls to it in the frames awaitScreen draws
        d.awaitScreen("合作中的工厂 never showed the factory") { tabs.viewPager.scrollX == tabs.viewPager.width && page(1).contains("华南定制工厂") }
        assertTrue(page(1).contains("申请结果：合作中") && !page(0).contains("华南定制工厂"))
        assertTrue(tabs.viewPager.height > tabs.window.decorView.height * 2 / 3)   // the list has the screen below its tabs
        d.tap("解除合作")
        d.type("id:et_text", "不再合作")
        d.tap("id:tv_confirm")
        d.awaitScreen("解除合作 never answered") { latestToast() == "已解除合作" }
        assertNull(data.cooperation(a.storeId, factory.storeId, null))
    }

    /** A refused request in the factory's details (工厂合作详情, from the mall's factory card): 进店 opens its store page, 点击查看原因 the reason. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // the mall home draws its icons
    fun aRefusedRequestShowsItsReason() {
        val st = server.state
        val a = st.addAccount("13900001200", "123456", "被拒定制店")
        val factory = st.findAccount("13800000009")
        ServicesData.of(st).cooperation(a.storeId, factory.storeId, 2)   // the factory refused
        d.logIn(a.phone)
        d.tap("id:rb_mall")
        d.awaitText(factory.storeName)
        d.tap("+合作")
        d.awaitText("点击查看原因")
        d.tap("进店")   // btn_apply: the factory's store page, to ask again
        assertEquals("FactoryStoreDetailActivity", d.top.javaClass.simpleName)
        d.back()
        d.tap("id:tv_audit_rate")
        assertTrue(d.dump().contains("#tv_title] \"查看原因\""))
    }

    @Test
    fun factoryAgreesToAStoreRequest() {
        val st = server.state
        val a = st.addAccount("13900000193", "123456", "待同意定制店")
        val factory = st.addAccount("13900000194", "123456", "新合作定制工厂").apply { storeShopType = 2; jingyingType = "定制工厂" }   // as the demo factory is marked; its own requests only
        val data = ServicesData.of(st)
        data.cooperation(a.storeId, factory.storeId, 1)   // asked in the mall
        st.shell.member(factory.storeId).apply { memberStatus = 0; memberIsOverdue = 1; memberDate = "2099-12-31 23:59:59" }   // answering asks for the membership
        d.logIn(factory.phone)
        d.tap("合作管理")
        assertTrue(d.dump().contains("待同意定制店"))
        d.tap("id:btn_refuse_request")
        d.tap("id:tv_confirm")
        assertEquals("请输入拒绝理由", latestToast())
        (d.top as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<androidx.fragment.app.DialogFragment>().forEach { it.dismiss() }   // the dialog closed unanswered
        d.tap("id:btn_accept_request")
        d.tap("id:tv_confirm")   // 是否通过审核？
        assertEquals(0, data.cooperation(a.storeId, factory.storeId, null))
        d.awaitScreen("the requests never reloaded without it") { !it.contains("待同意定制店") }

        val b = st.addAccount("13900001201", "123456", "被拒绝定制店")
        data.cooperation(b.storeId, factory.storeId, 1)
        d.back()
        d.tap("合作管理")
        d.awaitText("被拒绝定制店")
        d.tap("id:btn_refuse_request")
        d.type("id:et_text", "暂不接单")
        d.tap("id:tv_confirm")
        assertEquals(2, data.cooperation(b.storeId, factory.storeId, null))   // refused: the store sees why (查看原因) and may ask again
    }
}
