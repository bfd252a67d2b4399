package com.solvirio.and.services

import com.solvirio.and.backend.BackendServer
import com.solvirio.and.backend.ServicesData
import com.solvirio.and.start.Device
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** Factory cooperation from the workbench: the store's request waits for review, then the factory is among those cooperating. */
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
}
