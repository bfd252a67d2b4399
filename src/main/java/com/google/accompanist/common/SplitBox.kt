package com.google.accompanist.common

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

/**
 * List of box contents, each paired with its weight.
 */
class SplitBox(
    content: MutableList<Pair<@Composable BoxScope.() -> Unit, Float>>
): MutableList<Pair<@Composable BoxScope.() -> Unit, Float>> by content {
    /**
     * Content comes last so callers can pass it as a trailing lambda; weight defaults to 1.
     */
    fun item(weight: Float = 1.0f, content: @Composable BoxScope.() -> Unit) {
        // Appends to the list passed to the constructor.
        add(Pair(content, weight))
    }

}
