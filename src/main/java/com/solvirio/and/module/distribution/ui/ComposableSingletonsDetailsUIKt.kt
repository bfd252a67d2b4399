/*
 * Supplies two reusable row bodies for the member details list: an empty-state message and a
 * renderer for MemberDetailedBean entries. Both are created once and held in this object, so every
 * composition gets the same lambda instances. Each row fills the parent list's width through
 * fillParentMaxWidth, which only LazyItemScope provides.
 */
package com.solvirio.and.module.distribution.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.solvirio.and.bean.MemberDetailedBean
import com.solvirio.and.ui.common.SolvirioTheme

@Suppress("ObjectPropertyName", "ComposableName")
internal object `ComposableSingletons$DetailsUIKt` {
    /**
     * Empty-state row: a centred grey "No data" line with 30dp of top padding.
     */
    internal val `lambda-1`: @Composable() (LazyItemScope.() -> Unit) = composableLambdaInstance(
        -985531831,
        false
    ) @Composable { scope: LazyItemScope ->
        Text(
            "无数据", modifier = with(scope) { Modifier.fillParentMaxWidth() }.padding(top = 30.dp),
            color = SolvirioTheme.colors.tipsColor, textAlign = TextAlign.Center
        )
    } as @Composable() (LazyItemScope.() -> Unit)


    internal val `lambda-2`:
                @Composable() (LazyItemScope.(MemberDetailedBean?) -> Unit) = composableLambdaInstance(
        -985531756,
        false
    ) @Composable { scope: LazyItemScope, it: MemberDetailedBean? ->
        val modifier = with(scope) { Modifier.fillParentMaxWidth() }
        // A null entry draws nothing, so it takes no space; only non-null entries reach Item with
        // the full-width modifier.
        it?.let { it1 -> Item(modifier = modifier, it1) }
    } as @Composable() (LazyItemScope.(MemberDetailedBean?) -> Unit)


}
