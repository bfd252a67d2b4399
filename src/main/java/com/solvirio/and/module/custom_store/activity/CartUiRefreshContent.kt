/*
 * Wraps the cart body in swipe-to-refresh, driven by the paging refresh load state. The spinner
 * shows while that state is Loading. A pull runs CartUiRefreshAction on the paging items, and each
 * change of refresh state reruns CartUiRefreshEffect with the shared updateState.
 */
package com.solvirio.and.module.custom_store.activity

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.solvirio.and.bean.GoodsCartBean
import com.solvirio.and.module.custom_store.view_model.MallGoodsCartViewModel
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import kotlinx.coroutines.CoroutineScope

internal class CartUiRefreshContent(
    private val paging: LazyPagingItems<GoodsCartBean>,
    private val updateState: MutableState<Int>,
    private val viewModel: MallGoodsCartViewModel,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val onBack: () -> Unit,
    private val dirty: Int,
) {
    @Composable
    operator fun invoke() {
        val loadState = paging.loadState.refresh
        // Only loadState is a key. A new effect instance built on recomposition therefore does not
        // restart the coroutine.
        LaunchedEffect(loadState, CartUiRefreshEffect(loadState, updateState))
        val state = rememberSwipeRefreshState(isRefreshing = loadState is LoadState.Loading)
        SwipeRefresh(
            state = state,
            onRefresh = CartUiRefreshAction(
                paging
            ),
        ) { CartUiRefreshBody(updateState, viewModel, paging, scope, sheetState, onBack, dirty) }
    }
}
