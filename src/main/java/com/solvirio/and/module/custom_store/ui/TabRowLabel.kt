/*
 * Returns column-scoped tab content that shows the category's goodsCategoryName as text.
 */
package com.solvirio.and.module.custom_store.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.solvirio.and.bean.CategoryBean

fun TabRowLabel(category: CategoryBean): @Composable ColumnScope.() -> Unit = {
    Text(category.goodsCategoryName)
}
