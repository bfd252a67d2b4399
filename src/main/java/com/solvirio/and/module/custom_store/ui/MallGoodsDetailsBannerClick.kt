/*
 * Binds a banner callback to a fixed image list and page, so calling invoke needs no arguments.
 */
package com.solvirio.and.module.custom_store.ui

internal class MallGoodsDetailsBannerClick(
    private val onBannerClick: (imageList: List<String>, index: Int) -> Unit,
    private val imageList: List<String>,
    private val page: Int
) :
    () -> Unit {
    override fun invoke() {
        onBannerClick(imageList, page)
    }

}
