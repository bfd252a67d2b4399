/*
 * Holds shared default ColorTriple and Spacing instances built without arguments.
 */
package app.imagepicker

object ThemeDefaults {
    val defaultColors = ColorTriple()

    val defaultStyle = Spacing()
}
