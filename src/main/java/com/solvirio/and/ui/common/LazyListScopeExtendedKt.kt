/*
 * Adds a two-column grid to a lazy list. It emits one row per pair of indices and calls the
 * caller's content for each index. An odd last index gets an empty half-width partner.
 */
package com.solvirio.and.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

fun LazyListScope.twoColumnItems(
    count: Int,
    spacer: Dp? = null,
    content: @Composable (Int) -> Unit
) {
    // The row count is count divided by two, rounded up; for example, 5 items give 3 rows.
    items(
        if (count % 2 != 0) {
            count / 2 + 1
        } else {
            count / 2
        }
    ) {
        // This turns the row index into the left item's index; row 2 shows items 4 and 5.
        val it = it + it
        Row(
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier.fillParentMaxWidth(),
            verticalAlignment = Alignment.Top
        ) {
            Box(
                modifier = Modifier
                    .weight(1f)
                    .let { m ->
                        if (spacer != null) {
                            // Halving the inner padding makes the two cells together leave one
                            // full spacer between the columns.
                            m.padding(start = spacer, top = spacer, end = spacer / 2)
                        } else {
                            m
                        }
                    },
                contentAlignment = Alignment.TopStart
            ) {
                content(it)
            }
            // This checks that a right-hand item exists; with count 5, row 2 has it = 4 and 5 > 5
            // fails.
            if (count > it + 1) {
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .let { m ->
                            if (spacer != null) {
                                m.padding(start = spacer / 2, top = spacer, end = spacer)
                            } else m
                        },
                    contentAlignment = Alignment.TopStart
                ) {
                    content(it + 1)
                }
            } else {
                // An empty weighted spacer keeps the lone left cell at half the row width.
                Spacer(modifier = Modifier.weight(1f))
            }
        }
    }
}
