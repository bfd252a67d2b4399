/*
 * Mutable integer holder whose single instance is shared between writers and readers.
 */
package com.google.accompanist.common

class FieldY {
    var value: Int = 0

    constructor(value: Int) {
        this.value = value
    }
}
