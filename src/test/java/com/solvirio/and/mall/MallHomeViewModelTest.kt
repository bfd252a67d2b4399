/*
 * Drives SupplyStoreViewModel against the shared BackendServer under Robolectric. Each test first
 * logs in, then polls the view model's fields until a load settles. The @Before step initialises
 * Utils and the network configuration, fetches a token through StoreApi and stores it under the
 * user_info preferences. This happens before any view model exists, because each test builds its
 * own view model only afterwards. waitFor pumps the main looper between checks, so results posted
 * to the main thread reach the fields being polled.
 */
package com.solvirio.and.mall

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.network.StoreApi
import app.store.viewmodel.SupplyStoreViewModel
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.allavex.common.base.NetWorkBase
import com.solvirio.and.backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import qd.SchedulerUtils

/** The mall's home page: its view model loads the mall from the backend as MallFragment shows it. */
@RunWith(RobolectricTestRunner::class)
class MallHomeViewModelTest {

    @Before
    fun logIn() {
        val server = BackendServer.shared()
        val app = ApplicationProvider.getApplicationContext<Application>()
        Utils.init(app)
        // as the app's Application does at start
        NetWorkBase.initNetConf(app)
        // Logs in with a fixed account through a service built on the server's URL. blockingFirst
        // waits for the first emission, so the token is read synchronously before setup ends.
        val token = SchedulerUtils.createService(server.url(), StoreApi::class.java)
            .loginByAccount("13800000001", "123456", "", "", "").blockingFirst().results.token
        SPUtils.getInstance("user_info").put("token", token)
    }

    /**
     * Checks done every 20 ms for at most 30 s, idling the main looper each round so queued
     * callbacks run. The final assertTrue fails the test if time ran out before done held.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    @Test
    fun homeShowsFactoriesAndGoodsAndATabShowsItsCategory() {
        val vm = SupplyStoreViewModel()
        // The mall and the goods list are separate fields, so waiting on one alone does not
        // guarantee the other is filled.
        waitFor { vm.supplyMall.value != null && vm.goodsList.isNotEmpty() }
        val mall = vm.supplyMall.value!!
        // the view model puts the "精选" tab first, with an empty id
        assertEquals("精选", mall.goodsCategoryPageVOList[0].goodsCategoryName)
        assertTrue(mall.factoryStoreInfoPageList.any { it.storeName == "华南定制工厂" })

        val shirts = mall.goodsCategoryPageVOList.first { it.goodsCategoryName == "男装" }
        vm.onTabClick(shirts.goodsCategoryId)
        // An empty list also has none of that store, which is why the next line separately
        // requires the filtered list to be non-empty.
        waitFor { vm.goodsList.none { it.storeName == "绍兴柯桥面料行" } }
        assertTrue(vm.goodsList.isNotEmpty())
    }

    @Test
    fun afterAPullTheFeaturedTabStaysFirstAndTheTabShownBeforeLoadsAgain() {
        val vm = SupplyStoreViewModel()
        waitFor { vm.supplyMall.value != null && vm.goodsList.isNotEmpty() }
        val all = vm.goodsList.map { it.goodsId }
        val shirts = vm.supplyMall.value!!.goodsCategoryPageVOList.first { it.goodsCategoryName == "男装" }
        vm.onTabClick(shirts.goodsCategoryId)
        // Any change from the unfiltered ids marks the tab's load as done.
        waitFor { vm.goodsList.map { it.goodsId } != all }
        val shirtGoods = vm.goodsList.map { it.goodsId }
        // getDate performs the pull. The wait needs loading to end and the ids to equal the first
        // unfiltered list, so a half-finished reload does not pass.
        vm.getDate()
        waitFor { !vm.loadingState.value && vm.goodsList.map { it.goodsId } == all }
        assertEquals("精选", vm.supplyMall.value!!.goodsCategoryPageVOList[0].goodsCategoryName)
        // the pulled list is the unfiltered one: the tab still marked loads its category again
        vm.onTabClick(shirts.goodsCategoryId)
        waitFor { vm.goodsList.map { it.goodsId } == shirtGoods }
    }
}
