/*
 * Generic font family identified by its name string.
 */
package app.font

class NamedFontFamily(val name: String) : GenericFontFamily()
