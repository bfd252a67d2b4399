/*
 * Builds a lazy-list item that shows the bean's goods categories as a full-width tab row. Each tab
 * click sends that category's goodsCategoryId to the view model's onTabClick.
 */
package com.solvirio.and.module.custom_store.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.solvirio.and.bean.SupplyMallBean
import com.solvirio.and.module.custom_store.view_model.SupplyStoreViewModel

fun itemStoreTabHeader(
    supplyMallBean: SupplyMallBean,
    vm: SupplyStoreViewModel
): @Composable LazyItemScope.() -> Unit = {
    supplyMallBean.goodsCategoryPageVOList.let { tabs ->
        TabRow(
            Modifier.fillParentMaxWidth(),
            tabs = tabs,
            onTabClick = { categoryBean ->
                vm.onTabClick(categoryBean.goodsCategoryId)
            })
    }

}
