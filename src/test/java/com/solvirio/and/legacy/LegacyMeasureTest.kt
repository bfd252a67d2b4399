package com.solvirio.and.legacy

import app.network.ApiClient
import com.solvirio.and.bean.OrderGoods
import com.solvirio.and.net.RetrofitHelper
import com.solvirio.and.services.latestToast
import com.solvirio.and.start.Device
import com.solvirio.and.ui.activity.MakeOrderActivityAnd
import com.solvirio.and.ui.activity.MeasureBodyActivityAnd
import com.solvirio.and.ui.activity.MeasureDataActivityAnd
import com.solvirio.and.ui.activity.RapidCustomizationActivityAnd
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The older measuring screens (issue 11, job 3), each started the way its host starts it, as a freshly logged-in store. */
@RunWith(RobolectricTestRunner::class)
class LegacyMeasureTest {
    private val device = Device(File("target/legacy-measure"))
    private val api get() = RetrofitHelper.getApiService()

    @Before
    fun logIn() = logInNewStore("1378", "量体门店")

    @After
    fun close() = device.finishAll()

    @Test
    fun measuredCustomersAreListedAndOneDeleted() {
        device.open(MeasureBodyActivityAnd::class.java)
        assertTrue(device.dump().contains("赵女士　13966660002"))
        device.swipeRowLeft("陈先生")
        device.tap("id:delete_tv")
        assertFalse(device.dump().contains("陈先生"))
        assertEquals(listOf("赵女士"), api.getMeasureData("", "", 1).blockingFirst().results.result.resultData.map { it.storeHavePersonName })
    }

    @Test
    fun teamOrderIsPlacedForACompanysStaff_belowTheTeamMinimumRefused() {
        api.addTeamCompanyDatas("星辰科技", "13912345670", "深圳南山路1号").blockingFirst()
        val company = api.getTeamCompanyDatas(1).blockingFirst().results.first { it.companyName == "星辰科技" }
        api.addLiangtiData(mapOf("companyId" to company.companyId, "personnelMeasureName" to "孙强", "personnelMeasurePhone" to "13900001111")).blockingFirst()
        val goods = ApiClient.getApi().getNewestGoods(1, 10).blockingFirst().results.first()
        device.open(MeasureDataActivityAnd::class.java) {
            putExtra("makeOrder", true); putExtra("teamOrderNum", 2); putExtra("teamId", "T1")
            putExtra("orderGoods", OrderGoods().apply { goodsNo = goods.goodsId; goodsNum = 2 })
        }
        device.swipe("left")   // 公司定制
        device.tap("星辰科技")
        device.tap("id:iv_add")
        device.tap("id:tv_submit")
        assertEquals("量体数量不能小于团单起订数", latestToast())
        device.tap("id:iv_add")
        device.tap("id:tv_submit")
        assertTrue(device.top is MakeOrderActivityAnd && device.dump().contains(goods.title) && device.dump().contains("孙强\t2件"))
        device.tap("id:tvPay")
        val order = api.getMallOrder(0).blockingFirst().results.single { it.storeOrderDetailVOS[0].storeOrderDetailGoodsTitle == goods.title }
        assertEquals(listOf(1, 2, goods.storeName), listOf(order.storeOrderStatus, order.storeOrderSumNum, order.storeOrderToStoreName))
    }

    @Test
    fun rapidCustomisationRulesOpenAndTheFootStepsShow() {
        device.open(RapidCustomizationActivityAnd::class.java)
        assertFalse(device.dump().contains("软尺绕颈根一周"))
        device.tap("领围")
        assertTrue(device.dump().contains("软尺绕颈根一周，留一指松量"))
        assertFalse(device.dump().contains("测量脚长"))
        device.tap("量脚标准")
        assertTrue(device.dump().contains("量脚步骤") && device.dump().contains("测量脚长"))
    }
}
