/*
 * Runs a two-step Compose flow for putting cooperation goods on the shelf: a goods-input screen,
 * then a pricing screen that submits. Callers start it through either companion launcher, which
 * passes a goods bean or a goods id along with an edit type. onCreate copies these extras into the
 * shared view model before any UI is composed, so both screens read the same state. The activity
 * observes the view model's loading and success states, and a true success value ends it with
 * RESULT_OK.
 */
package com.solvirio.and.module.custom_store.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.activity.viewModels
import androidx.compose.material.Scaffold
import androidx.fragment.app.FragmentActivity
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.core.BaseActivity
import app.core.MessageHelper
import app.goods.Content
import app.goods.SubmitBar
import app.imagepicker.ContentWithTheme
import app.imagepicker.TopAppBarWithBack
import app.store.viewmodel.PutAwayCooperationGoodsViewModel
import com.solvirio.and.bean.SelfGoodsBean
import com.allavex.common.bean.ImageViewInfo
import com.previewlibrary.GPreviewBuilder

class PutAwayCooperationGoodsActivity : BaseActivity() {

    companion object {

        /**
         * Registers the caller's callback under a fixed key, then calls launch on the launcher
         * that register returns. The intent carries the bean and the edit type.
         */
        @JvmStatic
        fun launchWithBean(
            activity: FragmentActivity,
            selfGoodsBean: SelfGoodsBean,
            editType: Int,//编辑类型
            callback: ActivityResultCallback<ActivityResult>
        ) {
            activity.activityResultRegistry.let { registry ->
                val key = "PutAwayCooperationGoodsActivity"
                registry.register(key, StartActivityForResult(), callback)
            }.apply {
                val intent = Intent(
                    activity,
                    PutAwayCooperationGoodsActivity::class.java
                ).putExtra("selfGoodsBean", selfGoodsBean)
                    .putExtra("editType", editType)
                launch(intent)
            }
        }

        /**
         * Works like launchWithBean but sends only the goods id, so onCreate passes a null bean to
         * fillFromGoods.
         */
        @JvmStatic
        fun launchWithGoodsId(
            activity: FragmentActivity,
            goodsId: String,
            editType: Int,//编辑类型
            callback: ActivityResultCallback<ActivityResult>
        ) {
            activity.activityResultRegistry.let { registry ->
                val key = "PutAwayCooperationGoodsActivity"
                registry.register(key, StartActivityForResult(), callback)
            }.apply {
                val intent = Intent(
                    activity,
                    PutAwayCooperationGoodsActivity::class.java
                ).putExtra("goodsId", goodsId)
                    .putExtra("editType", editType)
                launch(intent)
            }
        }
    }

    private val viewModel: PutAwayCooperationGoodsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.apply {
            // Falls back to 162 when the intent has no editType extra.
            actionCode = intent.getIntExtra("editType", 162)
            // Both extras are read on every start, and whichever one the launcher did not send
            // arrives as null.
            fillFromGoods(intent.getParcelableExtra("selfGoodsBean"))
            goodsId = intent.getStringExtra("goodsId")
        }
        setContent {
            val nav = rememberNavController()
            ContentWithTheme {
                Scaffold(
                    topBar = {
                        val label = nav.currentBackStackEntryAsState().value?.destination?.label ?: "发布合作商品"
                        TopAppBarWithBack(
                            title = "$label",
                            onBack = {
                                finish()
                            }
                        )
                    }
                ) {
                    // Routes are plain string literals, so the navigate call below must use
                    // exactly the same text as the route it targets.
                    NavHost(navController = nav, startDestination = "发布合作商品") {
                        composable(route = "发布合作商品") {
                            Content(viewModel, true,
                                previewImage = ::gPreview,
                                openSetValue = {
                                    // only move on to pricing once the goods input is valid
                                    if (viewModel.save()) {
                                        // When save returns false, the user stays on the input
                                        // screen.
                                        nav.navigate("设置价格")
                                    }
                                })

                        }
                        composable(route = "设置价格") {
                            // Submit does not finish the activity directly; the result arrives
                            // through successState.
                            SubmitBar(vm = viewModel, onSubmit = { viewModel.submit() })
                        }
                    }
                }
            }
        }
        // These observers are bound to this activity's lifecycle, so updates stop when it is
        // destroyed.
        viewModel.loadingState.observe(this) {
            MessageHelper.handleLoading(this, it)
        }
        viewModel.successState.observe(this) {
            // A false value is ignored and the screen stays open.
            if (it) {
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    /**
     * Converts each item to a string with toString and opens the preview at index i, with a
     * numeric position indicator.
     */
    private fun gPreview(list: List<Any>, i: Int) {
        GPreviewBuilder.from(this)
            .setData(list.map { ImageViewInfo(it.toString()) })
            .setCurrentIndex(i)
            .setSingleFling(true)
            .setType(GPreviewBuilder.IndicatorType.Number)
            .start()
    }

}
