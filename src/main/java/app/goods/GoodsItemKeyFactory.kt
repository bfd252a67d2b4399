package app.goods

// Uses the item's index as its list key.
object GoodsItemKeyFactory: (Int, String)->Any {
    /**
     * The string is ignored, so every key depends only on position.
     */
    override operator fun invoke(
        index: Int,
        s: String
    )  = index
}
