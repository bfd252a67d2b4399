package util;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.EnumMap;
import java.util.Map;

import barcode.CodeFormat;
import barcode.CodeWriter;
import barcode.EncodingException;
import barcode.HintKey;
import barcodecommon.BitGrid;
import qrcode.CorrectionLevel;

/**
 * Description: 生成二维码
 */
public final class QrCodeUtils {
    /**
     * The warning is suppressed because sideLength is passed as both width and height.
     */
    @SuppressWarnings("SuspiciousNameCombination")
    public static Bitmap createQrCode(String content, int sideLength) throws EncodingException {
        return encodeQrBitmap(content, sideLength, sideLength);
    }

    public static Bitmap encodeQrBitmap(String content,
                                        int widthPix,
                                        int heightPix) throws EncodingException {
        Map<HintKey, Object> hints = new EnumMap<>(HintKey.class);
        // Medium error correction is used, and UTF-8 lets non-ASCII content be encoded.
        hints.put(HintKey.ERROR_CORRECTION, CorrectionLevel.M);
        hints.put(HintKey.CHARACTER_SET, "UTF-8");
        hints.put(HintKey.MARGIN, 1);
        BitGrid matrix = new CodeWriter().encode(
                content,
                CodeFormat.QR_CODE,
                widthPix,
                heightPix,
                hints);
        // The bitmap is sized from the returned grid, not from the request. At ARGB_8888, a
        // 500×500 grid takes 1,000,000 bytes.
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                bmp.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        return bmp;
    }
}
