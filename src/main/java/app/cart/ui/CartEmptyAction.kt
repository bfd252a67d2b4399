/*
 * Stateless no-op action: calling it has no effect and returns Unit.
 */
package app.cart.ui

object CartEmptyAction : () -> Unit {
    override fun invoke() = Unit
}
