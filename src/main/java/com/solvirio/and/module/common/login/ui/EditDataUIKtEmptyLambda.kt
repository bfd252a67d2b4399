/*
 * A shared callback that does nothing when invoked, used where a no-argument handler is required.
 */
package com.solvirio.and.module.common.login.ui

@Suppress("PropertyName")
internal object EditDataUIKtEmptyLambda : () -> Unit {
    override fun invoke() {}
}
