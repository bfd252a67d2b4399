/*
 * A no-argument callback that forwards its fixed page to onBannerClick.
 */
package com.solvirio.and.module.custom_store.ui

private class BannerPageClick(private val onBannerClick: (Int) -> Unit, private val page: Int) :
    () -> Unit {
    override fun invoke() {
        onBannerClick(page)
    }
}
