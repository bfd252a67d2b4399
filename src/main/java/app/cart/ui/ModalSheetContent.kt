/*
 * Provides the bottom sheet's column content by passing the shared view model, scope, sheet state
 * and cart list on to the stock sheet.
 */
package app.cart.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import app.store.viewmodel.MallGoodsCartViewModel
import com.solvirio.and.bean.GoodsCartBean
import kotlinx.coroutines.CoroutineScope

class ModalSheetContent(
    private val viewModel: MallGoodsCartViewModel,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val mCartList: LazyPagingItems<GoodsCartBean>
) {
    /**
     * Declared on ColumnScope, so it can only be called from inside a column-scoped content block.
     */
    @Composable
    fun ColumnScope.invoke() {
        showStockSheetWrapper(viewModel, scope, sheetState, mCartList)
    }
}
