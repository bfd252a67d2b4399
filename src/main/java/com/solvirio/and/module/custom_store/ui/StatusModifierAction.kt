/*
 * Wraps a factory and a callback so that invoking the action passes that factory's storeId to the
 * callback.
 */
package com.solvirio.and.module.custom_store.ui

import com.solvirio.and.bean.FactoryListBean

private class StatusModifierAction(
    private val onFactoryDetail: (String) -> Unit,
    private val factory: FactoryListBean
) : () -> Unit {
    override fun invoke() {
        onFactoryDetail(factory.storeId)
    }
}
