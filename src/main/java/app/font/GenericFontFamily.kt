/*
 * Sealed base for font families built with FontFamily's true flag.
 */
package app.font

sealed class GenericFontFamily : FontFamily(true)
