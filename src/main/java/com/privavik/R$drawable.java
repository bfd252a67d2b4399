/*
 * Holds a drawable resource identifier; the private constructor blocks instantiation.
 */
package com.privavik;

/*  drawable类型的资源    */
public final class R$drawable {
    private R$drawable() {
    }

    public static final int btn_draw = 0x7f08006f;
}
