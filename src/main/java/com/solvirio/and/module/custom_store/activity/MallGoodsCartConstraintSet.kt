/*
 * Builds the constraint set for a goods cart row by creating references for seven layout ids and
 * applying a separate constraints object to each. Composables must carry matching layoutId
 * strings, such as "checkbox" or "stock", to receive these constraints.
 */
package com.solvirio.and.module.custom_store.activity

import androidx.constraintlayout.compose.ConstraintSetScope

internal object MallGoodsCartConstraintSet : (ConstraintSetScope) -> Unit {
    override fun invoke(scope: ConstraintSetScope) {
        val checkbox = scope.createRefFor("checkbox")
        val image = scope.createRefFor("image")
        val title = scope.createRefFor("title")
        val price = scope.createRefFor("price")
        val num = scope.createRefFor("num")
        val d = scope.createRefFor("d")
        val stock = scope.createRefFor("stock")
        // All references are created before any constrain call because the later objects take
        // earlier references, for example StockConstraints takes title and price.
        scope.constrain(checkbox, CheckboxConstraints)
        scope.constrain(image, ImageConstraints(checkbox))
        scope.constrain(title, TitleConstraints(image))
        scope.constrain(price, PriceConstraints(title, image))
        scope.constrain(num, NumConstraints(image))
        scope.constrain(d, DConstraints(image))
        scope.constrain(stock, StockConstraints(title, price))
    }
}
