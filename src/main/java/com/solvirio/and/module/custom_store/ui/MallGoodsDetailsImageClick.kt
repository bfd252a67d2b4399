package com.solvirio.and.module.custom_store.ui

/**
 * Image-click callback that ignores both its list and its index.
 */
val MallGoodsDetailsImageClick: (imageList: List<String>, index: Int) -> Unit =
    { imageList: List<String>, index: Int -> }
