/*
 * Runs on Robolectric's default screen: a simulated ruler advertises, is picked from the device
 * list and accepts the connection, after which the connect screen shows its name, 取消连接 and the
 * battery level. ConnectBlueToothActivity is launched directly after login, and each ruler action
 * is followed by settle so the app handles it before the views are read.
 */
package com.solvirio.and.services

import android.Manifest
import android.app.Application
import android.content.Intent
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.soldator.bwhx_and_sdk.ConnectBlueToothActivity
import com.solvirio.and.R
import com.solvirio.and.backend.BackendServer
import com.solvirio.and.start.Device
import com.solvirio.and.start.ERuler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The e-ruler: the main screen starts the UART service; scan, pick the ruler, connect, its battery on screen. */
@RunWith(RobolectricTestRunner::class)
class ERulerTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val d = Device(File("target/test-shots"))

    @After
    fun tearDown() = d.finishAll()

    @Test
    fun connectsToTheRulerAndShowsItsBattery() {
        // Called only so the shared backend is up before logIn.
        BackendServer.shared()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val ruler = ERuler("C8:FD:19:40:12:34", "BWHX-E尺")
        d.logIn("13800000001")
        d.launch(Intent(app, ConnectBlueToothActivity::class.java))   // as the measuring screens open it
        // Kept to check that picking the ruler returns to this same screen, and to read its views
        // afterwards.
        val screen = d.top
        d.tap("id:btnConnectDisconnect")
        assertEquals("DeviceListActivity", d.top.javaClass.simpleName)

        ruler.advertise(-60)   // the scan finds the ruler; picking it hands its address back
        d.settle()
        d.tap("BWHX-E尺")
        assertEquals(screen, d.top)

        ruler.acceptConnection()
        d.settle()
        assertEquals("取消连接", screen.findViewById<TextView>(R.id.btnConnectDisconnect).text.toString())
        assertEquals("BWHX-E尺", screen.findViewById<TextView>(R.id.deviceName).text.toString())

        // not yet zeroed, 1887 mV: (1887 - 1650) / 3 + 1 = 80 %
        ruler.send(0x4B.toByte(), (1887 and 0xFF).toByte(), (1887 shr 8).toByte())
        // The reading goes low byte first: 1887 and 0xFF is 95, 1887 shr 8 is 7, and 7 × 256 + 95
        // = 1887.
        d.settle()
        assertEquals("80%", screen.findViewById<TextView>(R.id.tvPower).text.toString())
    }
}
