/*
 * Anchors num to the parent's end, inset by paddingHorizontal, and aligns its bottom with the
 * image's bottom, placing it at the row's lower right.
 */
package com.solvirio.and.module.custom_store.activity

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class NumConstraints(private val image: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.end.linkTo(scope.parent.end, paddingHorizontal)
        scope.bottom.linkTo(image.bottom)
    }
}
