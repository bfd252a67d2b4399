/*
 * Shows every goods item in a Compose Scaffold. A white app bar holds a search icon that opens
 * MallSearchGoodsActivity, and its back action finishes the activity. The body is a GoodsList fed
 * by the activity-scoped view model. Tapping an item opens MallGoodsDetailsActivity2 with that
 * item's goods id and list index.
 */
package com.solvirio.and.module.custom_store.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.clickable
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.core.BaseActivity
import app.goods.GoodsList
import com.solvirio.and.ui.common.CenterTitleAppBar
import app.imagepicker.ContentWithTheme as EcomTheme
import app.store.viewmodel.MallAllGoodsViewModel
import androidx.core.view.WindowInsetsControllerCompat

class MallAllGoodsActivity : BaseActivity() {
    /**
     * viewModels() scopes MallAllGoodsViewModel to this activity, so it outlives configuration changes.
     */
    private val viewModel: MallAllGoodsViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Dark status bar icons are requested because the bar is set to white on the next line.
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true
        // -0x1 is 0xFFFFFFFF, which is opaque white.
        window.statusBarColor = -0x1

        val onClick = {
            startActivity(Intent(this, MallSearchGoodsActivity::class.java))
        }

        setContent {
            Scaffold(
                topBar = {
                    // the top bar gets its own primary colors
                    MaterialTheme(
                        colors = MaterialTheme.colors.copy(primary = Color.White, onPrimary = Color.Black)
                    ) {
                        CenterTitleAppBar(
                            title = "全部商品",
                            menu = {
                                Icon(Icons.Default.Search, null, modifier = Modifier.clickable {
                                    onClick()
                                })
                            },
                            onBack = { finish() },
                        )
                    }
                }
            ) {
                // EcomTheme wraps only the body, so the app bar keeps its local white/black color
                // override.
                EcomTheme {
                    // The item callback gets (index, goodsId) and passes them on in the reverse
                    // order (goodsId, index).
                    GoodsList(viewModel) { index, goodsId ->
                        MallGoodsDetailsActivity2.start(this@MallAllGoodsActivity, goodsId, index)
                    }
                }
            }
        }
    }
}
