/*
 * Places the d element 6.dp below the image's bottom, starting at the image's start; its end also
 * links to the parent's end, so it sits between those two horizontal anchors.
 */
package com.solvirio.and.module.custom_store.activity

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class DConstraints(private val image: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(image.start)
        scope.top.linkTo(image.bottom, 6.dp)
        scope.end.linkTo(scope.parent.end)
    }
}
