/*
 * Blends two ARGB colors by linear interpolation of each channel: percent 0 gives color1 and
 * percent 1 gives color2.
 */
package app.util;

public class ColorUtils {
    public static int blendColor(float percent, int color1, int color2) {
        int alpha1 = color1 >> 24 & 0xFF;
        int red1 = color1 >> 16 & 0xFF;
        int green1 = color1 >> 8 & 0xFF;
        int blue1 = color1 & 0xFF;
        int alpha2 = color2 >> 24 & 0xFF;
        int red2 = color2 >> 16 & 0xFF;
        int green2 = color2 >> 8 & 0xFF;
        int blue2 = color2 & 0xFF;

        // The product is truncated toward zero, so halfway from alpha 0 to 255 gives 0 + (int)(0.5
        // × 255) = 127.
        int resultAlpha = alpha1 + (int) (percent * (alpha2 - alpha1));
        int resultRed = red1 + (int) (percent * (red2 - red1));
        int resultGreen = green1 + (int) (percent * (green2 - green1));
        int resultBlue = blue1 + (int) (percent * (blue2 - blue1));

        return (resultAlpha << 24) | (resultRed << 16) | (resultGreen << 8) | resultBlue;
    }
}
