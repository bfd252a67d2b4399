/*
 * Draws one cart row for a paging index. A delisted item gets the expired-item layout, and any
 * other item gets the full cart row. Each row action is passed on as a callback: the view model
 * handles expired deletion, stock lookup and quantity upload, the shared updateState counter
 * records check changes, and the bottom sheet opens for stock selection. Check logic works on the
 * items loaded so far.
 */
package com.solvirio.and.module.custom_store.activity

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.paging.compose.LazyPagingItems
import com.solvirio.and.bean.GoodsCartBean
import com.solvirio.and.module.custom_store.view_model.MallGoodsCartViewModel
import com.solvirio.and.utils.exceptionToastHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CartItemContent(
    private val paging: LazyPagingItems<GoodsCartBean>,
    private val dirty: Int,
    private val viewModel: MallGoodsCartViewModel,
    private val updateState: MutableState<Int>,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val context: Context,
) {
    @Composable
    operator fun invoke(
        itemScope: LazyItemScope,
        index: Int,
    ) {
        // The value is null while the item at this index is still a placeholder, and then nothing
        // is drawn.
        val goodsCartBean = paging.getAsState(index).value
        goodsCartBean?.also {
            // Delisted goods are grouped under the store name "下架"
            if (it.storeName == "下架") {
                expiredItem(itemScope, goodsCartBean) {
                    // The whole paging source goes to the view model so it can act on the list it
                    // loaded.
                    viewModel.deleteExpired(paging)
                }
            } else {
                carItem(
                    itemScope,
                    updateState,
                    goodsCartBean,
                    { id ->
                        scope.launch(exceptionToastHandler) {
                            // Stock data is loaded before the sheet expands. If the load throws,
                            // the sheet stays closed and exceptionToastHandler receives the error.
                            viewModel.getShowStockData(id)
                            sheetState.animateTo(ModalBottomSheetValue.Expanded)
                        }
                    },
                    { _goodsCartBean ->
                        onCheckedChange(
                            updateState, _goodsCartBean, it, paging.snapshot().items
                        )
                    },
                    { _goodsCartBean ->
                        MallGoodsDetailsActivity2.toMallGoodsDetailsActivity2(
                            context, _goodsCartBean.goodsId, _goodsCartBean.goodsShopType
                        )
                    },
                    viewModel::uploadCartNum
                ) {
                    // snapshot().items holds only loaded items, so unloaded pages are never
                    // unchecked.
                    unCheckedOther(it, paging.snapshot().items)
                }
            }
        }
    }
}
