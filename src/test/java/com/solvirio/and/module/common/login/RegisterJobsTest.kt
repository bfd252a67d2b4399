/*
 * Walks the registration path through Device, from the phone and SMS code page into one of two
 * flows. Factories and measuring masters go through the view-based wizard, and shops go through
 * the Compose pages. Compose targets are found by their semantics: pressCard picks a clickable
 * node by the start of its text, and pressPicture picks the n-th clickable node with no text,
 * role, description or editable text. After each submission the tests require AuditActivity on top
 * and read the account from server.state.
 */
package com.solvirio.and.module.common.login

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.solvirio.and.backend.BackendServer
import com.solvirio.and.backend.click
import com.solvirio.and.backend.composeNodes
import com.solvirio.and.backend.text
import com.solvirio.and.services.latestToast
import com.solvirio.and.services.tapButton
import com.solvirio.and.services.typeInField
import com.solvirio.and.start.Device
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Clicks the Compose card whose text starts with [label]. */
fun Device.pressCard(label: String) = click(composeNodes().first { it.config.contains(SemanticsActions.OnClick) && it.text()?.startsWith(label) == true })

/** Clicks the n-th Compose click target without text, input or role: the register pages' picture tiles. */
private fun Device.pressPicture(n: Int) = click(composeNodes().filter { c -> c.config.contains(SemanticsActions.OnClick) && c.text() == null &&
    listOf(SemanticsProperties.Role, SemanticsProperties.ContentDescription, SemanticsProperties.EditableText).none { c.config.contains(it) } }[n])

/** Apply to join: the phone checked by SMS code, then the register pages (an empty code refused): a shop through the Compose pages (no shop type refused), a factory through the older
 *  wizard (identity, data, documents, pictures), each into review. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp-xhdpi")
class RegisterJobsTest {
    private val server = BackendServer.shared()
    private val d = Device(File("target/test-shots")).apply { framesFollowTheClock() }   // the shop type menu is a Compose popup

    @After
    fun tearDown() = d.finishAll()

    @Test
    fun factoryAppliesThroughTheOlderWizard() {
        val phone = "13900000053"
        d.launch(Intent().setClassName(ApplicationProvider.getApplicationContext<android.app.Application>(), "com.solvirio.and.module.common.login.activity.AssignActivity"))
        d.type("id:phone_num", phone)
        d.tap("id:countDown")
        d.tap("id:agreement")
        d.tap("id:next")
        // Pressing next with the agreement ticked but no code typed raises the enter-code toast,
        // so the code is checked before the page changes.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast())
        d.type("id:phone_code", server.state.lastSmsCode(phone))
        d.tap("id:next")
        // After the phone check, tv_completeInfo leads to the identity cards.
        d.tap("id:tv_completeInfo")
        d.pressCard("申请成为工厂")
        assertEquals("STOREJYTYPE07FCA73E11D17080A9454BB67DD2DE5A", (d.top as com.solvirio.and.module.common.login.activity.ChooseIdentityActivity).identityType)   // opens on the factory
        d.tap("id:tv_next")
        d.type("id:et_name", "东莞制衣厂")
        d.tap("id:tv_area")
        // Confirming the area picker without changing it is enough to fill the area.
        d.tap("确定")
        d.type("id:et_address", "东城路8号")
        d.type("id:et_contact_person", "赵六")
        d.type("id:et_contact_phone", "13900000054")
        d.type("id:et_business", "西装定制")
        d.tap("id:tv_scale")
        d.tap("确定")
        d.tap("id:tv_next")
        for (id in listOf("layout_license", "layout_id_front", "layout_id_back")) d.tap("id:$id")
        d.tap("id:btn_submit")
        d.tap("id:rl_business_license")
        d.tap("id:tv_submit")

        assertEquals("AuditActivity", d.top.javaClass.simpleName)
        val a = server.state.findAccount(phone)
        // Expects the typed name, status 1, the factory business type and the first scale option,
        // which was confirmed at tv_scale without a change.
        assertEquals(listOf("东莞制衣厂", 1, "定制工厂", "1~10人"), listOf(a.storeName, a.storeStatus, a.jingyingType, a.profile["guimo"]))
        // Each image field must be a string containing /files/; the field name is the assertion
        // message, so a failure says which one.
        for (img in listOf("menmianImg", "idcardzmImg", "idcardfmImg", "businessImg")) assertTrue(img, (a.profile[img] as String).contains("/files/"))
    }

    /** The register pages' first step: the phone verified by its SMS code, then 完善资料. */
    private fun verifyPhone(phone: String) {
        // Unlike the factory test, the code is typed before next is pressed, so no empty-code
        // toast is raised here.
        d.launch(Intent().setClassName(ApplicationProvider.getApplicationContext<android.app.Application>(), "com.solvirio.and.module.common.login.activity.AssignActivity"))
        d.type("id:phone_num", phone)
        d.tap("id:countDown")
        d.tap("id:agreement")
        d.type("id:phone_code", server.state.lastSmsCode(phone))
        d.tap("id:next")
        d.tap("id:tv_completeInfo")
    }

    @Test
    fun measureMasterAppliesThroughTheOlderWizard() {
        val phone = "13900000057"
        verifyPhone(phone)
        d.pressCard("申请成为工厂")
        // The factory card opens the identity page, and tapping the master option by its text
        // switches the identity before next.
        d.tap("量体师")
        d.tap("id:tv_next")
        d.type("id:et_name", "钱八")
        d.tap("id:tv_area")
        d.tap("确定")
        d.type("id:et_address", "南山路3号")
        d.type("id:et_zhengiao", "440300199001011234")
        d.type("id:et_contact_phone", "13900000058")
        d.type("id:et_business", "十年量体经验")
        d.tap("id:tv_next")
        for (id in listOf("layout_id_front", "layout_id_back")) d.tap("id:$id")
        d.tap("id:btn_submit")
        // A master adds only the two ID sides, then lands on UploadPicMasterActivity for one more
        // picture.
        assertEquals("UploadPicMasterActivity", d.top.javaClass.simpleName)
        d.tap("id:rl_business_license")
        d.tap("id:tv_submit")

        assertEquals("AuditActivity", d.top.javaClass.simpleName)
        val a = server.state.findAccount(phone)
        // The master's typed name becomes the store name.
        assertEquals(listOf("钱八", 1), listOf(a.storeName, a.storeStatus))
        assertTrue((a.profile["menmianImg"] as String).contains("/files/"))
    }

    @Test
    fun shopAppliesThroughTheRegisterPages() {
        val phone = "13900000055"
        verifyPhone(phone)
        d.pressCard("开通店铺")
        d.tapButton("下一步")
        // Pressing next before a shop type is chosen is refused with the choose-shop-type toast.
        assertEquals("请选择店铺类型", latestToast())
        d.tap("请选择店铺类型")
        d.tap("实体店")
        // The four values are typed with an empty field label; the account check below expects the
        // first three as store name, address and person in charge.
        for (text in listOf("南山定制店", "科技园1号", "孙七", "13900000056")) d.typeInField("", text)
        d.tap("请选择所在城市/区")
        d.tap("确定")
        for (tile in listOf(1, 0)) { d.pressPicture(tile); d.tap("图库") }   // the shop's pictures, then its logo
        d.tapButton("下一步")
        for (tile in 0..2) { d.pressPicture(tile); d.tap("图库") }   // both sides of the ID card, the business licence
        d.tapButton("提交审核")

        assertEquals("AuditActivity", d.top.javaClass.simpleName)
        val screen = d.dump()
        assertTrue(screen, screen.contains("审核中") && screen.contains("南山定制店"))
        assertEquals("实体店", d.top.findViewById<android.widget.TextView>(com.solvirio.and.R.id.tv_type).text.toString())   // 经营类型: the shop type applied for
        val a = server.state.findAccount(phone)
        // The account holds the typed values with status 1 and the business type name.
        assertEquals(listOf("南山定制店", 1, "定制店", "科技园1号", "孙七"), listOf(a.storeName, a.storeStatus, a.jingyingType, a.profile["addressInfo"], a.profile["inCharge"]))
        for (img in listOf("menmianImg", "idcardzmImg", "idcardfmImg", "businessImg")) assertTrue(img, (a.profile[img] as String).contains("/files/"))
        // Only tile 1, the shop's pictures, was filled with one image, so storeShopImgs holds a
        // single entry.
        assertEquals(1, (a.profile["storeShopImgs"] as List<*>).size)
    }

    /** A shop that opens customised goods, with its proof, goes on to the next page and back: the switch still reads on, its proof section shown. */
    @Test
    fun theCustomisedGoodsSwitchStaysOnAfterBack() {
        verifyPhone("13913000000")
        d.pressCard("开通店铺")
        d.tap("请选择店铺类型")
        d.tap("实体店")
        for (text in listOf("南山定制店", "科技园1号", "孙七", "13913000001")) d.typeInField("", text)
        d.tap("请选择所在城市/区")
        d.tap("确定")
        for (tile in listOf(1, 0)) { d.pressPicture(tile); d.tap("图库") }
        // The first node with the Switch role is the customised-goods switch.
        d.click(d.composeNodes().first { it.config.getOrNull(SemanticsProperties.Role) == androidx.compose.ui.semantics.Role.Switch })
        // Counting the text-free click targets with the same filter as pressPicture and
        // subtracting one picks the last tile, the proof tile shown once the switch is on.
        d.pressPicture(d.composeNodes().count { c -> c.config.contains(SemanticsActions.OnClick) && c.text() == null &&
            listOf(SemanticsProperties.Role, SemanticsProperties.ContentDescription, SemanticsProperties.EditableText).none { c.config.contains(it) } } - 1)
        d.tap("图库")   // the proof, below the other pictures
        d.tapButton("下一步")
        // Going back from the next page must keep the form's state, which the checks below read.
        d.back()

        val screen = d.dump()
        assertTrue(screen, screen.contains("定制资格证明"))
        // Exactly one node may report an On toggle state: the switch turned on earlier.
        assertEquals(1, d.composeNodes().count { it.config.getOrNull(SemanticsProperties.ToggleableState) == androidx.compose.ui.state.ToggleableState.On })
    }
}
