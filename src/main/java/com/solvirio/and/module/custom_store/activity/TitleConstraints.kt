/*
 * Lays out the title to the right of the image, inset by half of paddingHorizontal, reaching the
 * parent's end with a full paddingHorizontal inset, and aligned to the parent's top.
 */
package com.solvirio.and.module.custom_store.activity

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class TitleConstraints(private val image: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // fillToConstraints makes the width span the space between the image's end and the
        // parent's end, rather than following the content's size.
        scope.width = Dimension.fillToConstraints
        scope.start.linkTo(image.end, paddingHorizontal / 2)
        scope.end.linkTo(scope.parent.end, paddingHorizontal)
        scope.top.linkTo(scope.parent.top)
    }
}
