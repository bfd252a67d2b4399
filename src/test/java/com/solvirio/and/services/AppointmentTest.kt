/*
 * Drives the app under Robolectric against the shared backend: a new store account with customised
 * goods turned on gets one pending booking, logs in, opens 预约管理 and accepts it through the confirm
 * dialog. The result is checked twice, on the booking object's status and on the screen, which
 * must drop the customer once the list reloads.
 */
package com.solvirio.and.services

import com.solvirio.and.backend.BackendServer
import com.solvirio.and.backend.ServicesData
import com.solvirio.and.backend.awaitScreen
import com.solvirio.and.start.Device
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** Appointments from the workbench: a booking to confirm is accepted and leaves the list to confirm. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppointmentTest {
    private val server = BackendServer.shared()
    private val d = Device(File("target/test-shots"))

    @After
    fun tearDown() = d.finishAll()

    @Test
    fun acceptsABookingToConfirm() {
        val st = server.state
        val a = st.addAccount("13900000032", "123456", "预约定制店")
        a.profile["storeIsCustomizedGoods"] = 2   // customised goods opened: the workbench offers 预约管理
        val booking = ServicesData.of(st).addAppointment(st.nextId(), a.storeId, 1, System.currentTimeMillis(), "李先生", "13700000001", "人民路1号")
        d.logIn(a.phone)
        d.tap("预约管理")
        assertEquals("MasterAppointmentActivity", d.top.javaClass.simpleName)
        assertTrue(d.dump().contains("李先生"))

        d.tap("接受")
        d.tap("id:tv_confirm")
        // The booking is the object addAppointment returned, so accepting must change that object
        // in place; the test expects status 1 after the accept.
        assertEquals(1, booking.status)
        d.awaitScreen("the list to confirm never reloaded without it") { !it.contains("李先生") }
    }
}
