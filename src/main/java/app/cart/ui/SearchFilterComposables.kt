/*
 * Supplies label lambdas for a product search form: a placeholder for the name field and two
 * centered labels for minimum and maximum price.
 */
package app.cart.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

/**
 * The lambdas take no receiver, so any plain composable slot can accept them.
 */
object SearchFilterComposables {

    /** 搜索框提示 */
    val searchHint: @Composable () -> Unit = {
        Text("输入商品名称搜索")
    }

    /** 最低价提示 */
    val minPrice: @Composable () -> Unit = {
        Text("最低价", modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center)
    }

    /** 最高价提示 */
    val maxPrice: @Composable () -> Unit = {
        Text("最高价", modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center)
    }

}
