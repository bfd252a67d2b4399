package com.solvirio.and.school

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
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

/** The business school reached (no further yet: the course list and the question list do not show on screen here) the way the app reaches it: the store's workbench entry, the expert's login. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SchoolScreensTest {
    private val server = BackendServer.shared()
    private val school = server.state.school
    private val d = Device(File("target/test-shots"))

    @After
    fun tearDown() {
        d.finishAll()
        // the main screen bound the e-ruler service through a singleton of this test's application: let the next test's app bind its own
        uart.UartServiceProvider.getInstance(ApplicationProvider.getApplicationContext()).stop()
        uart.UartServiceProvider::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    private fun logIn(phone: String) {
        d.launch(Intent().setClassName(ApplicationProvider.getApplicationContext<android.app.Application>(),
            "com.solvirio.and.module.common.login.activity.LoginActivity"))
        d.type("id:client_edt", phone)
        d.tap("id:tv_login")
        d.type("id:et_pwd", "123456")
        d.tap("id:tv_login")
    }

    @Test
    fun storeOpensTheSchoolFromTheWorkbenchGrid() {
        logIn("13800000001")
        // the school is the grid's last entry: scroll to it as the user would
        d.top.findViewById<androidx.recyclerview.widget.RecyclerView>(com.solvirio.and.R.id.rvFunctions).let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        d.settle()
        d.tap("商学院")
        assertEquals("BusinessSchoolActivity", d.top.javaClass.simpleName)
        // the home page recommends the backend's experts
        val screen = d.dump()
        school.experts.forEach { assertTrue(screen.contains(it.name + " " + it.subtitle)) }
    }

    @Test
    fun expertLogsInToTheWorktableWithTheBackendsFigures() {
        logIn("13800000003")
        assertEquals("ExpertWorktableActivity", d.top.javaClass.simpleName)
        // the worktable's figures are the backend's: income and the questions waiting
        val expert = school.experts.first { it.account == "13800000003" }
        val income = school.profits.filter { it.expertId == expert.expertId }.sumOf { it.actualProfit }
        assertTrue(d.dump().contains("[AppCompatTextView #tvAllIncome] \"%.2f\"".format(income)))
        assertTrue(d.dump().contains("[AppCompatTextView #tvConsultCount] \"${school.problems.count { it.expertId == expert.expertId }}\""))
        d.tap("id:llToAdvisoryRecord")
        assertTrue(d.dump().contains("[AppCompatTextView #tvName] \"${expert.name}\""))
    }
}
