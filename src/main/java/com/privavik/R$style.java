/*
 * Holds a style resource identifier; the private constructor blocks instantiation.
 */
package com.privavik;

/*  style类型的资源    */
public final class R$style {
    private R$style() {
    }

    public static final int ConnectBlueToothTheme = 0x7f120103;
}
