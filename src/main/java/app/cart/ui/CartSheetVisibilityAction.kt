/*
 * Visibility callback that ignores its Boolean argument and does nothing.
 */
package app.cart.ui

object CartSheetVisibilityAction : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) = Unit
}
