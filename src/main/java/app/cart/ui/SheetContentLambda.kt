/*
 * Runs the confirm action of the cart's bottom sheet: it uploads the stock change, then closes the
 * sheet and reloads the paged cart list.
 */
package app.cart.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.paging.compose.LazyPagingItems

import com.solvirio.and.bean.GoodsCartBean

import app.store.viewmodel.MallGoodsCartViewModel

@OptIn(ExperimentalMaterialApi::class)
class SheetContentLambda(
    private val viewModel: MallGoodsCartViewModel,
    private val sheetState: ModalBottomSheetState,
    private val paging: LazyPagingItems<GoodsCartBean>
) {
    /**
     * The sheet is hidden and the list refreshed only when the upload returns true; on false the
     * sheet stays open and the list is unchanged.
     */
    suspend operator fun invoke() {
        if (viewModel.uploadCartStock()) {
            sheetState.hide()
            paging.refresh()
        }
    }
}
