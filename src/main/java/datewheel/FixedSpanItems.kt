/*
 * Lays out count entries in a lazy list two per row, calling content with each entry's index in
 * order. Each row's index picks its pair of entries, both cells get equal width, and optional
 * padding keeps the gaps between and around cells even.
 */
package datewheel

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * The row count is count divided by two, rounded up: 5 entries make 3 rows and 4 make 2. Each row
 * is keyed by its own row index.
 */
fun LazyListScope.twoColumnItems(
    count: Int,
    spacer: Dp?,
    content: @Composable (Int) -> Unit,
) {
    // Two entries per row; an odd count leaves a spacer in the last row
    items(
        count = if (count % 2 != 0) count / 2 + 1 else count / 2,
        key = { it }
    ) {
        Row(
            Modifier.fillParentMaxWidth()
        ) {
            // Row r shows entries 2r and 2r+1. For count 5, row 2 starts at 4 and has no partner,
            // because 5 is not below 5.
            val spanIndex = it + it
            // Both cells and the filler Spacer share this weight, so a lone last entry still takes
            // only half the row.
            val itemModifier = Modifier.weight(1f)
            Box(
                modifier = itemModifier
                    .run {
                        // With spacer s, the left cell gets s at its start and top and s/2 at its
                        // end, and the right cell mirrors this. The gap between cells is therefore
                        // s, the same as the outer edges. No bottom padding is added.
                        if (spacer == null) this else {
                            this.padding(
                                start = spacer,
                                top = spacer,
                                end = spacer / 2
                            )
                        }
                    }
            ) {
                content(spanIndex)
            }
            if (spanIndex + 1 < count) {
                Box(
                    modifier = itemModifier
                        .run {
                            if (spacer != null) {
                                this.padding(
                                    start = spacer / 2,
                                    top = spacer,
                                    end = spacer
                                )
                            } else this
                        }
                ) {
                    content(
                        spanIndex + 1
                    )
                }
            } else {
                Spacer(
                    itemModifier
                )
            }
        }
    }
}
