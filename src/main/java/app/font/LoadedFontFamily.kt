/*
 * Font family holding a mutable typeface; it equals another only when their typefaces are equal,
 * and two null typefaces count as equal.
 */
package app.font

class LoadedFontFamily protected constructor() : FontFamily(false) {
    var typeface: Typeface2? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoadedFontFamily) return false

        if (typeface != other.typeface) return false

        return true
    }

    override fun hashCode(): Int {
        return typeface?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "LoadedFontFamily(typeface=$typeface)"
    }
}
