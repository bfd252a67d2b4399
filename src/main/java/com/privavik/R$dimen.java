/*
 * Holds a dimension resource identifier; the private constructor prevents instances.
 */
package com.privavik;

public final class R$dimen {
    private R$dimen() {
    }

    public static final int connect_blue_tooth_item_height = 0x7f070092;
}
