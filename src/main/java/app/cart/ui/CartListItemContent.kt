/*
 * Renders one row of the paged cart list inside a lazy list item, choosing between an
 * expired-goods layout and the normal shop layout. Gestures in the row go to the shared view
 * model, the shared Int update counter, the coroutine scope and the bottom sheet state passed to
 * the constructor. The checkbox callbacks also receive the currently loaded snapshot of all shops,
 * not just this row.
 */
package app.cart.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.paging.compose.LazyPagingItems
import app.store.viewmodel.MallGoodsCartViewModel
import com.solvirio.and.bean.GoodsCartBean
import com.solvirio.and.module.custom_store.activity.MallGoodsDetailsActivity2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import util.CoroutineErrorHandler

class CartListItemContent(
    private val mCartList: LazyPagingItems<GoodsCartBean>,
    private val viewModel: MallGoodsCartViewModel,
    private val updateState: MutableState<Int>,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val context: Context
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // Indexing LazyPagingItems returns null for a placeholder that has not loaded yet, so the
        // row renders nothing until its page arrives.
        val bean = mCartList[index]
        bean?.run {
            // Rows whose storeName equals this exact literal are shown as expired, and their only
            // action deletes expired entries from the whole list.
            if (storeName == "下架") {
                showExpiredItems(this@invoke, this, { viewModel.deleteExpired(mCartList) })
            } else {
                showCarItemList(
                    scope = this@invoke,
                    update = updateState,
                    bean = this,
                    onCheckStock = { childBean ->
                        scope.launch(CoroutineErrorHandler.handler) {
                            // Stock data is requested first, and the sheet expands only after this
                            // suspend call returns, inside the same launched coroutine.
                            viewModel.getShowStockData(childBean)
                            sheetState.animateTo(ModalBottomSheetValue.Expanded)
                        }
                    },
                    onCheckedChanged = { shopSelect ->
                        onCheckedChangedWrapper(
                            updateState,
                            shopSelect,
                            this,
                            mCartList.itemSnapshotList.items
                        )
                    },
                    toGoodsDetail = { goodsChildBean ->
                        MallGoodsDetailsActivity2.start(
                            context,
                            goodsChildBean.goodsId,
                            goodsChildBean.goodsShopType
                        )
                    },
                    onNumChange = viewModel::uploadCartNum,
                    onUpdateCheckedChanged = {
                        onUpdateCheckedChangedWrapper(this, mCartList.itemSnapshotList.items)
                    }
                )
            }
        }
    }
}
