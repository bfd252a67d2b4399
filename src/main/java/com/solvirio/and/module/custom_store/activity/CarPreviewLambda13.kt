package com.solvirio.and.module.custom_store.activity

/**
 * A no-argument callback that does nothing when invoked, having an empty body.
 */
private object CarPreviewLambda13 : (() -> Unit) {
    override fun invoke() {
    }
}
