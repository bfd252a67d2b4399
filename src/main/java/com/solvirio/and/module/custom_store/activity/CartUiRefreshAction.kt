/*
 * Wraps the paged cart list's refresh as a no-argument callback, so each invocation asks the
 * paging items to reload.
 */
package com.solvirio.and.module.custom_store.activity

import androidx.paging.compose.LazyPagingItems

import com.solvirio.and.bean.GoodsCartBean

internal class CartUiRefreshAction(private val paging: LazyPagingItems<GoodsCartBean>) :
    (() -> Unit) {
    override fun invoke() {
        paging.refresh()
    }
}
