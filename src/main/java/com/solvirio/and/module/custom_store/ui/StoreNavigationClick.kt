/*
 * A no-argument callback that always calls onClick with the value 2.
 */
package com.solvirio.and.module.custom_store.ui

private class StoreNavigationClick(private val onClick: (Int) -> Unit) : () -> Unit {
    override fun invoke() {
        onClick(2)
    }
}
