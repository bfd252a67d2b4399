/*
 * Pins a checkbox to the parent's start, inset by paddingHorizontal; linking both top and bottom
 * to the parent centres it vertically.
 */
package com.solvirio.and.module.custom_store.activity

import androidx.constraintlayout.compose.ConstrainScope

internal object CheckboxConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start, paddingHorizontal)
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
    }
}
