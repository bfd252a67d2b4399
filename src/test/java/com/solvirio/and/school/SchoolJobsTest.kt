/*
 * Exercises the business school's view models, repositories and sign-up form directly, without the
 * app's screens, against the school data kept by the shared server. setUp clears utilcode's cached
 * preferences and sets up the app's network configuration so each test starts from the current
 * application. login then saves the user returned by a password login. Server replies arrive on
 * another thread, so tests observe the LiveData they read and call waitFor, which runs the main
 * looper until a value arrives. Payments are followed through PingPayActivity with
 * runStartedPayment, and navigation uses a NavHostController with minimal navigators.
 */
package com.solvirio.and.school

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.paging.PagingSource
import androidx.test.core.app.ApplicationProvider
import android.text.SpannableStringBuilder
import android.widget.EditText
import com.allavex.common.base.NetWorkBase
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.allavex.common.utils.AppDataUtils
import com.allavex.pingpluspay.PingPayActivity
import com.solvirio.and.R
import com.solvirio.and.backend.BackendServer
import com.solvirio.and.backend.SchoolData
import com.solvirio.and.bean.ActivityVO
import com.solvirio.and.module.custom_store.fragment.WriteRegistrationInfoFragment
import com.solvirio.and.module.custom_store.view_model.BusinessCourseDetailsViewModel
import com.solvirio.and.module.custom_store.view_model.BusinessPayCostViewModel
import com.solvirio.and.module.custom_store.view_model.EditQuestionContentViewModel
import com.solvirio.and.module.expert.view_model.AnswerAdvisoryViewModel
import com.solvirio.and.module.expert.view_model.ExpertWorktableViewModel
import com.solvirio.and.module.expert.view_model.PersonalInformationViewModel
import app.network.StoreApiRepository
import business.repository.BusinessSchoolRepository
import business.repository.ExpertRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The business school's jobs as their screens drive them (view models, the sign-up form), against
 * the backend stand-in: a course and an activity paid through the payment stand-in (unpaid), a paid
 * question to an expert, the expert's answer, the expert's income and profile.
 */
@RunWith(RobolectricTestRunner::class)
class SchoolJobsTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private lateinit var server: BackendServer
    private lateinit var school: SchoolData

    @Before
    fun setUp() {
        server = BackendServer.shared()
        school = server.state.school
        // each test runs on a new application, but utilcode keeps the first one's preferences
        SPUtils::class.java.getDeclaredField("SP_UTILS_MAP").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
        Utils.init(app)
        // as the application does at its start: the app's interceptors (token, signature) on its client
        NetWorkBase.initNetConf(app)
    }

    private fun login(phone: String) {
        // Every account used here logs in with 123456. The login's results are saved as the
        // current user, so later requests run as that account.
        AppDataUtils.saveUserInfo(StoreApiRepository.getInstance().api.loginByAccount(phone, "123456", "", "", "").blockingFirst().results)
    }

    /**
     * Each call builds a new repository from the API modules' provide methods, not through
     * injection.
     */
    private fun schoolRepository() = BusinessSchoolRepository(api.BusinessSchoolApiModule_ProvideBusinessSchoolApiFactory.provideBusinessSchoolApi())
    private fun expertRepository() = ExpertRepository(api.ExpertApiModule_ProvideExpertApiFactory.provideExpertApi())

    /** Runs the main looper until the condition holds (the backend answers on its own thread). */
    private fun waitFor(what: String, condition: () -> Boolean) {
        // After 30 seconds, check throws an IllegalStateException that names what was awaited.
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            // Each pass runs 20 ms of the main looper's posted work, then sleeps 10 ms to give the
            // server thread time to answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }

    /**
     * An empty forever observer makes the LiveData active, which derived LiveData needs before it
     * updates. also returns the same LiveData so calls can be chained.
     */
    private fun <T> LiveData<T>.observed(): LiveData<T> = also { observeForever { } }

    /**
     * first throws NoSuchElementException if no account has the phone number.
     */
    private fun storeId(phone: String) = server.state.accounts.values.first { it.phone == phone }.storeId

    /** The payment PayManager started runs as the device would: Ping++'s page answers, its result goes back. */
    private fun runStartedPayment() {
        // nextStartedActivity takes the intent off the queue, so each payment's intent can be read
        // only once.
        val payIntent = shadowOf(app).nextStartedActivity
        assertEquals(PingPayActivity::class.java.name, payIntent.component!!.className)
        val pay = Robolectric.buildActivity(PingPayActivity::class.java, payIntent).setup()
        val sdk = shadowOf(pay.get()).nextStartedActivityForResult
        // The SDK page's class is loaded by name from the intent and set up, which sets its
        // result. That result is then handed back to PingPayActivity as if the page had returned.
        val sdkPage = Robolectric.buildActivity(Class.forName(sdk.intent.component!!.className) as Class<Activity>, sdk.intent).setup()
        val answered = shadowOf(sdkPage.get())
        shadowOf(pay.get()).receiveResult(sdk.intent, answered.resultCode, answered.resultIntent)
        // Idling runs the result handling that was posted after the result arrived.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun courseIsShownAndItsPaymentStaysUnpaid() {
        login("13800000001")
        val course = school.courses[0]
        val repository = schoolRepository()
        val details = BusinessCourseDetailsViewModel(repository)
        details.course.observed()
        details.getNewCoursesOne(course.courseId)
        waitFor("course") { details.course.value != null }
        // buyStatus 0 for a course the store has not bought; the course has two catalog entries on
        // the server.
        assertEquals(0, details.course.value!!.buyStatus)
        assertEquals(2, details.catalogList.value!!.size)

        val pay = BusinessPayCostViewModel(repository, app).apply {
            relationId = course.courseId
            selectedIndex = 2
            discount = course.coursePrice
            goodsId = course.expertId
        }
        pay.payInfo.observed()
        pay.startPayment()
        // orderNo stays empty until the server has created the order.
        waitFor("order") { pay.orderNo.isNotEmpty() }
        val order = school.orders.first { it.orderNo == pay.orderNo }
        assertEquals(storeId("13800000001"), order.storeId)
        // amountSettle is in cents: a price of 99.0 gives 9900.
        assertEquals(Math.round(course.coursePrice * 100.0), order.amountSettle)

        runStartedPayment()
        // The payment page answers without success, so payInfo reports code -1, the order stays
        // unpaid and the store is not added to the buyers.
        assertEquals(-1, pay.payInfo.value!!.code)
        assertFalse(order.paid)
        assertFalse(course.buyers.contains(order.storeId))
    }

    @Test
    fun activitySignUpOrdersTheFeeWithTheNameAndPhone() {
        login("13800000001")
        // The first activity with status 1 is the one signed up for.
        val activity = school.activities.first { it.status == 1 }
        val pay = BusinessPayCostViewModel(schoolRepository(), app).apply {
            relationId = activity.activityId
            selectedIndex = 1
            discount = activity.cost
            // remark and note carry the name and the phone, and come back as the order's name and
            // phone.
            remark = "张三"
            note = "13911112222"
        }
        pay.startPayment()
        waitFor("order") { pay.orderNo.isNotEmpty() }
        val order = school.orders.first { it.orderNo == pay.orderNo }
        assertEquals(1, order.type)
        assertEquals("张三", order.name)
        assertEquals("13911112222", order.phone)
        assertFalse(activity.joined.contains(order.storeId))
    }

    @Test
    fun signUpFormRefusesAnEmptyName() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val form = WriteRegistrationInfoFragment().apply {
            arguments = android.os.Bundle().apply {
                // The ActivityVO fills the form's arguments under the key "activities".
                putParcelable("activities", ActivityVO(0, "内容", 99f, "2026-12-21 18:00:00", "1", "", "上海", 0,
                    "2026-12-20 14:00:00", 1, "春季定制沙龙"))
            }
        }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, form).commitNow()
        // Only the phone is filled in, so the pay click stops at the empty-name check.
        form.requireView().findViewById<EditText>(R.id.tvPhone).setText("13911112222")
        form.requireView().findViewById<android.view.View>(R.id.tvToPay).performClick()
        assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun newQuestionToAnExpertGoesOnToPayment() {
        login("13800000001")
        val expert = school.experts[0]
        // setGraph needs a navigator for each destination type in the graph, so both the fragment
        // and the dialog type get a PageNavigator.
        val nav = NavHostController(app).apply {
            navigatorProvider.addNavigator("fragment", PageNavigator("fragment"))
            navigatorProvider.addNavigator("dialog", PageNavigator("dialog"))
            setGraph(R.xml.nav_business_school)
            // Starting on the editor's destination lets consultCarryProblem navigate on from it to
            // the payment page.
            navigate(R.id.editQuestionContentFragment)
        }
        val editor = EditQuestionContentViewModel(schoolRepository(), app).apply {
            expertId = expert.expertId
            score = expert.tariffStandard.toFloat()
        }
        editor.charCountLiveData.observed()
        editor.setText(SpannableStringBuilder("西装下摆不平怎么办？"))
        editor.consultCarryProblem(nav, emptyList())
        // The question is saved on the server first; only then does the editor move to the payment
        // destination.
        waitFor("payment page") { nav.currentDestination?.id == R.id.business_pay_cost_fragment }
        val problem = school.problems.last()
        assertEquals("西装下摆不平怎么办？", problem.qContent)
        assertEquals(expert.expertId, problem.expertId)
        // The new problem's id becomes the payment page's relationId argument.
        assertEquals(problem.problemId, nav.currentBackStackEntry!!.arguments!!.getString("relationId"))
    }

    @Test
    fun anEmptyQuestionIsNotSent() {
        login("13800000001")
        val before = school.problems.size
        val editor = EditQuestionContentViewModel(schoolRepository(), app).apply { expertId = school.experts[0].expertId }
        editor.charCountLiveData.observed()
        editor.setText(SpannableStringBuilder(""))
        // Empty text disables submitting, and the consultCarryProblem call below then adds no
        // problem to the server.
        assertFalse(editor.submitEnabled.value!!)
        editor.consultCarryProblem(NavHostController(app), emptyList())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(before, school.problems.size)
    }

    @Test
    fun expertAnswersAStoresQuestion() {
        login("13800000001")
        val expert = school.experts[0]
        // The question is created on the server as the store with phone 13800000001; the expert
        // then logs in as 13800000003 to answer it.
        val question = school.ask(expert, server.state.accounts.values.first { it.phone == "13800000001" }, "面料起球怎么处理？", ArrayList())
        login("13800000003")
        val answer = AnswerAdvisoryViewModel(expertRepository(), app).apply { questionId = question.problemId }
        answer.problemDetails.observed()
        answer.inputCountText.observed()
        answer.getProblemDesc()
        waitFor("question") { answer.problemDetails.value != null }
        answer.onInputChanged(SpannableStringBuilder("用粘毛器轻刷即可。"))
        answer.sendReplyProblem(emptyList())
        waitFor("reply") { answer.replyMessage.value != null }
        assertEquals("已提交回答", answer.replyMessage.value)
        // An answered question has status 3, and the answer is added to its details.
        assertEquals(3, question.status)
        assertEquals("用粘毛器轻刷即可。", question.details.last().qContent)
    }

    /** A reply sent before its question has loaded is not sent, and its loading ends. */
    @Test
    fun aReplySentBeforeItsQuestionLoadedEndsItsLoading() {
        login("13800000003")
        val answer = AnswerAdvisoryViewModel(expertRepository(), app)
        answer.inputCountText.observed()
        answer.onInputChanged(SpannableStringBuilder("用粘毛器轻刷即可。"))
        // questionId is never set, so the reply is attempted before any question has loaded.
        answer.sendReplyProblem(emptyList())
        waitFor("its loading to end") { answer.isLoading.value == false }
    }

    @Test
    fun expertCannotAnswerAFinishedConsultation() {
        login("13800000001")
        val expert = school.experts[0]
        val question = school.ask(expert, server.state.accounts.values.first { it.phone == "13800000001" }, "还能退吗？", ArrayList())
        // Status 1 marks a finished consultation, which the server refuses to reply to.
        question.status = 1
        login("13800000003")
        // runCatching captures the exception the repository throws, which carries the server's
        // message.
        val refused = runCatching {
            runBlocking { expertRepository().sendReplyProblem(expert.expertId, question.problemId, question.qId, question.askId, "可以", emptyList()) }
        }
        assertEquals("咨询已结束", refused.exceptionOrNull()?.message)
        assertTrue(question.details.isEmpty())
    }

    @Test
    fun expertSeesIncomeAndEditsProfile() {
        login("13800000003")
        val worktable = ExpertWorktableViewModel(expertRepository())
        worktable.expertInfo.observed()
        worktable.updateExpertInfo()
        waitFor("figures") { worktable.expertInfo.value != null }
        val expert = school.experts[0]
        // Only type-2 profits count toward courseProfit. The 0.001 margin allows for double
        // rounding in the sum.
        val courseIncome = school.profits.filter { it.expertId == expert.expertId && it.type == 2 }.sumOf { it.actualProfit }
        assertEquals(courseIncome, worktable.expertInfo.value!!.courseProfit, 0.001)

        val profile = PersonalInformationViewModel(expertRepository())
        // uploadData reports success with true, and the server's expert record takes the new name
        // and description.
        assertTrue(runBlocking { profile.uploadData("王明老师", "二十年定制经验") })
        assertEquals("王明老师", expert.name)
        assertEquals("二十年定制经验", expert.desc)
    }

    @Test
    fun expertsIncomeOfAMonthBeforeOctoberIsListed() {
        login("13800000003")
        val expert = school.experts.first { it.account == "13800000003" }
        val march = SchoolData.Profit().apply {
            id = "march"; expertId = expert.expertId; type = 1; relationId = ""; customerName = "三月的定制店"
            createTime = "2026-03-15 10:00:00"; totalProfit = 50.0; actualProfit = 35.0
        }
        school.profits.add(march)
        // the income page asks a month as it writes it: "yyyy-M-01"
        val page = runBlocking { expertRepository().getProfitDesc(expert.expertId, "2026-3-01", -1)().load(PagingSource.LoadParams.Refresh(null, 10, false)) }
        // The March record is removed right after loading so other tests see the profits as they
        // were.
        school.profits.remove(march)
        // The cast fails if the load returned an Error instead of a Page.
        assertEquals(listOf("三月的定制店"), (page as PagingSource.LoadResult.Page).data.map { it.customerName })
    }

    /** Stands for the fragment and dialog navigators: a destination only needs to become current. */
    private class PageNavigator(private val type: String) : Navigator<NavDestination>() {
        /**
         * A destination only needs the navigator's name, so any graph entry of that type can
         * become current.
         */
        override fun createDestination() = NavDestination(type)
    }
}
