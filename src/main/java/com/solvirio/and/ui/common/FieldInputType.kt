/*
 * Marks whether a field accepts whole numbers or decimals.
 */
package com.solvirio.and.ui.common

enum class FieldInputType {
    /**
     * 整型
     */
    Integer,

    /**
     * 小数型
     */
    Decimal,
}
