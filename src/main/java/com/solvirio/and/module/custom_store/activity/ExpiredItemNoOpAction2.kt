/*
 * Does nothing when invoked; fills a required no-argument callback slot.
 */
package com.solvirio.and.module.custom_store.activity

internal object ExpiredItemNoOpAction2 : () -> Unit {
    override fun invoke() {
    }
}
