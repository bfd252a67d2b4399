package com.solvirio.and.services

import com.solvirio.and.backend.BackendServer
import com.solvirio.and.backend.ServicesData
import com.solvirio.and.start.Device
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** A measure master asks to join a custom store of the city picked in 入驻定制店 (no reason refused); the request waits for the store. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class JoiningTest {
    private val server = BackendServer.shared()
    private val d = Device(File("target/test-shots"))

    @After
    fun tearDown() = d.finishAll()

    @Test
    fun masterAsksToJoinAStore() {
        val st = server.state
        val store = st.addAccount("13900000191", "123456", "北京入驻定制店").apply { profile["city"] = "北京市"; profile["zhuyingyewu"] = "西服定制" }
        val master = st.addAccount("13900000192", "123456", "王量体").apply { jingyingType = "量体师"; storeShopType = 4 }
        d.logIn(master.phone)
        d.tap("入驻定制店")
        d.tap("id:tv_city")
        d.pickListItem("热门城市：北京")   // the stores of the city picked
        d.tap("北京入驻定制店")
        assertTrue(d.dump().contains("主营业务介绍：西服定制"))
        d.tap("申请入驻")
        d.tap("id:tv_confirm")
        assertEquals("请输入申请入驻的理由", latestToast())
        d.type("id:et_text", "从业五年，熟悉西服量体")
        d.tap("id:tv_confirm")
        val data = ServicesData.of(st)
        assertEquals(1, data.cooperation(master.storeId, store.storeId, null))   // waiting for the store
        d.tap("id:btn_join")   // 申请: the stores asked, waiting first
        assertTrue(d.dump().substringBefore("暂无数据").contains("北京入驻定制店"))
    }
}

/** Picks the row labelled text of the top screen's list (a list row has no click of its own to tap). */
private fun Device.pickListItem(text: String) {
    fun find(v: android.view.View): android.widget.ListView? = v as? android.widget.ListView
        ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
    val list = find(top.window.decorView)!!
    list.performItemClick(null, (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == text }, 0)
    settle()
}
