/*
 * Font backed by a resource id with a fixed weight and style; two instances are equal only when
 * all three match.
 */
package app.font

class ResourceFont : Font {
    val resId: Int
    override val weight: FontWeight
    override val style: FontStyle

    constructor(resId: Int, weight: FontWeight, style: FontStyle) {
        this.resId = resId
        this.weight = weight
        this.style = style
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResourceFont) return false

        if (resId != other.resId) return false
        if (weight != other.weight) return false
        if (style != other.style) return false

        return true
    }

    /**
     * Combines the three fields with the usual multiply-by-31 scheme, so fonts that are equal
     * always hash alike.
     */
    override fun hashCode(): Int {
        var result = resId
        result = 31 * result + weight.hashCode()
        result = 31 * result + style.hashCode()
        return result
    }

    override fun toString(): String {
        return ("ResourceFont(" +
            "resId=$resId, " +
            "weight=$weight, " +
            "style=${style})")
    }

}
