/*
 * No-op callback object: invoking it does nothing and returns Unit.
 */
package app.cart.ui

object CartDismissAction : () -> Unit {
    override fun invoke() = Unit
}
