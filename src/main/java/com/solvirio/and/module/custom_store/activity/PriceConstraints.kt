/*
 * Aligns price's start with the title's start and its bottom with the image's bottom, so price
 * lines up under the title text while resting on the image's lower edge.
 */
package com.solvirio.and.module.custom_store.activity

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class PriceConstraints(
    private val title: ConstrainedLayoutReference,
    private val image: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(title.start)
        scope.bottom.linkTo(image.bottom)
    }
}
