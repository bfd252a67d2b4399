package com.solvirio.and.module.custom_store.activity

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.paging.compose.LazyPagingItems

import com.solvirio.and.bean.GoodsCartBean
import com.solvirio.and.module.custom_store.view_model.MallGoodsCartViewModel

import kotlinx.coroutines.CoroutineScope

/**
 * Main content of the cart screen.
 */
@OptIn(ExperimentalMaterialApi::class)
private fun cartUiContentLambda(
    updateState: MutableState<Int>,
    viewModel: MallGoodsCartViewModel,
    paging: LazyPagingItems<GoodsCartBean>,
    scope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    onBack: () -> Unit,
): @Composable () -> Unit = {
    Content(
        updateState = updateState,
        viewModel = viewModel,
        paging = paging,
        scope = scope,
        sheetState = sheetState,
        onBack = onBack,
    )
}
