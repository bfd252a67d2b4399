/*
 * Shows the cart page in Compose. The view model reports each cart change through onCartUpdated,
 * which bumps a counter state passed to showCartPage.
 */
package com.solvirio.and.module.custom_store.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.mutableStateOf
import app.cart.ui.showCartPage
import app.core.BaseActivity
import app.store.viewmodel.MallGoodsCartViewModel
import androidx.core.view.WindowInsetsControllerCompat

class MallGoodsCartActivity2 : BaseActivity() {

    private val viewModel: MallGoodsCartViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The counter lives only for this onCreate call and starts again at 0 when the activity is
        // recreated.
        val updateState = mutableStateOf(0)
        window.statusBarColor = -1
        window.decorView.setBackgroundColor(-1)

        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true
        // Each update adds one (0, then 1, then 2). Only the change in value matters, since it
        // makes readers of the state recompose.
        viewModel.onCartUpdated = {
            updateState.value += 1
        }
        setContent {
            // The trailing lambda closes the activity whenever showCartPage calls it.
            showCartPage(updateState, viewModel) {
                finish()

            }

        }
    }
}
