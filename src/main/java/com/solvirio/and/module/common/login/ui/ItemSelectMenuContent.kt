/*
 * Dropdown-menu body that lists one item per option string and uses the string as the item's
 * label. Picking an item reports its index to onSelect, copies the option text into textState and
 * sets isDismissState to false.
 */
package com.solvirio.and.module.common.login.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Suppress("PropertyName")
internal class ItemSelectMenuContent(
    private val options: Array<String>,
    private val onSelect: (Int) -> Unit,
    private val textState: MutableState<String>,
    private val isDismissState: MutableState<Boolean>,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(it: ColumnScope) {
        // An empty options array produces no menu items.
        options.forEachIndexed { index, e ->
            DropdownMenuItem(
                onClick = remember(
                    onSelect,
                    index,
                    textState,
                    e,
                    isDismissState
                ) {
                    {
                        // onSelect runs before the displayed text changes. For example, choosing
                        // index 2 calls onSelect(2) and only then shows options[2].
                        onSelect.invoke(index)
                        textState.value = e
                        isDismissState.value = false
                    }
                },
                content = { Text(e) }
            )
        }
    }
}
