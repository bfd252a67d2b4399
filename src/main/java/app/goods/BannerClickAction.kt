/*
 * Binds a banner click callback to an image list and page, giving a no-argument function usable as
 * an onClick.
 */
package app.goods

class BannerClickAction(
        private val onBannerClick: (imageList: List<String>, page: Int) -> Unit,
        private val imageList: List<String>,
        private val page: Int
    ): ()->Unit{

    constructor(
        onBannerClick: (Int) -> Unit,
        page: Int,
    ) : this({ _, p -> onBannerClick(p) }, emptyList(), page)

    override fun invoke() = onBannerClick(imageList,page)
}
