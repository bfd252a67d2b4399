/*
 * A no-argument callback whose body is empty, so calling it does nothing.
 */
package com.solvirio.and.module.custom_store.activity

private object CarPreviewLambda1 : (() -> Unit) {
    override fun invoke() {
    }
}
