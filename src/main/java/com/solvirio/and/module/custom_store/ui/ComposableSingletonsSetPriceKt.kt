/*
 * Keeps seven shared composable lambdas. One renders SetPrice with fixed arguments and a callback
 * that does nothing. The other six draw fixed text: a prompt for a spec name, column titles for
 * size, price in yuan, stock in pieces and suggested price, and a tap-to-enter prompt.
 */
package com.solvirio.and.module.custom_store.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
internal object ComposableSingletonsSetPriceKt {
    /**
     * The callback ignores all three of its arguments, so any event SetPrice reports through it is
     * dropped.
     */
    internal val lambda1: @Composable () -> Unit = {
        SetPrice(
            null,
            "0",
            true,
            false,
            { _, _, _ ->

            }
        )
    }

    /**
     * Uses the file-level secondaryColor, and end alignment keeps this spec-name prompt against
     * the trailing edge.
     */
    internal val lambda2: @Composable () -> Unit = {

        Text(
            "请输入商品规格名称",
            color = secondaryColor,
            textAlign = TextAlign.End
        )
    }

    /**
     * These four BoxScope titles all center their text so they line up with the cells below them.
     */
    internal val lambda3: @Composable BoxScope.() -> Unit = {

        Text("码数尺寸", textAlign = TextAlign.Center)
    }

    internal val lambda4: @Composable BoxScope.() -> Unit = {

        Text("售价（元）", textAlign = TextAlign.Center)
    }

    internal val lambda5: @Composable BoxScope.() -> Unit = {

        Text("库存（件）", textAlign = TextAlign.Center)
    }

    internal val lambda6: @Composable BoxScope.() -> Unit = {

        Text("建议售价", textAlign = TextAlign.Center)
    }

    /**
     * fillMaxWidth gives the Text spare width, which TextAlign.Center needs in order to visibly
     * center the prompt.
     */
    internal val lambda7: @Composable () -> Unit = {

        Text(
            "点击输入",
            modifier = Modifier.fillMaxWidth(),
            color = secondaryColor,
            textAlign = TextAlign.Center
        )
    }
}
