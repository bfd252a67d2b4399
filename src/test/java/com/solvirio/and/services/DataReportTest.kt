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
        st.shell.figures(a.storeId).apply { todayOrderCount = 3; todaySales = 1288.5; yesterdaySales = 600.0; sevenBeforeSales = 5200.0 }
        d.logIn(a.phone)
        d.tap("数据报表")
        assertEquals("DataReportActivity2", d.top.javaClass.simpleName)
        d.settleWhile { !d.dump().contains("今日订单数") }   // the report loads in a coroutine
        val screen = d.dump()
        for (t in listOf("3\n\n今日订单数", "1288.5\n\n今日销售额", "600.0\n\n昨日销售额", "5200.0\n\n近7天销售总额", "0\n\n全部商品"))
            assertTrue(t, screen.contains(t))
    }
}
