/*
 * Groups click callbacks with three pieces of observable Compose state, so one object can be
 * handed down and the same state read and written by caller and UI.
 */
package com.solvirio.and.module.custom_store.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.solvirio.and.bean.GoodsSizeVO
import com.solvirio.and.bean.GoodsStockVOBean

/**
 * buyCount starts at 0 and selectSize at null unless supplied; selectStock has no default, so each
 * caller must provide it.
 */
class GoodsDetailsUiParams(
    val onOpenSheet: () -> Unit,
    val onParamList: () -> Unit,
    val onComment: () -> Unit,
    val onToStore: () -> Unit,
    val onCustomer: () -> Unit,
    val onCart: () -> Unit,
    val onBuy: () -> Unit,
    val onImageClick: (List<String>, Int) -> Unit,
    val buyCount: MutableState<Int>  = mutableStateOf(0),
    val selectStock: MutableState<GoodsStockVOBean>,
    val selectSize: MutableState<GoodsSizeVO?>  = mutableStateOf(null)
) {
}
