package com.solvirio.and.services

import com.solvirio.and.backend.BackendServer
import com.solvirio.and.start.Device
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** The sales data report from the workbench: the store's figures of today, yesterday and the last 7 days. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class DataReportTest {
    private val server = BackendServer.shared()
    private val d = Device(File("target/test-shots"))

    @After
    fun tearDown() = d.finishAll()

    @Test
    fun showsTheStoresSalesFigures() {
        val st = server.state
        val a = st.addAccount("13900000033", "123456", "报表定制店")
        d.logIn(a.phone)
        d.tap("数据报表")
        assertEquals("DataReportActivity2", d.top.javaClass.simpleName)
        d.settleWhile { !d.dump().contains("今日订单数") }   // the report loads in a coroutine
        val screen = d.dump()
        // counted from its records as the workbench counts them: today's two customer orders, the 759 one paid
        for (t in listOf("2\n\n今日订单数", "759.0\n\n今日销售额", "0.0\n\n昨日销售额", "759.0\n\n近7天销售总额", "0\n\n全部商品"))
            assertTrue(t, screen.contains(t))
    }
}
