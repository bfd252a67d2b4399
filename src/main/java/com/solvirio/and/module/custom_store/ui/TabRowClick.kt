/*
 * Makes a tab click handler that stores index in selectedTabIndex, then passes tabs[index] on,
 * throwing if index is out of range.
 */
package com.solvirio.and.module.custom_store.ui

import androidx.compose.runtime.MutableState
import com.solvirio.and.bean.CategoryBean

fun TabRowClick(
    index: Int,
    onTabClick: (CategoryBean) -> Unit,
    tabs: List<CategoryBean>,
    selectedTabIndex: MutableState<Int>
): () -> Unit = {
    selectedTabIndex.value = index
    onTabClick(tabs[index])
}
