package com.solvirio.and.module.custom_store.activity

/**
 * A no-argument callback that returns at once, doing nothing when called.
 */
private object CarPreviewLambda8 : (() -> Unit) {
    override fun invoke() {
    }
}
