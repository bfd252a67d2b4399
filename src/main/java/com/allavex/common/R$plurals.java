/*
 * Holds one plurals resource id, with type byte 0x10 and entry index 0x0000.
 */
package com.allavex.common;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 0x7f100000;

    private R$plurals() {
    }
}
