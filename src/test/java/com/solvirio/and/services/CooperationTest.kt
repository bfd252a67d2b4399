package com.solvirio.and.services

import com.solvirio.and.backend.BackendServer
import com.solvirio.and.backend.ServicesData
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

/** Factory cooperation from the workbench: the store's request waits for review, then the factory is among those cooperating; the factory agrees to a request in 合作管理 (no refusal reason refused). */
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
        d.logIn(a.phone)
        d.tap("工厂合作")
        assertTrue(d.dump().contains("华南定制工厂") && d.dump().contains("等待审核中"))

        d.back()
        data.cooperation(a.storeId, factory.storeId, 0)   // the factory agreed
        d.tap("工厂合作")
        d.tap("合作中的工厂")
        val screen = d.dump()
        assertTrue(screen, screen.contains("华南定制工厂") && !screen.contains("等待审核中"))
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
        assertFalse(d.dump().contains("待同意定制店"))   // the requests reloaded without it
    }
}
