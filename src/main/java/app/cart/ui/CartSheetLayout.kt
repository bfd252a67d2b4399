/*
 * Wraps the cart list in pull-to-refresh and ties the paging refresh state to the shared update
 * counter.
 */
package app.cart.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import app.store.viewmodel.MallGoodsCartViewModel
import com.solvirio.and.bean.GoodsCartBean
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import kotlinx.coroutines.CoroutineScope

class CartSheetLayout(
    private val mCartList: LazyPagingItems<GoodsCartBean>,
    private val updateState: MutableState<Int>,
    private val viewModel: MallGoodsCartViewModel,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val onBack: () -> Unit
) {
    @Composable
    operator fun invoke() {
        val refreshState = mCartList.loadState.refresh
        // Keyed on the refresh LoadState, so the effect reruns whenever that state changes. Each
        // finished refresh bumps the counter, for example from 3 to 4, which makes readers of
        // updateState recompose.
        LaunchedEffect(refreshState) {
            if (refreshState is LoadState.NotLoading) {
                updateState.value++
            }
        }

        // The indicator spins only while the refresh is Loading. A pull calls mCartList.refresh(),
        // and once loading ends the effect above runs again.
        val swipeRefreshState = rememberSwipeRefreshState(
            isRefreshing = refreshState is LoadState.Loading
        )

        SwipeRefresh(
            state = swipeRefreshState,
            onRefresh = { mCartList.refresh() }
        ) {
            showCartListWrapper(updateState, viewModel, mCartList, scope, sheetState, onBack)
        }
    }
}
