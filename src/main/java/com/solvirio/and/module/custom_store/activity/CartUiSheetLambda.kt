package com.solvirio.and.module.custom_store.activity

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems

import com.solvirio.and.bean.GoodsCartBean
import com.solvirio.and.module.custom_store.view_model.MallGoodsCartViewModel

import kotlinx.coroutines.CoroutineScope

/**
 * Sheet content of the bottom sheet layout.
 */
@OptIn(ExperimentalMaterialApi::class)
private fun cartUiSheetLambda(
    viewModel: MallGoodsCartViewModel,
    scope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    paging: LazyPagingItems<GoodsCartBean>,
): @Composable ColumnScope.() -> Unit = {
    SheetContent(
        viewModel = viewModel,
        scope = scope,
        sheetState = sheetState,
        paging = paging
    )
}
