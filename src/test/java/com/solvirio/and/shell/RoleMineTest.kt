package com.solvirio.and.shell

import android.location.Address
import android.view.View
import app.network.StoreApi
import com.allavex.common.utils.AppDataUtils
import com.allavex.gmaplib.MyMapLocationHelper
import com.solvirio.and.R
import com.solvirio.and.backend.BackendServer
import com.solvirio.and.backend.ServicesData
import com.solvirio.and.backend.awaitScreen
import com.solvirio.and.backend.awaitText
import com.solvirio.and.module.common.user.activity.UserInfoActivity
import com.solvirio.and.services.logIn
import com.solvirio.and.services.tapIcon
import com.solvirio.and.start.Device
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import qd.SchedulerUtils
import java.io.File
import java.util.Locale

/** The mine and messages tabs of a customised factory, a fabric supplier and a measure master, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RoleMineTest {
    private val server = BackendServer.shared()
    private val d = Device(File("target/test-shots"))

    @After
    fun tearDown() = d.finishAll()

    /** A factory, a paying member, as the factory tests make one. */
    private fun factory(phone: String, name: String) = server.state.addAccount(phone, "123456", name).apply {
        storeShopType = 2; jingyingType = "定制工厂"; profile["storeIsCustomizedGoods"] = 2
        server.state.shell.member(storeId).apply { memberStatus = 0; memberIsOverdue = 1; memberDate = "2099-12-31 23:59:59" }
    }

    /** A factory's profile from 我的: its main business, region (the city picker) and address (the longer-text dialog, which saves the region with it), its legal person's phone, kept for the next login. */
    @Test
    fun aFactoryEditsItsProfile_keptForTheNextLogin() {
        val f = factory("13900001701", "资料定制工厂").apply { profile["province"] = "北京市"; profile["city"] = "北京市" }
        d.logIn(f.phone)
        d.tap("id:rb_user")
        d.tapIcon()   // the edit icon beside the store's name
        d.tap("id:tv_zone")
        d.tap("确定")   // the picker opens on the factory's region: 北京市 北京市, its first district 东城区
        d.tap("主营业务")
        d.type("id:et_edit", "西服衬衫来样定制")
        d.tap("确定")
        d.tap("id:tv_receiver_address")
        d.type("id:et_edit", "工业大道8号")
        d.tap("确定")
        d.tap("id:tv_legal_person_phone")
        d.type("id:et_edit", "13912345679")
        d.tap("确定")
        assertEquals(listOf("西服衬衫来样定制", "工业大道8号", "13912345679"),
            listOf(f.profile["zhuyingyewu"], f.profile["addressInfo"], f.profile["legalPersonPhone"]))
        d.finishAll()
        d.logIn(f.phone)
        d.tap("id:rb_user")
        d.tapIcon()
        d.awaitScreen("the profile's region, address and legal person's phone, and the factory-size row's label") {
            it.contains("\"工厂规模\"") && it.contains("\"北京市-北京市-东城区\"") && it.contains("\"工业大道8号\"") && it.contains("\"13912345679\"")
        }
    }

    /** A factory picks its region and the geocoder finds the place: its coordinates are saved with the picked region and its address. */
    @Test
    fun aFactorysPickedRegionIsKeptWhenItsPlaceIsFound() {
        val f = factory("13900001706", "定位定制工厂").apply { profile["province"] = "北京市"; profile["city"] = "北京市"; profile["addressInfo"] = "工业大道8号" }
        d.logIn(f.phone)
        d.tap("id:rb_user")
        d.tapIcon()
        val info = d.top as UserInfoActivity
        info.addressHelper = object : MyMapLocationHelper(info) {   // a device's geocoder, answering in its own words
            override fun forwardGeocode(locationName: String, maxResults: Int) =
                listOf(Address(Locale.CHINA).apply { adminArea = "北京"; locality = "北京"; latitude = 39.93; longitude = 116.42 })
        }
        d.tap("id:tv_zone")
        d.tap("确定")   // 北京市 北京市 东城区
        d.awaitScreen("the place saved") { f.profile["jingdu"] == "116.42" }
        assertTrue(d.dump().contains("\"北京市-北京市-东城区\""))
        assertEquals(listOf("北京市", "北京市", "东城区", "工业大道8号", "116.42"),
            listOf("province", "city", "qu", "addressInfo", "jingdu").map { f.profile[it] })
    }

    /** A store's request to cooperate reaches the factory's 通知消息 (its list fills the screen); the factory opens it there (its 资质 and no stray labels) and agrees. */
    @Test
    fun aFactoryAgreesToAStoresRequestFromItsMessages() {
        val f = factory("13900001702", "消息定制工厂")
        val store = server.state.addAccount("13900001703", "123456", "求合作西服店")
        val api = SchedulerUtils.createService(server.url(), StoreApi::class.java)   // the store asks in the mall
        AppDataUtils.saveUserInfo(api.loginByAccount(store.phone, "123456", "", "", "").blockingFirst().results)
        api.applySettledIn(f.storeId, "想合作做西服").blockingFirst()
        d.logIn(f.phone)
        d.tap("id:rb_message")
        d.tap("通知消息")
        val pager = d.top.findViewById<View>(R.id.viewpager)
        assertEquals((pager.parent as View).height, pager.bottom)   // the message list fills the screen below its tabs
        d.tap("求合作西服店申请与您合作：想合作做西服")
        val details = d.awaitScreen("the request waiting with its reason") { it.contains("\"待审核\"") && it.contains("想合作做西服") }
        assertTrue(details, details.contains("#tv_upload clickable] \"资质\"") && listOf("上传图片", "订单", "定位", "申请", "查看").none { "\"$it\"" in details })
        d.tap("id:bt_primary")   // 同意
        d.tap("id:tv_confirm")   // 是否通过审核？
        assertEquals(0, ServicesData.of(server.state).cooperation(store.storeId, f.storeId, null))
        assertEquals("MessageTypeActivity", d.top.javaClass.simpleName)
    }

    /** A measure master's profile: its 个人经验介绍 saved; the store's contact and legal person rows, which the code hides for a master, the factory-size row, which it shows for a factory alone, and the store's 去开通定制商品功能, are not shown. */
    @Test
    fun aMeasureMastersProfileHidesTheStoresContactAndLegalPerson() {
        val m = server.state.addAccount("13900001704", "123456", "资料量体师").apply { jingyingType = "量体师"; storeShopType = 4 }
        d.logIn(m.phone)
        d.tap("id:rb_user")
        d.tapIcon()
        for (id in listOf(R.id.tv_contact, R.id.tv_contact_phone, R.id.tv_legal_person_name, R.id.tv_legal_person_phone,
                R.id.tv_factory_size, R.id.tv_factory_size_tag, R.id.tv_to_open_customized)) {
            assertFalse(d.top.findViewById<View>(id).isShown)
        }
        d.tap("个人经验介绍")
        d.type("id:et_edit", "十年西服量体经验")
        d.tap("确定")
        assertEquals("十年西服量体经验", m.profile["zhuyingyewu"])
    }

    /** A factory that is no member pays its membership from 我的: the payment service answers unpaid, and back leaves the failed result for the pay page, then the mine tab. */
    @Test
    fun aFactoryLeavesAnUnpaidMembershipPaymentByBack() {
        val f = server.state.addAccount("13900001705", "123456", "未开通定制工厂").apply { storeShopType = 2; jingyingType = "定制工厂" }
        d.logIn(f.phone)
        d.tap("id:rb_user")
        d.tap("立即开通")
        d.tap("开通权限，立享六大特权")
        d.tap("id:btnPay")
        d.awaitText("支付失败")
        d.back()
        val screen = d.dump()
        assertTrue(screen, screen.contains("#btnPay") && !screen.contains("#tvSuccess"))
        d.back()
        d.back()
        assertEquals("MainActivity", d.top.javaClass.simpleName)
        assertEquals(1, server.state.shell.member(f.storeId).memberStatus)   // still not opened
    }
}
