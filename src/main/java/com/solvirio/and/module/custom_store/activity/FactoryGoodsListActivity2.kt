/*
 * Shows a Compose screen with a goods list and a side drawer, and opens a detail screen for a
 * chosen item. onCreate builds a Scaffold whose drawer and list content share one view model,
 * scaffold state and coroutine scope. The list's callback opens the drawer, and the drawer's
 * callback closes it. Choosing an item starts the detail activity through an Rx stream, and on
 * RESULT_OK the view model's paging source is called with a predicate for that id.
 */
package com.solvirio.and.module.custom_store.activity

import android.app.Activity
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import app.cart.ui.drawerContent
import app.cart.ui.goodsListContent
import app.imagepicker.ContentWithTheme
import app.imagepicker.TopAppBarWithBack
import com.solvirio.and.module.custom_store.view_model.FactoryGoodsListViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import io.reactivex.disposables.Disposable

@AndroidEntryPoint
class FactoryGoodsListActivity2 : Hilt_FactoryGoodsListActivity2() {
    /**
     * Created lazily on first access and scoped to this activity, so the same instance survives
     * configuration changes.
     */
    private val viewModelLazy by viewModels<FactoryGoodsListViewModel>()
    /**
     * Holds the subscription from the most recent openGoodsDetail call, so onDestroy can dispose
     * it.
     */
    private var disposable:Disposable?=null

    private val viewModel: FactoryGoodsListViewModel
        get() = viewModelLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = 0xff448bf5.toInt()
        setContent {
            ContentWithTheme {
                val scaffoldState = rememberScaffoldState()
                // A composition-bound scope is needed because drawerState.open and close are
                // suspend functions and cannot be called directly from click callbacks.
                val scope = rememberCoroutineScope()
                // The drawer is laid out right-to-left so it slides in from the right; its contents stay left-to-right
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                    Scaffold(
                        scaffoldState = scaffoldState,
                        topBar = {
                            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                                TopAppBarWithBack("合作工厂商品列表", onBack = {
                                    finish()
                                })
                            }
                        },
                        drawerContent = {
                            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                                // The callback closes the drawer, letting the drawer's own UI
                                // dismiss itself.
                                drawerContent(viewModel, {
                                    scope.launch { scaffoldState.drawerState.close() }
                                })
                            }
                        }
                        ,
                        content = {
                            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                                // The first callback opens the drawer, and toPublishGoods receives
                                // the id of the tapped goods.
                                goodsListContent(viewModel, {
                                    scope.launch { scaffoldState.drawerState.open() }
                                }, toPublishGoods = {
                                    openGoodsDetail(it)
                                })
                            }
                        }
                    )
                }
            }
        }
    }
    private fun openGoodsDetail(goodsId:String){
        disposable = SelfGoodsDetailActivity.startForCooperation(this,goodsId).subscribe {
            if(it.resultCode== Activity.RESULT_OK){
                // Runs only when the detail screen returns RESULT_OK; the predicate matches
                // entries whose goodsId equals the id that was opened.
                viewModel.goodsPagingSource.getSound{
                    it.goodsId==goodsId
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops a result that arrives late from reaching the view model after this
        // activity is destroyed.
        disposable?.dispose()
    }
}
