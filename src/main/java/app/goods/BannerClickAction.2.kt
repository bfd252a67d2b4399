package app.goods

/**
 * Binds one page index so each banner gets its own no-argument click handler.
 */
class BannerClickAction(
    private val onBannerClick: (Int) -> Unit,
    private val page: Int,
) : Function0<Unit> {
    override operator fun invoke() {
        onBannerClick(page)
    }
}
