/*
 * Lists two number kinds: Integer and Decimal.
 */
package app.imagepicker

enum class NumberMode {
    Integer, Decimal
}
