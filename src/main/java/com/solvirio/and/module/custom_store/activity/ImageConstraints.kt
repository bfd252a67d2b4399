/*
 * Places the image just after the checkbox's end, separated by paddingHorizontal, with its top
 * aligned to the parent's top and no bottom link.
 */
package com.solvirio.and.module.custom_store.activity

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ImageConstraints(private val checkbox: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(checkbox.end, paddingHorizontal)
        scope.top.linkTo(scope.parent.top)
    }
}
