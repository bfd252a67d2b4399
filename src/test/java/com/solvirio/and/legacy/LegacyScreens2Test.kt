/*
 * Drives the older goods, team-measuring and reservation screens through a Device, tapping and
 * typing by view id or visible text, then reads the server's records back through the API service
 * to check what each screen sent. Before each test, logIn registers and logs in a new store under
 * a random phone number. After each test, close finishes every activity the device opened. Most
 * tests first trigger a refusal and check its toast, then supply the missing input and let the
 * flow go on.
 */
package com.solvirio.and.legacy

import android.content.Intent
import com.solvirio.and.net.RetrofitHelper
import com.solvirio.and.start.Device
import com.solvirio.and.ui.activity.ProductManagementActivityAnd
import com.solvirio.and.ui.activity.TeamCyverioActivityAnd
import com.solvirio.and.ui.activity.TeamStaffActivityAnd
import com.solvirio.and.ui.activity.ReservationActivityAnd
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.io.File

/** More of the older screens, each started the way its host starts it, as a freshly logged-in store. */
@RunWith(RobolectricTestRunner::class)
class LegacyScreens2Test {
    /**
     * Each legacy test class hands the Device its own folder under target.
     */
    private val device = Device(File("target/legacy-screens2"))
    /**
     * The service is looked up on every use, not captured when the test instance is built; the
     * instance is built before logIn runs.
     */
    private val api get() = RetrofitHelper.getApiService()

    /**
     * Runs before every test. The 1377 prefix differs from the other legacy classes' prefixes, so
     * this class's store phones never start like theirs.
     */
    @Before
    fun logIn() = logInNewStore("1377", "老页面二店")

    /**
     * JUnit runs this after every test, failing ones included, so no screen is left open into the
     * next test.
     */
    @After
    fun close() = device.finishAll()

    /**
     * Delegates to the Device.open extension in LegacyScreensTest.kt, which builds an explicit
     * intent for cls, applies extras to it and launches it.
     */
    private fun open(cls: Class<*>, extras: Intent.() -> Unit = {}) = device.open(cls, extras)

    @Test
    fun goodsIsEditedWithANewPictureAndAProperty_noPictureRefused() {
        open(ProductManagementActivityAnd::class.java)
        device.tap("id:tv_edit")
        // The first submit comes before any picture is chosen, so it must be refused with the
        // picture toast.
        device.tap("id:submit_btn")
        assertEquals("请编辑商品图片", ShadowToast.getTextOfLatestToast())
        device.tap("id:edit_img")
        device.tap("id:image")   // the grid's add tile
        device.tap("id:btnPhotoAlbum")
        // The gallery pick makes the app start the system crop; answerCrop writes the device's
        // picture to the crop's output and answers RESULT_OK.
        device.answerCrop()
        device.tap("id:confirmView")
        device.tap("id:good_name_layout")
        // The typed name holds a space. The list and the server are later expected to show it
        // without one, so the space is dropped before saving.
        device.type("id:edit_text_content", "意式 商务西服")
        device.tap("id:commit_btn")
        device.type("id:et_dingzhi", "1399")
        device.tap("商品属性")
        device.type("id:et_content", "全羊毛")
        device.tap("id:submit_btn")
        assertTrue(device.top is ProductManagementActivityAnd && device.dump().contains("意式商务西服"))
        // The first row of page 1 for status 0 is taken to be the edited goods; its goods_no then
        // fetches the full record.
        val no = api.getProductManageList(0, 1).blockingFirst().resBean.resultData.first().goods_no.toString()
        val g = api.getGoodsInfo(no).blockingFirst().results
        // The three values sit in one list so a failure shows them all; toPlainString keeps the
        // price from printing in exponent form.
        assertEquals(listOf("意式商务西服", "1399", "全羊毛"), listOf(g.goodsMinLengthTitle, g.goodsMoney.toPlainString(), g.guigeVOList[0].goodsGuigeValue))
        assertEquals(1, g.goodsImgs.size)
    }

    @Test
    fun teamStaffFootIsMeasured_noPicturesRefused() {
        // The company is created through the API so the team list has a row to tap.
        api.addTeamCompanyDatas("蓝海科技", "13912345678", "广州天河路1号").blockingFirst()
        grantMeasuringPermissions()
        open(TeamCyverioActivityAnd::class.java)
        device.tap("蓝海科技")
        device.tap("id:iv_next")
        device.tap("id:tv_foot_tab")
        device.type("id:name", "李明")
        device.type("id:phone", "13922223333")
        device.type("id:leftFootLength", "25.5")
        device.tap("id:btnSubmit")
        // Name, phone and a foot length are set, so only the missing pictures can cause this
        // refusal.
        assertEquals("请补全照片！", ShadowToast.getTextOfLatestToast())
        // Front, side and behind are each filled before the second submit.
        for (slot in listOf("imgFront", "imgSide", "imgBehind")) { device.tap("id:$slot"); device.tap("id:tv_camera") }   // its album choice
        device.tap("id:btnSubmit")
        assertTrue(device.top is TeamStaffActivityAnd && device.dump().contains("李明"))
        // Page 1 is searched by name, because the store may list other companies.
        val company = api.getTeamCompanyDatas(1).blockingFirst().results.first { it.companyName == "蓝海科技" }
        // single fails unless exactly one staff record exists, so a submit stored twice would also
        // fail here.
        val staff = api.getTeamStaffDatas(1, company.companyId).blockingFirst().results.single()
        assertEquals("李明", staff.personnelMeasureName)
        // The foot data is stored as a JSON-like text keyed by label, and the pictures as a text
        // with a behindImgs key, so both are checked by substring.
        assertTrue(staff.personnelMeasureFootLiangtiData.contains("\"左脚长度\":\"25.5\"") && staff.personnelMeasureFootImgs.contains("behindImgs"))
    }

    @Test
    fun teamStaffFootRecordIsEditedKeepingItsValuesAndPictures() {
        api.addTeamCompanyDatas("青山制衣", "13926000001", "广州天河路3号").blockingFirst()
        val company = api.getTeamCompanyDatas(1).blockingFirst().results.first { it.companyName == "青山制衣" }
        val picture = """{"imgType":"jpeg","imgSource":"AAAA"}"""
        // The record is created directly with two foot values and all three pictures, so the
        // screen opens it in edit mode with nothing to take.
        api.addLiangtiData(mapOf("companyId" to company.companyId, "personnelMeasureName" to "周洋", "personnelMeasurePhone" to "13926000002",
            "personnelMeasureFootLiangtiData" to "{\n\"左脚宽度\":\"9.8\",\n\"左脚背围\":\"24.1\",}",
            "personnelMeasureFootImgs" to """{"frontImgs":$picture,"sideImgs":$picture,"behindImgs":$picture}""")).blockingFirst()
        // This is read after saving, so the final comparison is against the stored form of the
        // pictures, not the JSON submitted above.
        val pictures = api.getTeamStaffDatas(1, company.companyId).blockingFirst().results.single().personnelMeasureFootImgs   // URLs on the image host, with its port
        grantMeasuringPermissions()
        open(TeamCyverioActivityAnd::class.java)
        device.tap("青山制衣")
        device.tap("周洋")
        device.tap("id:tv_foot_tab")
        device.type("id:leftFootLength", "25.0")
        device.tap("id:btnSubmit")   // its pictures kept, none taken again
        val staff = api.getTeamStaffDatas(1, company.companyId).blockingFirst().results.single()
        // The pictures must equal those stored before the edit.
        assertEquals(pictures, staff.personnelMeasureFootImgs)
        // The stored text is the failure message. The new length and both earlier values must all
        // be present, so the edit merged rather than replaced.
        assertTrue(staff.personnelMeasureFootLiangtiData, listOf("\"左脚长度\":\"25.0\"", "\"左脚宽度\":\"9.8\"", "\"左脚背围\":\"24.1\"").all { staff.personnelMeasureFootLiangtiData.contains(it) })
    }

    @Test
    fun teamCompaniesOfTheNextPageAreAddedBelowTheFirstPage() {
        // Eleven companies is one more than the first page holds, as the 10 below shows. For
        // example, i = 1 gives the phone 13926000011.
        for (i in 1..11) api.addTeamCompanyDatas("分公司$i", "139260000" + (10 + i), "广州天河路${i}号").blockingFirst()
        open(TeamCyverioActivityAnd::class.java)
        val screen = device.top as TeamCyverioActivityAnd
        // The first load stops at 10 rows.
        assertEquals(10, screen.teamList.size)
        // Up to eight swipes are made, but once the list grows past 10 the condition turns false,
        // so the swipes left over do nothing.
        repeat(8) { if (screen.teamList.size == 10) device.swipeUp() }   // down to the list's end, then up once more: the next page
        // The names are compared as sets, so the order of the loaded rows does not matter.
        assertEquals((1..11).map { "分公司$it" }.toSet(), screen.teamList.map { it.companyName }.toSet())
    }

    @Test
    fun reservedCustomerFootIsMeasuredAndAnotherReservationCancelled() {
        grantMeasuringPermissions()
        open(ReservationActivityAnd::class.java)
        // A left swipe on the row shows its cancel action; that row must then leave the list.
        device.swipe("left", "张女士")
        device.tap("id:tv_cancel")
        assertFalse(device.dump().contains("张女士"))
        // With one row left, this opens the measuring form for the remaining reservation.
        device.tap("id:tv_measure")
        device.tap("id:tv_foot_tab")
        device.type("id:leftFootLength", "24.0")
        for (slot in listOf("imgFront", "imgSide", "imgBehind")) { device.tap("id:$slot"); device.tap("id:tv_camera") }
        device.tap("id:btnSubmit")
        assertTrue(device.top is ReservationActivityAnd && device.dump().contains("复尺"))
        // single holds only because the cancelled reservation is no longer returned.
        val left = api.getReservationDatas(1).blockingFirst().results.single()
        assertEquals("刘先生", left.personName)
        // Status 0 and the stored foot length show that the measurement was saved onto this
        // reservation.
        assertTrue(left.status == 0 && left.footLiangtiData.contains("\"左脚长度\":\"24.0\""))
    }
}
