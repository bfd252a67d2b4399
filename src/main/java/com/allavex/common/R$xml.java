/*
 * Holds xml resource ids under type byte 0x14, as compile-time constants whose entry indices
 * 0x0008 to 0x000e rise with the field names in ASCII order.
 */
package com.allavex.common;

public final class R$xml {
    public static final int provider_paths = 0x7f140008;
    public static final int standalone_badge = 0x7f140009;
    public static final int standalone_badge_gravity_bottom_end = 0x7f14000a;
    public static final int standalone_badge_gravity_bottom_start = 0x7f14000b;
    public static final int standalone_badge_gravity_top_start = 0x7f14000c;
    public static final int standalone_badge_offset = 0x7f14000d;
    public static final int util_code_provider_paths = 0x7f14000e;

    private R$xml() {
    }
}
