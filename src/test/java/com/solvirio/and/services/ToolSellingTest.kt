package com.solvirio.and.services

import com.solvirio.and.backend.BackendServer
import com.solvirio.and.backend.ToolShopEndpoints
import com.solvirio.and.module.factory.activity.AddCyverioToolActivity
import com.solvirio.and.start.Device
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** A factory puts a measure tool on sale from 量体工具管理 (no price refused); it is listed on sale, taken off the shelf and put back, and shows in the tool shop of a measure master. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ToolSellingTest {
    private val server = BackendServer.shared()
    private val d = Device(File("target/test-shots"))

    @After
    fun tearDown() = d.finishAll()

    @Test
    fun factoryPutsAToolOnSale() {
        val st = server.state
        val factory = st.addAccount("13900000302", "123456", "量具工厂").apply { storeShopType = 2; jingyingType = "定制工厂" }
        d.logIn(factory.phone)
        d.tap("量体工具管理")
        d.tap("id:btn_publish_tools")
        val form = d.top as AddCyverioToolActivity
        form.ivPic.getChildAt(0).performClick()   // the add tile: the gallery answers with the device's picture
        d.settleWhile { form.ivPic.paths.isEmpty() }   // the upload runs on the file store's threads
        d.type("id:et_goods_title", "激光量体仪")
        d.type("id:et_goods_desc", "一键测量全身")
        d.tap("id:tv_publish_category")

        d.tap("男装")
        d.tap("id:btn_complete")
        d.tap("西服")
        d.tap("id:btn_complete")
        d.type("id:et_fee", "0")
        d.type("id:et_sort", "1")
        d.tap("id:btn_finish")
        assertEquals("请填写价格", latestToast())
        d.type("id:et_price", "260")
        d.tap("id:btn_finish")
        val tool = ToolShopEndpoints.get().toolsOf(factory.storeId).single()
        assertEquals(listOf("激光量体仪", 260.0, "11"), listOf(tool["title"], tool["money"], tool["categoryId"]))
        assertEquals("添加成功", latestToast())
        d.back()
        d.tap("量体工具管理")
        assertTrue(d.dump().contains("激光量体仪"))   // listed on sale
        d.tap("下架")
        d.tap("id:tv_confirm")
        assertEquals(listOf("下架成功", 1), listOf(latestToast(), tool["status"]))
        assertTrue(d.dump().contains("出售中(0)"))
        d.back()
        d.tap("量体工具管理")
        (d.top as com.solvirio.and.module.factory.activity.CyverioToolActivity).viewPager.setCurrentItem(1, false)   // 下架中(1): a tab's smooth page scroll needs drawn frames
        d.settle()
        d.tap("上架")
        d.tap("id:tv_confirm")
        assertEquals(0, tool["status"])

        val master = st.addAccount("13900000303", "123456", "钱量体").apply { jingyingType = "量体师"; storeShopType = 4 }
        d.finishAll()
        d.logIn(master.phone)
        d.tap("量体工具")
        assertTrue(d.dump().contains("激光量体仪"))
    }

    /** A tool's preview from 量体工具管理: 规格 shows its specs and 下架 takes it off the shelf (both read goods the page never kept for a tool). */
    @Test
    fun aToolsPreviewShowsItsSpecsAndTakesItOffTheShelf() {
        val factory = server.state.addAccount("13900000306", "123456", "卷尺工厂").apply { storeShopType = 2; jingyingType = "定制工厂" }
        ToolShopEndpoints.get().addTool(factory.storeId, "钢卷尺", 8.0, "T11", "3米", "5米")
        d.logIn(factory.phone)
        d.tap("量体工具管理")
        d.tap("钢卷尺")
        d.tap("规格")
        assertTrue(d.dump().let { it.contains("3米") && it.contains("5米") })
        d.tap("取消")
        d.tap("id:btn_sale_out")   // the preview's 下架, not its list row's
        d.tap("id:tv_confirm")
        assertEquals(1, ToolShopEndpoints.get().toolsOf(factory.storeId).single()["status"])
    }

    /** 添加: a detail picture tapped opens the preview on the detail pictures, not on the main ones. */
    @Test
    fun aDetailPictureTappedPreviewsTheDetailPictures() {
        val factory = server.state.addAccount("13924000001", "123456", "量尺工厂").apply { storeShopType = 2; jingyingType = "定制工厂" }
        d.logIn(factory.phone)
        d.tap("量体工具管理")
        d.tap("id:btn_publish_tools")
        val form = d.top as AddCyverioToolActivity
        form.ivPic.getChildAt(0).performClick()   // the add tiles: the gallery answers with the device's picture
        d.settleWhile { form.ivPic.paths.isEmpty() }
        form.picDetail.getChildAt(0).performClick()
        d.settleWhile { form.picDetail.paths.isEmpty() }
        form.picDetail.getChildAt(0).performClick()   // the detail picture
        d.settle()
        val shown = d.top.intent.getParcelableArrayListExtra<com.allavex.common.bean.ImageViewInfo>("imagePaths")!!.map { it.url }
        assertEquals(form.picDetail.paths, shown)
    }

    /** 编辑 of a tool with two specs, 添加 a third: 完成 sends all three (a redrawn row's input wrote into the row it showed before). */
    @Test
    fun aSpecAddedOnEditJoinsTheOthers() {
        val factory = server.state.addAccount("13900000305", "123456", "软尺工厂").apply { storeShopType = 2; jingyingType = "定制工厂" }
        val id = ToolShopEndpoints.get().addTool(factory.storeId, "量体软尺", 12.0, "T11", "1.5米", "2米")
        d.logIn(factory.phone)
        d.tap("量体工具管理")
        d.tap("编辑")
        d.tap("id:tv_add_spec")
        d.type("请输入规格", "3米")   // the added row, the only one still showing its hint
        d.type("id:et_sort", "1")
        d.tap("id:btn_finish")
        assertEquals("修改成功", latestToast())
        assertEquals(listOf("1.5米", "2米", "3米"), ToolShopEndpoints.get().toolsOf(factory.storeId).single { it["cyverioToolId"] == id }["specList"])
    }
}
