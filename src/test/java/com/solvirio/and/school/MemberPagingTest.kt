/*
 * Checks that the membership commission list, which the server pages, shows each rebate once and
 * newest first as the user scrolls to its end. The test gives an account a membership and 25
 * rebates of 10 each in the current month, logs in, and opens the distribution entry and its
 * details. It then reads the row names from the screen dump and scrolls the Compose list half a
 * screen, repeating the pair of steps.
 */
package com.solvirio.and.school

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import com.solvirio.and.backend.BackendServer
import com.solvirio.and.backend.ServicesData
import com.solvirio.and.services.logIn
import com.solvirio.and.start.Device
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

/** The membership's commission list (MemberApi, paged by the backend as the app asks) from the workbench's 分销 entry. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MemberPagingTest {
    private val server = BackendServer.shared()
    private val d = Device(File("target/test-shots"))

    @After
    fun tearDown() = d.finishAll()

    /** The user's finger on the list: the scrollable Compose nodes move down half their height. */
    private fun Device.scrollDown() {
        // Compose content sits in ViewRootForTest views nested inside the view tree, so the search
        // walks every child group depth-first.
        fun roots(v: View): List<ViewRootForTest> =
            if (v is ViewRootForTest) listOf(v) else if (v is ViewGroup) (0 until v.childCount).flatMap { roots(v.getChildAt(it)) } else emptyList()
        fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::nodes)
        // Only nodes with both a vertical scroll range and a ScrollBy action are scrolled.
        // Scrolling by half their height keeps some rows on screen between two reads.
        roots(top.window.decorView).flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }
            .filter { SemanticsProperties.VerticalScrollAxisRange in it.config && SemanticsActions.ScrollBy in it.config }
            .forEach { it.config[SemanticsActions.ScrollBy].action!!.invoke(0f, it.size.height / 2f) }
        // Settling lets the next page load and the list redraw before the next read.
        settle()
    }

    @Test
    fun commissionListPagesOnWithoutRepeatingARow() {
        val st = server.state
        val a = st.addAccount("13900000612", "123456", "佣金定制店")
        st.shell.member(a.storeId).apply { memberStatus = 0; memberIsOverdue = 1; memberDate = "2099-12-31 23:59:59" }
        val month = SimpleDateFormat("yyyy-MM").format(Date())
        val names = (1..25).map { "受邀店%02d".format(it) }
        // Rebate i is dated the first of the month at 10:i, so a higher index is newer: 受邀店25, at
        // 10:24, should come first.
        names.forEachIndexed { i, n -> ServicesData.of(st).addRebate(st, a.storeId, n, 10, "$month-01 10:%02d:00".format(i)) }
        d.logIn(a.phone)
        d.tap("id:tvDistribution")
        d.tap("查看明细")
        // 25 rebates of 10 each give the 250.0 monthly total.
        assertTrue(d.dump().contains("本月收益：¥250.0"))
        // scrolled on to its end, the list holds each entry once, newest first
        val seen = mutableListOf<String>()
        var shown = emptyList<String>()
        repeat(15) {
            val now = Regex("【(受邀店\\d+)】").findAll(d.dump()).map { it.groupValues[1] }.toList()
            // Only names missing from the previous read are added. A row still visible after a
            // half scroll is therefore counted once, while a row the list repeats further down is
            // counted again and fails the check.
            seen += now.filter { it !in shown }
            shown = now
            d.scrollDown()
        }
        // names.reversed() runs from 受邀店25 down to 受邀店01, the expected newest-first order.
        assertEquals(names.reversed(), seen)
    }
}
