/*
 * Opens the older measuring screens one at a time under Robolectric, each with the extras its host
 * passes, as a store logged in fresh before every test. Companies, staff and goods are set up
 * through the RetrofitHelper and ApiClient services with blockingFirst. The screens are then
 * driven through the Device helper, and the same services are read back to check what was saved.
 * One test drives PersonalMeasureAdapter alone, binding a single holder to different positions the
 * way a recycled row is bound.
 */
package com.solvirio.and.legacy

import adapter.PersonalMeasureAdapter
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import app.network.ApiClient
import com.solvirio.and.R
import com.solvirio.and.bean.OrderGoods
import com.solvirio.and.bean.PersonalMeasureData
import com.solvirio.and.net.RetrofitHelper
import com.solvirio.and.services.latestToast
import com.solvirio.and.start.Device
import com.solvirio.and.ui.activity.GoodsDetailActivityAnd
import com.solvirio.and.ui.activity.MakeOrderActivityAnd
import com.solvirio.and.ui.activity.MeasureBodyActivityAnd
import com.solvirio.and.ui.activity.MeasureDataActivityAnd
import com.solvirio.and.ui.activity.RapidCustomizationActivityAnd
import com.solvirio.and.ui.activity.TeamCyverioActivityAnd
import com.solvirio.and.ui.activity.TeamStaffActivityAnd
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The older measuring screens, each started the way its host starts it, as a freshly logged-in store. */
@RunWith(RobolectricTestRunner::class)
class LegacyMeasureTest {
    private val device = Device(File("target/legacy-measure"))
    /**
     * A getter, so every call asks RetrofitHelper for the service afresh, after the login done in
     * logIn.
     */
    private val api get() = RetrofitHelper.getApiService()

    /**
     * Runs before each test, so each test works as a store with no data left by another test.
     */
    @Before
    fun logIn() = logInNewStore("1378", "量体门店")

    @After
    fun close() = device.finishAll()

    @Test
    fun measuredCustomersAreListedAndOneDeleted() {
        device.open(MeasureBodyActivityAnd::class.java)
        assertTrue(device.dump().contains("赵女士　13966660002"))
        // A left swipe on the row reveals its delete button.
        device.swipe("left", "陈先生")
        device.tap("id:delete_tv")
        assertFalse(device.dump().contains("陈先生"))
        // Read back from the service: only the other measured customer remains.
        assertEquals(listOf("赵女士"), api.getMeasureData("", "", 1).blockingFirst().results.result.resultData.map { it.storeHavePersonName })
    }

    @Test
    fun teamOrderIsPlacedForACompanysStaff_belowTheTeamMinimumRefused() {
        api.addTeamCompanyDatas("星辰科技", "13912345670", "深圳南山路1号").blockingFirst()
        // The company's id is known only after it is saved, so the company is looked up by name on
        // the first page.
        val company = api.getTeamCompanyDatas(1).blockingFirst().results.first { it.companyName == "星辰科技" }
        api.addLiangtiData(mapOf("companyId" to company.companyId, "personnelMeasureName" to "孙强", "personnelMeasurePhone" to "13900001111")).blockingFirst()
        val goods = ApiClient.getApi().getNewestGoods(1, 10).blockingFirst().results.first()
        device.open(MeasureDataActivityAnd::class.java) {
            // teamOrderNum sets the team minimum to 2 measured pieces for this order.
            putExtra("makeOrder", true); putExtra("teamOrderNum", 2); putExtra("teamId", "T1")
            putExtra("orderGoods", OrderGoods().apply { goodsNo = goods.goodsId; goodsNum = 2 })
        }
        device.swipe("left")   // 公司定制
        device.tap("星辰科技")
        // One tap makes the count 1, below the minimum of 2, so the submit below is refused. The
        // second tap brings it to 2, which is accepted and opens the order screen with 2件.
        device.tap("id:iv_add")
        device.tap("id:tv_submit")
        assertEquals("量体数量不能小于团单起订数", latestToast())
        device.tap("id:iv_add")
        device.tap("id:tv_submit")
        assertTrue(device.top is MakeOrderActivityAnd && device.dump().contains(goods.title) && device.dump().contains("孙强\t2件"))
        device.tap("id:tvPay")
        // single also fails the test if two orders share this goods title.
        val order = api.getMallOrder(0).blockingFirst().results.single { it.storeOrderDetailVOS[0].storeOrderDetailGoodsTitle == goods.title }
        assertEquals(listOf(1, 2, goods.storeName), listOf(order.storeOrderStatus, order.storeOrderSumNum, order.storeOrderToStoreName))
    }

    @Test
    fun teamStaffBodyIsMeasured_noPicturesRefused() {
        api.addTeamCompanyDatas("海川贸易", "13912345671", "广州珠江路2号").blockingFirst()
        // Granted before the screen opens, since this screen takes pictures.
        grantMeasuringPermissions()
        device.open(TeamCyverioActivityAnd::class.java)
        device.tap("海川贸易")
        device.tap("id:iv_next")
        device.tap("id:tv_body_tab")
        device.type("id:edit_text_name", "王磊")
        device.type("id:edit_text_phone", "13933334444")
        device.type("id:et_chest", "98.5")
        device.tap("id:text_view_submit")
        // The chest measurement is filled in, but submitting is still refused until all three
        // pictures are set.
        assertEquals("请补全照片！", latestToast())
        for (slot in listOf("image_view_front", "image_view_side", "image_view_behind")) { device.tap("id:$slot"); device.tap("id:tv_camera") }   // its album choice
        device.tap("id:text_view_submit")
        assertTrue(device.top is TeamStaffActivityAnd && device.dump().contains("王磊"))
        val company = api.getTeamCompanyDatas(1).blockingFirst().results.first { it.companyName == "海川贸易" }
        val staff = api.getTeamStaffDatas(1, company.companyId).blockingFirst().results.single()
        // The body data is saved as JSON text holding the typed chest value. The picture data
        // includes the back view.
        assertTrue(staff.personnelMeasureBodyData.contains("\"胸围\":\"98.5\"") && staff.personnelMeasureBodyImgs.contains("behindImgs"))
    }

    @Test
    fun teamStaffBodyRecordIsEditedKeepingItsPictures() {
        api.addTeamCompanyDatas("云山纺织", "13926000021", "广州珠江路5号").blockingFirst()
        val company = api.getTeamCompanyDatas(1).blockingFirst().results.first { it.companyName == "云山纺织" }
        val picture = """{"imgType":"jpeg","imgSource":"AAAA"}"""
        api.addLiangtiData(mapOf("companyId" to company.companyId, "personnelMeasureName" to "吴昊", "personnelMeasurePhone" to "13926000022",
            "personnelMeasureBodyData" to "{\n\"胸围\":\"96.0\",}",
            "personnelMeasureBodyImgs" to """{"frontImgs":$picture,"sideImgs":$picture,"behindImgs":$picture}""")).blockingFirst()
        val pictures = api.getTeamStaffDatas(1, company.companyId).blockingFirst().results.single().personnelMeasureBodyImgs   // URLs on the image host, with its port
        grantMeasuringPermissions()
        device.open(TeamCyverioActivityAnd::class.java)
        device.tap("云山纺织")
        device.tap("吴昊")
        device.tap("id:tv_body_tab")
        device.type("id:et_chest", "97.5")
        device.tap("id:text_view_submit")   // its pictures kept, none taken again
        assertTrue(device.top is TeamStaffActivityAnd)
        val staff = api.getTeamStaffDatas(1, company.companyId).blockingFirst().results.single()
        // The picture field must be unchanged by the edit, so editing the chest alone neither
        // drops nor replaces the pictures.
        assertEquals(pictures, staff.personnelMeasureBodyImgs)
        assertTrue(staff.personnelMeasureBodyData.contains("\"胸围\":\"97.5\""))
    }

    @Test
    fun measuredCustomerJoinsThePurchaseListFromTheGoodsDetails_noCountRefused() {
        val goods = ApiClient.getApi().getNewestGoods(1, 10).blockingFirst().results.first { it.storeName == "华南定制工厂" }
        val seller = api.getSuppliers(1).blockingFirst().results.first { it.storeName == "华南定制工厂" }.twoStoreId
        // Only the digits of the goods id are kept before parsing, so an id like g42 becomes 42.
        // toLong throws if no digits are left.
        device.open(GoodsDetailActivityAnd::class.java) { putExtra("storeId", seller); putExtra("goodsNo", goods.goodsId.filter { it.isDigit() }.toLong()) }
        device.tap("id:tv_measure")
        device.tap("id:tv_submit")
        // Submitting with every count at zero is refused.
        assertEquals("量体数据不能为0", latestToast())
        device.tap("id:btn_add")   // 陈先生
        device.tap("id:tv_submit")
        assertTrue(device.top is GoodsDetailActivityAnd)
        val p = api.getPurchases().blockingFirst().results.single()
        // The purchase row holds the goods title, the one counted customer and the status "0".
        assertEquals(listOf(goods.title, 1, "0"), listOf(p.goodsTitle, p.goodsCount, p.jinhuoCustomizationStatus))
    }

    @Test
    fun measureCountRowReusedForAnotherCustomerKeepsEachCount() {
        // The adapter is built with no RecyclerView. A bare FrameLayout is the holder's parent, so
        // each bind can be called directly.
        val adapter = PersonalMeasureAdapter(R.layout.item_measure, listOf("陈先生", "赵女士").map { PersonalMeasureData().apply { personNickName = it } })
        val holder = adapter.onCreateViewHolder(FrameLayout(ApplicationProvider.getApplicationContext()), 0)
        adapter.onBindViewHolder(holder, 0)
        holder.getView<View>(R.id.btn_add).performClick()
        adapter.onBindViewHolder(holder, 1)   // the row scrolled off, its view reused for 赵女士
        holder.getView<View>(R.id.btn_add).performClick()
        adapter.onBindViewHolder(holder, 0)   // and back for 陈先生
        // Adding on 陈先生 gives 1, and the reused row then adds 1 for 赵女士. Binding back must show 1
        // and not 2, so each count belongs to its data item, not to the view.
        assertEquals("1", holder.getView<EditText>(R.id.et_countNum).text.toString())
    }

    @Test
    fun rapidCustomisationRulesOpenAndTheFootStepsShow() {
        device.open(RapidCustomizationActivityAnd::class.java)
        // A rule's text is hidden until its measurement name is tapped.
        assertFalse(device.dump().contains("软尺绕颈根一周"))
        device.tap("领围")
        assertTrue(device.dump().contains("软尺绕颈根一周，留一指松量"))
        assertFalse(device.dump().contains("测量脚长"))
        device.tap("量脚标准")
        assertTrue(device.dump().contains("量脚步骤") && device.dump().contains("测量脚长"))
    }
}
