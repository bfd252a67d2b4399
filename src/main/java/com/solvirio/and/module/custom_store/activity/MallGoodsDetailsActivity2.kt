/*
 * Shows a store product's detail page in Compose, with a bottom sheet for choosing a purchase or
 * viewing the product's parameters. onCreate sets up the window and the Compose tree, then asks
 * the view model to load the product named by the "goodsId" extra. Until that data arrives, the
 * title is empty and the sheet shows a spinner. Every button on the page goes through one
 * GoodsDetailActions object. That object either writes the sheet type, which opens the sheet, or
 * calls a navigation helper on the current view model data.
 */
package com.solvirio.and.module.custom_store.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.material.MaterialTheme
import androidx.core.view.WindowInsetsControllerCompat

import com.solvirio.and.bean.GoodsDetailsBean
import com.solvirio.and.module.common.evaluate.GoodsEvaluateListActiviy
import com.solvirio.and.module.common.service.WebviewActivity
import com.solvirio.and.module.measure_master.activity.FactoryStoreDetailActivity
import com.allavex.common.bean.ImageViewInfo

import app.core.BaseActivity
import app.goods.GoodsDetailActions
import app.goods.DetailPage
import app.goods.GoodsInfo
import app.goods.ParamList
import app.store.viewmodel.MallGoodsDetailsViewModel
import app.imagepicker.ContentWithTheme as BackTopBar
import app.imagepicker.TopAppBarWithBack as TitleBar

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
class MallGoodsDetailsActivity2 : BaseActivity() {
    companion object {
        @JvmStatic
        fun start(context: Context, goodsId: String,type :Int) {
            // Only type 1 opens this Compose screen with the id as the "goodsId" extra. Every
            // other type is passed to MallGoodsDetailsActivity.openByType, so this activity never
            // sees it.
            if(type==1){
                val intent = Intent(context, MallGoodsDetailsActivity2::class.java)
                intent.putExtra("goodsId", goodsId)
                context.startActivity(intent)
            }else{
                MallGoodsDetailsActivity.openByType(context, goodsId, type)
            }

        }
    }

    /**
     * Holds the loaded goodsDetails and storeInfo plus the quantity, stock and size choices. The
     * Compose tree reads these and they stay alive across recompositions.
     */
    private val viewModel: MallGoodsDetailsViewModel by viewModels()

    @Composable
    private fun Scrim(color: Color, onDismiss: () -> Unit, visible: Boolean) {
        // The alpha follows visible with a default tween, animating between 0 and 1.
        val alpha by animateFloatAsState(
            targetValue = if (visible) 1f else 0f,
            animationSpec = TweenSpec()
        )

        // The canvas is only in the tree while visible is true. Any tap on the full-screen area
        // calls onDismiss.
        if (visible) {
            // 创建自定义绘制
            Canvas(modifier = Modifier.fillMaxSize().pointerInput(onDismiss) {
                detectTapGestures { onDismiss() }
            }) {
                drawRect(
                    color = color,
                    alpha = alpha
                )
            }
        }
    }

    /**
     * Wraps the screen in BackTopBar and hands it to setContent in onCreate.
     */
    private fun content(): @Composable () -> Unit = {
        BackTopBar {
            ContentWithTheme()
        }
    }

    @Composable
    private fun ContentWithTheme() {
        val sheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden
        )
        val scope = rememberCoroutineScope()
        // Starts at 0, so no show is launched on first composition. The sheet opens only after a
        // button writes sheetType.
        val sheetOpen = remember { mutableStateOf(0) }
        // every assignment counts up sheetOpen, so the sheet is expanded again even for the same type
        val sheetType = remember {
            // Starts as the purchase sheet. Example: tapping the purchase button twice writes the
            // same value twice, so sheetOpen goes 1 then 2.
            mutableStateOf("购买", object : SnapshotMutationPolicy<String> {
                override fun equivalent(a: String, b: String): Boolean {
                    sheetOpen.value = sheetOpen.value + 1
                    return a == b
                }
            })
        }
        // Remembered once for the screen's lifetime. The comment, store and customer lambdas read
        // viewModel fields when invoked, so they see data loaded later.
        val uiParams = remember {
            GoodsDetailActions(
                openSheet = { sheetType.value = "购买" },
                paramList = { sheetType.value = "商品参数" },
                comment = { openEvaluate(viewModel.goodsDetails) },
                toStore = { openStoreDetail(viewModel.goodsDetails) },
                customer = {
                    WebviewActivity.startCustomerService(
                        this,
                        viewModel.storeInfo?.storeName
                    )
                },
                cart = viewModel::addToCart,
                buy = { viewModel.buyNow(this) },
                imageClick = ::gPreview,
                buyCount = viewModel.quantity,
                selectStock = viewModel.selectedStock,
                selectSize = viewModel.selectedSize
            )
        }
        val goodsDetails = viewModel.goodsDetails
        // The built-in scrim is made transparent; the custom Scrim drawn over the page content
        // takes its place.
        ModalBottomSheetLayout(
            sheetState = sheetState,
            scrimColor = Color.Transparent,
            sheetContent = {
                if (goodsDetails != null) {
                    // Hiding runs in the remembered scope because sheetState.hide suspends.
                    val onClose: () -> Unit = { scope.launch { sheetState.hide() } }
                    when (sheetType.value) {
                        "购买" -> GoodsInfo(
                            goodsDetails = goodsDetails,
                            uiParams = uiParams,
                            onClose = onClose
                        )
                        "商品参数" -> ParamList(
                            list = goodsDetails.parameList,
                            onClose = onClose
                        )
                    }

                    // This sits inside the loaded branch, so the sheet can only be shown once
                    // goodsDetails is non-null. Keying on the counter restarts the effect on each
                    // write. It waits 50 ms, then expands.
                    if (sheetOpen.value > 0) {
                        LaunchedEffect(sheetOpen.value) {
                            delay(50)
                            sheetState.show()
                        }
                    }
                } else {
                    // Shown in the sheet while the details are still null.
                    CircularProgressIndicator(modifier = Modifier.fillMaxWidth())
                }
            }
        ) {
            Column {
                // Only the title bar gets white primary with black content; DetailPage keeps the
                // outer theme.
                MaterialTheme(
                    colors = MaterialTheme.colors.copy(
                        primary = Color.White,
                        onPrimary = Color.Black
                    )
                ) {
                    TitleBar(
                        goodsDetails?.goodsMaxLengthTitle ?: "",
                        onBack = { finish() }
                    )
                }
                // weight(1f) gives the page all the height left below the title bar.
                DetailPage(
                    modifier = Modifier.fillMaxWidth().weight(1f),
                    goodsDetails = goodsDetails,
                    storeInfo = viewModel.storeInfo,
                    uiParams = uiParams
                )
            }
            // Visibility tracks sheetState.isVisible. Tapping the dimmed area hides the sheet the
            // same way the sheets' own close action does.
            Scrim(
                color = ModalBottomSheetDefaults.scrimColor,
                onDismiss = { scope.launch { sheetState.hide() } },
                visible = sheetState.isVisible
            )
        }
    }

    /**
     * Does nothing when the details have not loaded yet; otherwise opens the reviews for this
     * goods and store.
     */
    private fun openEvaluate(details: GoodsDetailsBean?) {
        details?.let {
            GoodsEvaluateListActiviy.startByToolAndStore(this, it.goodsId, it.storeId)
        }
    }

    /**
     * Also a no-op until goodsDetails is loaded.
     */
    private fun openStoreDetail(details: GoodsDetailsBean?) {
        details?.let {
            FactoryStoreDetailActivity.start(this, it.storeId)
        }
    }
    /**
     * Turns each image string into an ImageViewInfo. It opens the preview at position, with
     * single-fling enabled and a numeric page indicator.
     */
    private fun gPreview(items: List<String>, position: Int) {
        com.previewlibrary.GPreviewBuilder.from(this)
            .setData(items.map { ImageViewInfo(it) })
            .setCurrentIndex(position)
            .setSingleFling(true)
            .setType(com.previewlibrary.GPreviewBuilder.IndicatorType.Number)
            .start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Dark status bar icons are needed because the status bar and window background are set to
        // opaque white.
        val controller = WindowInsetsControllerCompat(window, window.decorView)
        controller.isAppearanceLightStatusBars = true
        window.statusBarColor = 0xFFFFFFFF.toInt()
        window.decorView.setBackgroundColor(0xFFFFFFFF.toInt())
        // The content is set before loading starts, so the loading state renders at once. The
        // extra may be null if the activity was started without "goodsId".
        setContent(content = content())
        viewModel.loadGoodsDetails(intent.getStringExtra("goodsId"))
    }
}
