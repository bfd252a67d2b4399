/*
 * Holds layout resource identifiers; device_list, device_element and connect_blue_tooth share
 * names with the layouts the activities load.
 */
package com.privavik;

/*  layout类型的资源    */
public final class R$layout {
    private R$layout() {
    }

    public static final int connect_blue_tooth = 0x7f0c00e6;
    public static final int device_element = 0x7f0c0105;
    public static final int device_list = 0x7f0c0106;
    public static final int main = 0x7f0c020b;
    public static final int message_detail = 0x7f0c021e;
    public static final int ontimer = 0x7f0c0245;
}
