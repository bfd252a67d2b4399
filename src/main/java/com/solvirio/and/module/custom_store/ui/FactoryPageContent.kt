/*
 * Renders one pager page of factory content: the companion invoke, called on a PagerScope, wraps
 * the three callbacks in an instance and delegates to the member invoke, which picks
 * factoryList[page] and hands it with the callbacks to TjFactory.
 */
package com.solvirio.and.module.custom_store.ui

import androidx.compose.runtime.Composable
import com.solvirio.and.bean.FactoryListBean
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerScope

private class FactoryPageContent(
    private val factoryList: List<FactoryListBean>,
    private val onFactoryStoreDetail: (String) -> Unit,
    private val onFactoryDetail: (String) -> Unit,
    private val onFactoryGoods: (String) -> Unit,
) {
    companion object {
        @OptIn(ExperimentalPagerApi::class)
        @Composable
        operator fun PagerScope.invoke(
            factoryList: List<FactoryListBean>,
            onFactoryStoreDetail: (String) -> Unit,
            onFactoryDetail: (String) -> Unit,
            onFactoryGoods: (String) -> Unit,
            page: Int,
        ) =
            with(
                FactoryPageContent(
                    factoryList,
                    onFactoryStoreDetail,
                    onFactoryDetail,
                    onFactoryGoods,
                )
            ) {
                // Inside with, the implicit receiver is the instance, so this@invoke names the
                // outer PagerScope that the member extension also needs as its receiver.
                this@invoke.invoke(page)
            }
    }

    @OptIn(ExperimentalPagerApi::class)
    @Composable
    operator fun PagerScope.invoke(
        page: Int,
    ) {
        // page must be a valid index of factoryList or this throws.
        val bean = factoryList[page]
        TjFactory(
            bean,
            onFactoryStoreDetail,
            onFactoryDetail,
            onFactoryGoods,
        )
    }
}
