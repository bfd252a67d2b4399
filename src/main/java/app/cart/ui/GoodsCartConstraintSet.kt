/*
 * Describes the layout of one goods-cart row as a Compose ConstraintSet, keyed by string ids that
 * row composables must match through their layout ids. The checkbox is centred vertically at the
 * start and the image sits beside it. Title, stock, price and count are placed relative to the
 * image and title, with a divider under the image.
 */
package app.cart.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension

internal val GoodsCartConstraintSet = ConstraintSet {
    val checkbox = createRefFor("checkbox")
    val image = createRefFor("image")
    val title = createRefFor("title")
    val price = createRefFor("price")
    val num = createRefFor("num")
    val divider = createRefFor("d")
    val stock = createRefFor("stock")

    constrain(checkbox) {
        start.linkTo(parent.start, margin = itemPadding)
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
    }

    constrain(image) {
        start.linkTo(checkbox.end, margin = itemPadding)
        top.linkTo(parent.top)
    }

    constrain(title) {
        // The title takes the width between the image end and the parent end, less padding, so a
        // long title wraps instead of running under the count.
        width = Dimension.fillToConstraints
        start.linkTo(image.end, margin = itemPadding / 2)
        end.linkTo(parent.end, margin = itemPadding)
        top.linkTo(parent.top)
    }

    constrain(price) {
        start.linkTo(title.start)
        // Price and count both pin their bottoms to the image bottom, so they share one row along
        // the image's lower edge.
        bottom.linkTo(image.bottom)
    }

    constrain(num) {
        end.linkTo(parent.end, margin = itemPadding)
        bottom.linkTo(image.bottom)
    }

    constrain(divider) {
        start.linkTo(image.start)
        top.linkTo(image.bottom, 6.dp)
        end.linkTo(parent.end)
    }

    constrain(stock) {
        start.linkTo(title.start)
        top.linkTo(title.bottom)
        // Linking stock both to the title bottom and to the price top centres it in the gap
        // between them.
        bottom.linkTo(price.top)
    }
}
