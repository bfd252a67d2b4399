/*
 * Ignores its Boolean argument and does nothing; fills a (Boolean) -> Unit callback.
 */
package com.solvirio.and.module.custom_store.activity

internal object ExpiredItemNoOpBooleanAction : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
    }
}
