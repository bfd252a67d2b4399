/*
 * Provides a no-argument callback that performs no work when invoked.
 */
package com.solvirio.and.module.custom_store.ui

val MallGoodsDetailsAction6: () -> Unit = {}
