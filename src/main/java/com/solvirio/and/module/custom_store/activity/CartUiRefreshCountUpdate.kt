package com.solvirio.and.module.custom_store.activity

import androidx.compose.runtime.MutableState
import androidx.paging.LoadState

import kotlinx.coroutines.CoroutineScope

/**
 * Bumps the update counter once the refresh has finished loading.
 */
private class CartUiRefreshCountUpdate(
    private val refresh: LoadState,
    private val updateState: MutableState<Int>,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // Checks the refresh state captured at construction; Loading or Error leaves the counter
        // unchanged.
        if (refresh is LoadState.NotLoading) updateState.value++
    }
}
