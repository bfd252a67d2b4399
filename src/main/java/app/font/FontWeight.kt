/*
 * Wraps a font weight between 1 and 1000 that compares, hashes and equals by its number. Named
 * constants run from 100 to 900 in steps of 100.
 */
package app.font

class FontWeight(val weight: Int) : Comparable<FontWeight> {

    init {
        // Construction outside 1..1000 throws IllegalArgumentException, so any derived weight must
        // be clamped first.
        require(weight in 1..1000) { "Font weight can be in range [1, 1000]. Current value: $weight" }
    }

    override fun equals(other: Any?): Boolean {
        return this === other || (other is FontWeight && weight == other.weight)
    }

    override fun hashCode(): Int {
        return weight
    }

    override fun compareTo(other: FontWeight): Int = weight.compareTo(other.weight)

    companion object {
        val Thin: FontWeight = FontWeight(100)
        val ExtraLight: FontWeight = FontWeight(200)
        val Light: FontWeight = FontWeight(300)
        val Normal: FontWeight = FontWeight(400)
        val Medium: FontWeight = FontWeight(500)
        val SemiBold: FontWeight = FontWeight(600)
        val Bold: FontWeight = FontWeight(700)
        val ExtraBold: FontWeight = FontWeight(800)
        val Black: FontWeight = FontWeight(900)
        // The lowercase aliases point at the same instances as the named weights rather than
        // creating new objects.
        val lightWeight: FontWeight = Light
        val normalWeight: FontWeight = Normal
        val mediumWeight: FontWeight = Medium
        val boldWeight: FontWeight = Bold
        val extraBoldWeight: FontWeight = ExtraBold
        // Holds nine weights in ascending order, 100 through 900.
        val commonWeights: List<FontWeight> =
            listOf(Thin, ExtraLight, lightWeight, normalWeight, mediumWeight, SemiBold, boldWeight, extraBoldWeight, Black)
    }

    override fun toString(): String {
        return "FontWeight(weight=$weight)"
    }
}
