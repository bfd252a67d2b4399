/*
 * Returns a composable that shows the view model's goods entry at a given index.
 */
package com.solvirio.and.module.custom_store.ui

import androidx.compose.runtime.Composable
import com.solvirio.and.module.custom_store.view_model.SupplyStoreViewModel

fun itemStoreCommodity(
    vm: SupplyStoreViewModel,
    onCommodityClick: (Int, String) -> Unit
): @Composable (Int) -> Unit = {
    //商品
    if (it < vm.goodsResList.size) {
        // An index at or past the end of goodsResList draws nothing instead of throwing.
        Commodity(vm.goodsResList[it], onCommodityClick)
    }
}
