package com.solvirio.and.school

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.solvirio.and.backend.BackendServer
import com.solvirio.and.start.Device
import org.junit.After
import android.widget.VideoView
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.solvirio.and.bean.ProblemDescBean
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import com.solvirio.and.module.custom_store.fragment.PayCostResultFragment
import com.solvirio.and.module.custom_store.fragment.EvaluationExpertFragment
import androidx.lifecycle.ViewModelProvider
import com.solvirio.and.module.custom_store.view_model.EvaluationExpertViewModel
import com.solvirio.and.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The business school's jobs through its screens, reached the way the app reaches them: the store's workbench entry, the expert's login. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SchoolScreensTest {
    private val server = BackendServer.shared()
    private val school = server.state.school
    private val d = Device(File("target/test-shots"))

    @After
    fun tearDown() = d.finishAll()

    private fun logIn(phone: String) {
        d.launch(Intent().setClassName(ApplicationProvider.getApplicationContext<android.app.Application>(),
            "com.solvirio.and.module.common.login.activity.LoginActivity"))
        d.type("id:client_edt", phone)
        d.tap("id:tv_login")
        d.type("id:et_pwd", "123456")
        d.tap("id:tv_login")
    }

    private val store get() = server.state.accounts.values.first { it.phone == "13800000001" }.storeId

    /** The store logs in and opens the school from the workbench grid. */
    private fun openSchool() {
        logIn("13800000001")
        // the school is the grid's last entry: scroll to it as the user would
        d.top.findViewById<androidx.recyclerview.widget.RecyclerView>(com.solvirio.and.R.id.rvFunctions).let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        d.settle()
        d.tap("商学院")
    }

    private fun composeRoots(v: View): List<ViewRootForTest> =
        if (v is ViewRootForTest) listOf(v) else if (v is ViewGroup && v.isShown) (0 until v.childCount).flatMap { composeRoots(v.getChildAt(it)) } else emptyList()

    /** The screen's texts once [text] shows: a Compose page lays out what came after its first frame on a draw
     *  pass, which Robolectric never runs; lay it out as that pass would. */
    private fun Device.seen(text: String): String {
        settleWhile { !dump().contains(text).also { androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications(); composeRoots(top.window.decorView).forEach { it.measureAndLayoutForTest() } } }
        return dump()
    }

    @Test
    fun storeOpensTheSchoolFromTheWorkbenchGrid() {
        openSchool()
        assertEquals("BusinessSchoolActivity", d.top.javaClass.simpleName)
        // the home page recommends the backend's experts
        val screen = d.seen(school.experts[0].name)
        school.experts.forEach { assertTrue(screen, screen.contains(it.name + " " + it.subtitle)) }
    }

    @Test
    fun storeBuysACourseThePaymentLeavesUnpaidThenWatchesItOnceBought() {
        openSchool()
        val course = school.courses[0]
        d.tap(course.name)
        // the lessons of a course not bought stay locked
        d.tap("课程目录")
        d.tap("第二节 实操")
        assertEquals("请购买课程后再进行学习哦～", ShadowToast.getTextOfLatestToast())
        d.tap("￥${course.coursePrice}购买课程")
        d.tap("立即支付")
        assertTrue(d.dump().contains("支付失败"))
        val order = school.orders.last()
        assertEquals(listOf(2, course.courseId, store, false), listOf(order.type, order.relationId, order.storeId, order.paid))
        assertFalse(course.buyers.contains(store))

        // once bought (a paid order), the home page lists it as bought and its lessons play
        course.buyers.add(store)
        d.tap("返回")
        d.back()
        d.back()
        d.tap(course.name)
        d.tap("课程目录")
        d.tap("第二节 实操")
        assertEquals(course.catalog[1][2], shadowOf(d.top.findViewById<VideoView>(R.id.videoView)).videoPath)
        course.buyers.remove(store)   // the demo store's courses as they were, for the other tests
    }

    @Test
    fun aCourseWithNoLessonsYetOpensForTheStoreAndItsExpert() {
        val course = school.courses[0]
        val lessons = course.catalog.toList()
        course.catalog.clear()
        try {
            openSchool()
            d.tap(course.name)
            d.tap("课程目录")
            assertEquals(null, shadowOf(d.top.findViewById<VideoView>(R.id.videoView)).videoPath)
            d.finishAll()

            logIn("13800000003")
            d.tap("课程记录")
            d.tap(course.name)
            d.tap("课程目录")
            assertEquals(null, shadowOf(d.top.findViewById<VideoView>(R.id.videoView)).videoPath)
        } finally {
            course.catalog.addAll(lessons)   // the course's lessons as they were, for the other tests
        }
    }

    @Test
    fun courseListPagesOnAndItsBoughtTabHoldsTheStoresCourses() {
        val bought = school.courses[5]
        bought.buyers.add(store)
        openSchool()
        d.tap("精品课程")
        // twelve courses, ten a page: the last comes with the second page as the list scrolls on
        val last = school.courses.last()
        d.tap(last.name)
        assertTrue(d.dump().contains("￥${last.coursePrice}购买课程"))
        d.back()
        d.tap("已购课程")
        d.dump().let { assertTrue(it, it.contains(bought.name) && !it.contains(school.courses[1].name)) }
        bought.buyers.remove(store)
    }

    @Test
    fun courseListStillShowsItsCoursesOnceItsScreenIsRecreated() {
        openSchool()
        d.tap("精品课程")
        d.recreate()
        d.dump().let { assertTrue(it, it.contains(school.courses[0].name)) }
    }

    @Test
    fun storeReadsTheNewsAndSignsUpForAnActivityThePaymentLeavesUnpaid() {
        openSchool()
        val article = school.articles[0]
        val read = article.browseNum
        d.tap("最新资讯")
        d.tap(article.title)
        d.seen(article.content).let { assertTrue(it, it.contains(article.content) && it.contains(article.auth) && it.contains("资讯详情")) }
        assertEquals(read + 1, article.browseNum)
        d.back()
        d.back()

        val activity = school.activities[0]
        d.tap("活动报名")
        d.tap(activity.theme)
        d.tap("￥${activity.cost}报名活动")
        d.type("id:tvPhone", "13911112222")
        d.tap("id:tvToPay")
        assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast())
        d.type("id:tvName", "张三")
        d.tap("id:tvToPay")
        d.tap("立即支付")
        val order = school.orders.last()
        d.dump().let { assertTrue(it, it.contains("支付失败") && it.contains(order.orderNo) && it.contains("￥${activity.cost}")) }
        assertEquals(listOf(1, activity.activityId, "张三", "13911112222", false), listOf(order.type, order.relationId, order.name, order.phone, order.paid))
        assertFalse(activity.joined.contains(store))
    }

    @Test
    fun storeAsksAnExpertAPaidQuestionThePaymentLeavesUnpaid() {
        openSchool()
        val expert = school.experts[0]
        val asked = school.problems.size
        d.tap("专家咨询")
        d.tap("￥${expert.tariffStandard.toFloat()}提问")
        d.tap("￥${expert.tariffStandard.toFloat()}发起咨询")   // the price it charges, not the expert's share
        // an empty question is not sent
        d.tap("id:tvSubmit")
        assertEquals(asked, school.problems.size)
        d.type("id:etAnswer", "西装下摆不平怎么办？")
        d.tap("id:iv_pic")   // the picture tile's add: the gallery hands back a picture
        d.tap("id:tvSubmit")
        d.tap("立即支付")
        assertTrue(d.dump().contains("支付失败"))
        val problem = school.problems.last()
        assertEquals(listOf(expert.expertId, "西装下摆不平怎么办？", store, 1), listOf(problem.expertId, problem.qContent, problem.storeId, problem.qImg.size))
        val order = school.orders.last()
        assertEquals(listOf(3, problem.problemId, expert.tariffStandard * 100L, false), listOf(order.type, order.relationId, order.amountSettle, order.paid))

        // had the payment gone through (only a test can say so), 返回 leads back to the expert's page
        val nav = (d.top as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first().navController
        nav.navigate(R.id.payCostResultFragment, PayCostResultFragment.newArguments("微信", order.amountSettle.toDouble(), true, order.orderNo, 0L, 3))
        d.settle()
        d.tap("返回")
        assertEquals(R.id.expertsIntroductionFragment, nav.currentDestination!!.id)
    }

    /** The rating page's stars: its clickable icons, which carry no text, left to right. */
    private fun Device.tapStar(n: Int) {
        fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::nodes)
        composeRoots(top.window.decorView).flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }
            .filter { it.config.contains(SemanticsActions.OnClick) && !it.config.contains(SemanticsProperties.Text) && !it.config.contains(SemanticsProperties.ContentDescription) }
            .sortedBy { it.boundsInWindow.left }[n - 1].config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    @Test
    fun storeEndsAnAnsweredQuestionAndRatesTheExpert() {
        val expert = school.experts[0]
        val question = school.ask(expert, server.state.accounts.values.first { it.phone == "13800000001" }, "袖笼太紧怎么改？", ArrayList()).apply { status = 3 }
        openSchool()
        d.tap("专家咨询")
        d.tap("id:myZx")
        d.tap(question.qContent)
        d.tap("结束咨询")
        d.tap("是")
        // a rating of no stars is refused before anything is sent (the stars start at five: the page's rating set to none)
        fun pages(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + pages(it.childFragmentManager) }
        ViewModelProvider(pages((d.top as FragmentActivity).supportFragmentManager).first { it is EvaluationExpertFragment })[EvaluationExpertViewModel::class.java].score = 0
        d.tap("提交")
        assertEquals("服务评价不能为空！", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(3, 0), listOf(question.status, question.score))
        d.tapStar(4)
        d.tap("提交")
        assertEquals("评价已提交", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(1, 4), listOf(question.status, question.score))
        assertEquals(4, expert.scores.last())
    }

    @Test
    fun expertAsksToEndAConsultationTheStoreAgreesAndRates() {
        val expert = school.experts.first { it.account == "13800000003" }
        val question = school.ask(expert, server.state.accounts.values.first { it.phone == "13800000001" }, "驳头怎么熨烫？", ArrayList()).apply { status = 3 }
        logIn("13800000003")
        d.tap("id:llToAdvisoryRecord")
        d.tap(question.qContent)
        d.tap("结束回答")
        d.tap("确定")
        assertEquals(6, question.status)
        d.finishAll()

        openSchool()
        d.tap("专家咨询")
        d.tap("id:myZx")
        d.tap(question.qContent)
        d.tap("是")   // the page asks whether the question was solved before the expert ends it
        d.tap("提交")   // the rating as it stands: five stars
        assertEquals(listOf(1, 5), listOf(question.status, question.score))
    }

    @Test
    fun expertLogsInToTheWorktableWithTheBackendsFiguresAndAnswersAQuestion() {
        logIn("13800000003")
        assertEquals("ExpertWorktableActivity", d.top.javaClass.simpleName)
        // the worktable's figures are the backend's: income and the questions waiting
        val expert = school.experts.first { it.account == "13800000003" }
        val income = school.profits.filter { it.expertId == expert.expertId }.sumOf { it.actualProfit }
        assertTrue(d.dump().contains("[AppCompatTextView #tvAllIncome] \"%.2f\"".format(income)))
        assertTrue(d.dump().contains("[AppCompatTextView #tvConsultCount] \"${school.problems.count { it.expertId == expert.expertId }}\""))
        assertTrue(d.dump().contains("#tvPhone clickable] \"${expert.account}\""))
        d.tap("咨询记录")
        d.dump().let { assertTrue(it, it.contains("[AppCompatTextView #tvName] \"${expert.name}\"") && it.contains("#tvSubtitle] \"${expert.subtitle}\"")) }

        // the store's question waiting in the record: open it and answer it (an empty answer is not sent)
        val question = school.problems.first { it.expertId == expert.expertId && it.status == 0 }
        question.qImg = arrayListOf("upload/shoulder.png")
        d.tap(question.qContent)
        assertTrue(d.dump().contains(question.qContent))   // the consultation lists the question with its picture
        assertEquals(1, d.top.findViewById<RecyclerView>(R.id.imageList).adapter!!.itemCount)
        d.tap("id:btnToAnswerAdvisory")
        d.tap("id:tvSubmit")
        assertTrue(question.details.isEmpty())
        d.type("id:etAnswer", "肩部放量一厘米再试。")
        d.tap("id:tvSubmit")
        assertEquals("已提交回答", ShadowToast.getTextOfLatestToast())
        assertEquals(3, question.status)
        assertTrue(d.dump().contains("肩部放量一厘米再试。"))   // and the answers so far

        // a second answer: its empty form sends nothing, then sends what it holds
        d.tap("id:btnToAnswerAdvisory")
        d.tap("id:tvSubmit")
        assertEquals(1, question.details.size)
        d.type("id:etAnswer", "后片再收窄半厘米。")
        d.tap("id:tvSubmit")
        assertEquals(listOf("肩部放量一厘米再试。", "后片再收窄半厘米。"), question.details.map { it.qContent })
    }

    @Test
    fun aLongConsultationScrolledDownAndBackShowsEachRowsOwnTimeAndPictures() {
        val expert = school.experts.first { it.account == "13800000003" }
        val question = school.ask(expert, server.state.accounts.values.first { it.phone == "13800000001" }, "腰省怎么收？", arrayListOf("upload/shoulder.png")).apply { status = 3 }
        repeat(8) { i -> question.details += com.solvirio.and.backend.SchoolData.Problem().apply { problemId = question.problemId; qId = "r$i"; askId = question.askId
            expertId = expert.expertId; launchId = expert.expertId; nickName = expert.name; launchTime = "2026-01-0${i + 1} 10:00:00"; qContent = "第${i + 1}答"; status = 3 } }
        logIn("13800000003")
        d.tap("id:llToAdvisoryRecord")
        d.tap(question.qContent)
        val list = d.top.findViewById<RecyclerView>(R.id.recyclerView)
        fun rows() = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) as app.expert.injection.ProblemListAdapter.ProblemViewHolder }
        repeat(3) { d.swipeUp() }   // the user scrolls down to the last answer: each answer shows its time and no picture
        rows().filter { it.bindingAdapterPosition > 0 }.forEach { assertEquals(listOf(View.VISIBLE, 0), listOf(it.typeView.visibility, it.imageAdapter?.itemCount ?: 0)) }
        repeat(3) { d.pull() }   // and back up: the question shows its time
        assertEquals(View.VISIBLE, rows().first { it.bindingAdapterPosition == 0 }.timeView.visibility)
        school.problems.remove(question)
    }

    @Test
    fun expertsRecordPagesOnWithoutRepeatingAQuestion() {
        val expert = school.experts.first { it.account == "13800000003" }
        val owner = server.state.accounts.values.first { it.phone == "13800000001" }
        val added = (1..21).map { school.ask(expert, owner, "第${it}问：门襟怎么收边？", ArrayList()) }
        logIn("13800000003")
        d.tap("id:llToAdvisoryRecord")
        fun lists(v: View): List<RecyclerView> = (if (v is RecyclerView && v.adapter is PagingDataAdapter<*, *>) listOf(v) else emptyList()) +
            if (v is ViewGroup && v.isShown) (0 until v.childCount).flatMap { lists(v.getChildAt(it)) } else emptyList()
        val list = lists(d.top.window.decorView).first()
        repeat(4) { list.scrollToPosition(list.adapter!!.itemCount - 1); d.settle() }   // the user scrolls on to the end
        @Suppress("UNCHECKED_CAST") val shown = (list.adapter as PagingDataAdapter<ProblemDescBean, *>).snapshot().items.map { it.problemId }
        assertEquals(school.problems.filter { it.expertId == expert.expertId && it.status in listOf(0, 3, 5, 6) }.map { it.problemId }, shown)
        school.problems.removeAll(added)
    }

    @Test
    @Config(qualifiers = "w360dp-h900dp-xhdpi")   // the worktable's income link sits below a phone's first screen
    fun expertSeesIncomeAndCourseRecordsAndRenamesThemself() {
        logIn("13800000003")
        val expert = school.experts.first { it.account == "13800000003" }
        val profit = school.profits.first { it.expertId == expert.expertId }
        d.tap("id:tvToIncomeDetails")
        d.seen(profit.customerName).let { assertTrue(it, it.contains("￥" + profit.actualProfit)) }
        d.back()
        d.tap("课程记录")
        val course = school.courses.first { c -> c.expertId == expert.expertId }
        // the expert opens a lesson from the course's catalog
        d.tap(course.name)
        d.tap("课程目录")
        d.tap(course.catalog[1][1])
        assertEquals(course.catalog[1][2], shadowOf(d.top.findViewById<VideoView>(R.id.videoView)).videoPath)
        d.back()
        d.back()

        d.tap("id:ivMyInfo")
        d.tap("昵称")
        val name = expert.name
        d.type("id:et_edit", "")
        d.tap("确定")
        assertEquals(name, expert.name)
        d.tap("昵称")
        d.type("id:et_edit", "王明大师")
        d.tap("确定")
        assertEquals("王明大师", expert.name)
    }
}
