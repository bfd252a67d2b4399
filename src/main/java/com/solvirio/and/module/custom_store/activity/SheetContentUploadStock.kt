/*
 * Uploads cart stock through the view model, and only when that call returns true hides the bottom
 * sheet and then refreshes the paged cart list; on false the sheet and list stay as they are.
 */
package com.solvirio.and.module.custom_store.activity

import androidx.compose.material.ModalBottomSheetState
import androidx.paging.compose.LazyPagingItems
import com.solvirio.and.bean.GoodsCartBean
import com.solvirio.and.module.custom_store.view_model.MallGoodsCartViewModel

internal suspend fun sheetContentUploadStock(
    viewModel: MallGoodsCartViewModel,
    sheetState: ModalBottomSheetState,
    paging: LazyPagingItems<GoodsCartBean>,
) {
    if (viewModel.uploadCartStock()) {
        sheetState.hide()
        paging.refresh()
    }
}
