package com.solvirio.and.module.custom_store.activity

/**
 * Takes a Boolean flag and ignores it, since the body is empty.
 */
private object CarPreviewLambda3 : ((Boolean) -> Unit) {
    override fun invoke(checked: Boolean) {
    }
}
