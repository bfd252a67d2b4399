/*
 * Makes a click handler that passes the factory's storeId to onFactoryStoreDetail.
 */
package com.solvirio.and.module.custom_store.ui

import com.solvirio.and.bean.FactoryListBean

fun TjFactoryClick(
    onFactoryStoreDetail: (String) -> Unit, factory: FactoryListBean
): () -> Unit = {
    factory.run {
        //工厂详情
        onFactoryStoreDetail(storeId)
    }
}
