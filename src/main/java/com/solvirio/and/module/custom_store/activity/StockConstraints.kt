/*
 * Places stock below the title and above the price, starting at the title's start; with both top
 * and bottom linked, it is centred vertically in the gap between them.
 */
package com.solvirio.and.module.custom_store.activity

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class StockConstraints(
    private val title: ConstrainedLayoutReference,
    private val price: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(title.start)
        scope.top.linkTo(title.bottom)
        scope.bottom.linkTo(price.top)
    }
}
