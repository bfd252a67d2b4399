/*
 * Renders text as a black-on-white QR code bitmap. ZXing builds the module matrix, which is then
 * copied into the bitmap pixel by pixel.
 */
package util;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.EnumMap;
import java.util.Map;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

/**
 * Description: 生成二维码
 */
public final class QrCodeUtils {
    /**
     * Passes `sideLength` as both width and height, giving a square image.
     */
    @SuppressWarnings("SuspiciousNameCombination")
    public static Bitmap createQrCode(String content, int sideLength) throws WriterException {
        return encodeQrBitmap(content, sideLength, sideLength);
    }

    public static Bitmap encodeQrBitmap(String content,
                                        int widthPix,
                                        int heightPix) throws WriterException {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        // Medium error correction, UTF-8 so non-ASCII text encodes, and a one-module border around
        // the code.
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix = new MultiFormatWriter().encode(
                content,
                BarcodeFormat.QR_CODE,
                widthPix,
                heightPix,
                hints);
        // ZXing scales the matrix to at least the requested size, so a request of 300 gives a 300
        // by 300 bitmap and 90,000 `setPixel` calls.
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
