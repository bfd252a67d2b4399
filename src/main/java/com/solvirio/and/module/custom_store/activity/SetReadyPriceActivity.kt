/*
 * Shows a price-setting screen for a goods request passed in through the launching intent, and
 * submits the edited request. onCreate copies the intent extras into the view model before calling
 * setContent, because FormContent reads the request, mode and page from the view model.
 * StockEditor hands its edited SKUs, freight and BOM flag back through onSubmit, which writes them
 * into that same request object and calls addSelfGoods. The view model's loading LiveData drives a
 * message helper, and a true success value posts an EmptyMarker on RxBus and closes the screen.
 */
package com.solvirio.and.module.custom_store.activity

import app.imagepicker.ContentWithTheme
import app.imagepicker.TopAppBarWithBack

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import com.solvirio.and.bean.AddSelfGoodsReqBean
import app.core.BaseActivity
import app.core.MessageHelper
import app.events.RxBus
import app.goods.StockEditor
import app.model.EmptyMarker
import app.store.viewmodel.SetReadyPriceViewModel

class SetReadyPriceActivity : BaseActivity() {

    private val viewModel: SetReadyPriceViewModel by viewModels()

    companion object {
        @JvmStatic
        fun start(context: Context, selfGoodsReq: AddSelfGoodsReqBean, publishType: Int, isCustomMode: Boolean) {
            context.startActivity(
                Intent(context, SetReadyPriceActivity::class.java)
                    .putExtra("selfGoodsReq", selfGoodsReq)
                    .putExtra("isUpdate", isCustomMode)
                    .putExtra("publishType", publishType)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if the activity was started without a "selfGoodsReq" extra, so every
        // launch must supply one.
        viewModel.selfGoodsReq = intent.getParcelableExtra("selfGoodsReq")!!
        viewModel.customMode = intent.getBooleanExtra("isUpdate", false)
        // A missing "publishType" extra becomes page 0, which turns off the proposal section in
        // FormContent.
        viewModel.page = intent.getIntExtra("publishType", 0)
        setContent {
            ContentWithTheme {
                ScaffoldContent()
            }
        }
        viewModel.loadingState.observe(this, ::onMessageChanged)
        viewModel.successState.observe(this, ::onFinishRequested)
    }

    @Composable
    private fun ScaffoldContent() {
        Scaffold(
            topBar = {
                ToolbarContent()
            },
            content = {
                FormContent()
            }
        )
    }

    @Composable
    private fun ToolbarContent() {
        TopAppBarWithBack(title = "设置价格", onBack = { finish() })
    }

    @Composable
    private fun FormContent() {
        val data = viewModel.selfGoodsReq
        // The proposal section is shown only when the page value is exactly 3.
        val showBooms = viewModel.page == 3
        // Unified editing needs both custom mode and a material status of 0, the value onSubmit
        // stores when hasBOM is true.
        val isEditBoom = viewModel.customMode && data.goodsUseMaterialStatus == 0
        // onSubmit changes the view model's request in place before saving it, so a later save
        // sends these edited values.
        StockEditor(stockList = data.goodsStockParame,
            expressCost = data.expressCost,
            useProposal = showBooms,
            unified = isEditBoom,
            onSubmit = { skus, freight, hasBOM ->
                data.goodsStockParame = skus
                data.expressCost = freight
                data.goodsUseMaterialStatus = if (hasBOM) 0 else 1
                viewModel.addSelfGoods()
            }
        )
    }

    private fun onMessageChanged(message: Boolean) {
        MessageHelper.show(context = this, state = message)
    }

    private fun onFinishRequested(success: Boolean) {
        // A false value is ignored, so the screen stays open.
        if (!success) return
        RxBus.getInstance().post(EmptyMarker())
        finish()
    }
}
