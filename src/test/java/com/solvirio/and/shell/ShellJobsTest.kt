/*
 * Exercises the main shell through its real screens. setUp clears the e-ruler provider's
 * singleton, takes the shared server, and saves the demo store's login through AppDataUtils, so
 * each test starts logged in before any screen opens. A test may switch the saved login with
 * logInAs and reshape server state such as members, messages or sessions. It then opens
 * MainActivity with openMain, drives it with Device, and checks the drawn text, the top activity's
 * class, or the server's records. opens and shows condense the repeated tap-and-return and text
 * checks.
 */
package com.solvirio.and.shell

import android.app.Application
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.events.RxBus
import app.model.IntPair
import app.network.StoreApi
import cn.jpush.android.service.JCommonService
import com.allavex.common.utils.AppDataUtils
import com.solvirio.and.R
import com.solvirio.and.backend.BackendServer
import com.solvirio.and.backend.awaitText
import com.solvirio.and.base.SdkInitializer
import com.solvirio.and.easeui.ChatActivity
import com.solvirio.and.module.custom_store.activity.MallOrderActivity
import com.solvirio.and.module.distribution.ShopkeeperDistributionActivity
import com.solvirio.and.module.common.login.activity.LoginActivity
import com.solvirio.and.module.message.MessageTypeActivity
import com.solvirio.and.services.latestToast
import com.solvirio.and.services.tapIcon
import com.solvirio.and.start.Device
import com.solvirio.and.ui.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import qd.SchedulerUtils
import java.io.File

/** The main shell's jobs, through the app's screens against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ShellJobsTest {
    /**
     * The application context, used to build the MainActivity intent, to start the SDKs and to
     * deliver pushes.
     */
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Both are lateinit because setUp assigns them before each test, after the singleton reset.
     */
    private lateinit var server: BackendServer
    private lateinit var d: Device
    /**
     * Looked up on each read, so it follows the current server state; the !! fails the test if the
     * server holds no demo account.
     */
    private val demo get() = server.state.findAccount("demo")!!

    @Before
    fun setUp() {
        // the e-ruler provider is a process-wide singleton: a fresh app of this test needs a fresh one
        uart.UartServiceProvider::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        server = BackendServer.shared()
        // Screenshots go to this test's own folder, which is created if missing.
        d = Device(File("target/shell-test").apply { mkdirs() })
        // logs in as the demo custom store, as InputPwdPresenter does after the password step
        val api = SchedulerUtils.createService(server.url(), StoreApi::class.java)
        // Saving the login result is what lets the shell start already logged in as the demo
        // store.
        AppDataUtils.saveUserInfo(api.loginByAccount("13800000001", "123456", "", "", "").blockingFirst().results)
    }

    @After
    fun tearDown() = d.finishAll()

    /**
     * Every test opens the shell through this call, after arranging its login and server state.
     */
    private fun openMain() = d.launch(Intent(app, MainActivity::class.java))

    /** Logs in as a store of the given role (jingyingType), with no shop type, so no customised shop. */
    private fun logInAs(phone: String, name: String, role: String) = (server.state.findAccount(phone)
        ?: server.state.addAccount(phone, "123456", name)).apply {
        // Role and a zero shop type are set before the login call, so the saved login result
        // carries them. An account already held under the phone is reused and overwritten.
        jingyingType = role; storeShopType = 0
        val api = SchedulerUtils.createService(server.url(), StoreApi::class.java)
        AppDataUtils.saveUserInfo(api.loginByAccount(phone, "123456", "", "", "").blockingFirst().results)
    }

    /** Taps each label and returns the screen it opened, coming back to the main screen each time. */
    private fun opens(vararg labels: String) = labels.map { label ->
        d.tap(label)
        // The top screen's class is read at once, before backing out of it.
        val screen = d.top.javaClass.simpleName
        // Backs at most five times, stopping once MainActivity is on top, so that screens opened
        // one level deep still return before the next label is tapped.
        repeat(5) { if (d.top !is MainActivity) d.back() }
        screen
    }

    /**
     * Searches the whole text dump of the screen, so a match anywhere on it counts.
     */
    private fun shows(text: String) = d.dump().contains(text)

    @Test
    fun mainTabsShowWorkbenchMessagesMallAndMineAndASecondBackExits() {
        openMain()
        assertTrue(shows("工作台") && shows("消息") && shows("供应商城") && shows("我的"))
        assertTrue(shows("演示定制店"))
        val main = d.top
        // The first back leaves MainActivity open; only a second back finishes it.
        d.back()
        assertFalse(main.isFinishing)
        d.back()
        assertTrue(main.isFinishing)
    }

    @Test
    fun unreadBadgeIsHiddenAtZeroAndCappedAt99() {
        openMain()
        val badge = d.top.findViewById<TextView>(R.id.badge_txt)
        // An IntPair with first value 1 carries the unread count. 100 is shown as 99+ and 0 hides
        // the badge. settle lets the bus delivery reach the view before the read.
        RxBus.getDefault().post(IntPair(1, 100)); d.settle()
        assertEquals("99+", badge.text.toString())
        RxBus.getDefault().post(IntPair(1, 0)); d.settle()
        assertEquals(View.GONE, badge.visibility)
    }

    @Test
    fun workbenchFiguresOfACustomStoreAreCountedFromItsRecords() {
        logInAs("13900000167", "计数定制店", "定制店")   // its customers' orders of today: one paid (759) to ship, one unpaid
        openMain()
        // tvBadgeOne counts the one paid order waiting to ship, tvTodayOrderCount both of today's
        // orders, and tvTodaySales only the paid amount.
        assertEquals("1", d.top.findViewById<TextView>(R.id.tvBadgeOne).text.toString())
        assertEquals("2", d.top.findViewById<TextView>(R.id.tvTodayOrderCount).text.toString())
        assertTrue(d.top.findViewById<TextView>(R.id.tvTodaySales).text.startsWith("759"))
    }

    @Test
    fun eachWorkbenchEntryOfACustomStoreOpensItsScreen() {
        openMain()
        // Two entries open SelfGoodsActivity, so the expected list fixes the order of the classes,
        // not just which ones appear.
        val opened = opens("工厂合作", "自有商品管理", "合作工厂商品", "订单管理", "返修管理", "评价管理")
        assertEquals(listOf("CoorperateFactoryListActivity", "SelfGoodsActivity", "SelfGoodsActivity", "StoreOrderManagerActivity",
            "AlterationManagerActivity", "EvaluateListActivity"), opened)
    }

    @Test
    fun aFactoryHasNoMallTabAndItsOwnGridBadgesAndButtons() {
        logInAs("13900000161", "东莞定制工厂", "定制工厂")
        openMain()
        // For a factory the mall tab is GONE, taking no space, rather than merely invisible.
        assertEquals(View.GONE, d.top.findViewById<View>(R.id.rb_mall).visibility)
        assertEquals(listOf("OrderManagerActivity", "CooperateManagerActivity", "CooperateManagerActivity", "DiscountActivity",
            "CyverioToolActivity", "BusinessSchoolActivity"), opens("待发货", "待审核", "合作管理", "优惠券", "量体工具管理", "商学院"))
    }

    @Test
    fun aMeasureMastersGridOpensItsOwnScreens() {
        logInAs("13900000162", "李师傅量体", "量体师")
        openMain()
        assertFalse(shows("供应商城"))
        assertTrue(shows("预约") && shows("进货单"))
        // opens returns the classes in the order of the labels given.
        assertEquals(listOf("PeltaLiaListActivity", "MeasureToolsActivity", "MasterCollectionListActivity", "MasterAppointmentActivity"),
            opens("入驻定制店", "量体工具", "收藏", "预约"))
    }

    @Test
    fun mineTabOffersAMembershipToANonMemberAndOpensSettingsAndService() {
        // Membership is reset first, because the shared server keeps what earlier tests set for
        // the demo store.
        server.state.shell.member(demo.storeId).apply { memberStatus = 1; memberIsOverdue = 0; memberDate = "" }   // other tests made demo a member
        openMain()
        d.tap("我的")
        assertTrue(shows("成为店主") && shows("立即开通"))
        assertEquals(listOf("ServiceChargeActivity", "UserSettingActivity", "WebviewActivity"), opens("立即开通", "设置", "联系客服"))
    }

    @Test
    fun aSentChatMessageShowsInTheChatAndTheConversationList() {
        val other = server.state.findAccount("13800000002")!!
        openMain()
        // The chat is opened directly with the other store's id; settle lets it load that store's
        // name before the check.
        ChatActivity.startChat(d.top, other.storeId, 1); d.settle()
        assertTrue(shows("新开定制店"))
        d.type("id:et_sendmessage", "你好，在吗")
        d.tap("发送")
        assertTrue(shows("我：你好，在吗"))
        d.back()
        d.tap("消息")
        assertTrue(shows("你好，在吗"))
    }

    @Test
    fun aCustomersChatMessageShowsInTheListAndTheBadge_itsChatOpensAndTakesAReply() {
        logInAs("13900000168", "聊天定制店", "定制店")
        SdkInitializer().initializeSdks(app)   // as after the privacy consent with a kept login: the chat client logs in and receives
        openMain()
        // The badge counts the one unread customer message the server holds for this store,
        // delivered once the chat client has logged in.
        assertEquals("1", d.top.findViewById<TextView>(R.id.badge_txt).text.toString())
        d.tap("消息")
        d.tap("王先生")
        assertTrue(d.top is ChatActivity)
        d.type("id:et_sendmessage", "下周三做好")
        d.tap("发送")
        // The pattern needs the customer's message before the reply anywhere in the dump, across
        // line breaks.
        assertTrue(d.dump().contains(Regex("王先生：你好，我的商务西服套装什么时候能做好？[\\s\\S]*我：下周三做好")))
    }

    @Test
    fun aMessageCardOpensItsTypeWithTheStoresMessages() {
        // The values 3 and 12 match the classify and type that the push test sends in its extras;
        // 交易消息 must list this message.
        server.state.shell.addMessage(demo.storeId, null, 3, 12, "您的订单已发货", "9001")
        openMain()
        d.tap("消息")
        d.tap("交易消息")
        assertTrue(d.top is MessageTypeActivity)
        assertTrue(shows("您的订单已发货"))
    }

    @Test
    fun aPushOfABusinessMessageOpensItsMessageType() {
        openMain()
        // The extras are JSON. Their classify value 3 is what arrives as the opened screen's type
        // extra.
        JCommonService.deliver(app, "订单消息", "您有新的订单", "{\"type\":12,\"classify\":3,\"busId\":\"9002\"}", true)
        d.settle()
        assertTrue(d.top is MessageTypeActivity)
        assertEquals(3, d.top.intent.getIntExtra("type", 0))
    }

    @Test
    fun aPushWithoutExtrasOpensNothing() {
        openMain()
        // With empty extras the push opens no screen, so MainActivity stays on top.
        JCommonService.deliver(app, "通知", "系统维护", "", true)
        d.settle()
        assertTrue(d.top is MainActivity)
    }

    @Test
    fun mineTabsDistributionEntryOpensTheShopkeepersDistribution() {
        val a = logInAs("13900000163", "分销定制店", "定制店")
        // These member fields make the mine tab show the distribution entry. invitedNum and
        // totalRevenue are what it and the detail screen display, 300f appearing as 300.0.
        server.state.shell.member(a.storeId).apply { memberStatus = 0; memberIsOverdue = 1; memberDate = "2099-12-31 23:59:59"; invitedNum = 2; totalRevenue = 300f }
        openMain()
        d.tap("我的")
        assertTrue(shows("300.0") && shows("店主邀请页"))
        d.tap("查看详情")
        assertTrue(d.top is ShopkeeperDistributionActivity)
        assertTrue(shows("2099-12-31到期") && shows("300.0\n累计收入(元)"))
    }

    @Test
    fun mineTabShowsTheStoreNameEditedFromItsProfile() {
        val a = logInAs("13900000164", "改名前定制店", "定制店")
        openMain()
        d.tap("我的")
        d.tapIcon()   // the edit icon beside the store's name
        d.tap("id:tv_measure_master_name")
        d.type("id:et_edit", "改名后定制店")
        d.tap("确定")
        d.back()
        assertTrue(d.top is MainActivity)
        // The new name must appear in quotes, and the old name must be gone from its compose node.
        assertTrue(shows("\"改名后定制店\"") && !shows("{compose \"改名前定制店\"}"))
        assertEquals("改名后定制店", a.storeName)
    }

    @Test
    fun aBusinessMessageTappedIsMarkedRead() {
        val a = logInAs("13900000165", "消息定制店", "定制店")
        val m = server.state.shell.addMessage(a.storeId, null, 3, 12, "您的订单已发货", "9003")
        openMain()
        d.tap("消息")
        d.tap("交易消息")
        // The row's dot shows while the message is unread. Tapping the row sets the message's
        // server status to 1 and hides the dot as INVISIBLE, keeping its space.
        assertEquals(View.VISIBLE, d.top.findViewById<View>(R.id.iv).visibility)   // the row's unread dot
        d.tap("您的订单已发货")
        assertEquals(1, m.status)
        assertEquals(View.INVISIBLE, d.top.findViewById<View>(R.id.iv).visibility)
    }

    @Test
    fun aStoresPurchaseOrdersOpenFromTheWorkbench() {
        openMain()
        d.tap("进货单")
        assertTrue(d.top is MallOrderActivity)
        // Only the order-number and total labels are checked, not particular orders.
        assertTrue(shows("订单号：") && shows("合计：¥"))
    }

    @Test
    fun aFormTheBackendRefusesShowsTheBackendsOwnMessage() {
        val a = logInAs("13900000166", "客户定制店", "定制店")
        a.profile["storeIsCustomizedGoods"] = 2
        server.state.shell.member(a.storeId).apply { memberStatus = 0; memberIsOverdue = 1; memberDate = "2099-12-31 23:59:59" }
        openMain()
        d.tap("客户管理")
        // Each pass reopens the add form, so the second submission goes through the same steps as
        // the first.
        repeat(2) {   // the same phone twice: the backend refuses the second (success false, no results)
            d.tap("id:btn_ensure_add")
            d.type("id:et_phone", "13912340166")
            d.type("id:et_customer_name", "钱先生")
            d.tap("id:tv_gender")
            d.tap("确定")
            d.tap("id:btn_submit")
        }
        assertEquals("该手机号的客户已存在", latestToast())
    }

    @Test
    fun anExpiredLoginShowsOneDialogForAllTheScreensRefusedCalls() {
        val a = logInAs("13900001100", "过期定制店", "定制店")
        openMain()
        // Removing every session of this account makes the server answer its later calls with 401.
        server.state.sessions.values.removeIf { it.account === a }   // the login expires
        d.tap("订单管理")   // each of its six tabs asks for its orders, and each call is refused (401)
        d.awaitText("帐号在其他设备登录，请重新登录")
        d.settle()
        // Splitting on the text and subtracting one counts how often it appears: however many
        // calls were refused, the screen must show a single dialog.
        assertEquals(1, d.dump().split("帐号在其他设备登录").size - 1)
    }

    @Test
    fun anExpiredLoginAsksAgainAfterItsDialogWasClosedWithBack() {
        val a = logInAs("13941000001", "过期返回定制店", "定制店")
        openMain()
        server.state.sessions.values.removeIf { it.account === a }   // the login expires
        d.tap("订单管理")
        d.awaitText("帐号在其他设备登录，请重新登录")
        // back lands on the dialog's window, as on a device, and closes it
        val dialog = (d.top as FragmentActivity).supportFragmentManager.findFragmentByTag("ConfirmDialog") as DialogFragment
        dialog.requireDialog().dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        dialog.requireDialog().dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        d.settle()
        assertFalse(shows("帐号在其他设备登录"))
        // Refreshing repeats the refused call, and the dialog must appear again, so closing it
        // with back does not silence later refusals.
        d.pull()   // the orders reload, and the call is refused again
        d.awaitText("帐号在其他设备登录，请重新登录")
    }

    @Test
    fun anExpiredLoginOnTheMainScreenAsksToLogInAgain() {
        val a = logInAs("13900001101", "过期主页定制店", "定制店")
        // The session is removed before the shell opens, so the main screen's own first calls are
        // refused.
        server.state.sessions.values.removeIf { it.account === a }   // the login expires
        openMain()
        d.settleWhile { !shows("帐号在其他设备登录，请重新登录") }   // (awaitText's drawing fails on the main screen)
        d.tap("确定")
        // 确定 on the dialog leads to the login screen.
        assertTrue(d.top is LoginActivity)
    }
}
