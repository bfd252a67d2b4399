/*
 * Suspends until the bottom sheet finishes showing, so it needs a coroutine caller.
 */
package app.cart.ui

import androidx.compose.material.ModalBottomSheetState

class CartSheetStateEffect(
    private val sheetState: ModalBottomSheetState
) {
    suspend operator fun invoke() {
        sheetState.show()
    }
}
