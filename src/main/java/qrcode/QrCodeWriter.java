package qrcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import com.google.zxing.qrcode.encoder.ByteMatrix;
import com.google.zxing.qrcode.encoder.Encoder;
import com.google.zxing.qrcode.encoder.QRCode;

import java.util.Map;

import com.google.zxing.common.BitMatrix;

/**
 * This object renders a QR Code as a BitMatrix 2D barcode image.
 */
public final class QrCodeWriter implements Writer {

    /**
     * 根据二维码的矩阵数据生成位矩阵
     *
     * @param qrCode      qrcode矩阵数据
     * @param width       位图宽
     * @param height      位图高
     * @param quietZone   填充宽度
     *
     * @return 二维码位矩阵
     */
    public static BitMatrix renderBitMatrix(QRCode qrCode, int width, int height, int quietZone) {
        // 获取生成qr的矩阵
        ByteMatrix dataQr = qrCode.getMatrix();

        // A QRCode without a matrix cannot be rendered.
        if (dataQr == null) {
            throw new IllegalStateException();
        }
        int matrixWidth = dataQr.getWidth();
        int matrixHeight = dataQr.getHeight();

        // The quiet zone is counted on both sides. Example: 25 modules with margin 4 gives 33.
        int qrWidth = matrixWidth + (quietZone << 1);
        int qrHeight = matrixHeight + (quietZone << 1);
        // Output is never smaller than the QR plus its quiet zone, so a width or height of 0 means
        // minimum size.
        int outputWidth = Math.max(width, qrWidth);
        int outputHeight = Math.max(height, qrHeight);

        // The largest whole scale that fits in both directions. Any leftover pixels become
        // padding.
        int multiple = Math.min(outputWidth / qrWidth, outputHeight / qrHeight);
        // Padding includes both the quiet zone and the extra white pixels to accommodate the requested
        // dimensions. For example, if input is 25x25 the QR will be 33x33 including the quiet zone.
        // If the requested size is 200x160, the multiple will be 4, for a QR of 132x132. These will
        // handle all the padding from 100x100 (the actual QR) up to 200x160.
        int leftPadding = (outputWidth - (matrixWidth * multiple)) / 2;
        int topPadding = (outputHeight - (matrixHeight * multiple)) / 2;
        // The matrix starts clear. Only dark modules are set, each as a multiple×multiple square.
        BitMatrix output = new BitMatrix(outputWidth, outputHeight);

        for (int inputY = 0, outputY = topPadding; inputY < matrixHeight; inputY++, outputY += multiple) {

            // Write the contents of this row of the barcode
            for (int inputX = 0, outputX = leftPadding; inputX < matrixWidth; inputX++, outputX += multiple) {
                if (dataQr.get(inputX, inputY) == 1) {
                    output.setRegion(outputX, outputY, multiple, multiple);
                }
            }
        }
        return output;
    }

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height)
            throws WriterException {
        return encode(contents, format, width, height, null);
    }

    @Override
    public BitMatrix encode(String contents,
            BarcodeFormat format,
            int width,
            int height,
            Map<EncodeHintType,?> hints) throws WriterException {

        // Empty contents are rejected. Null contents fail here with NullPointerException.
        if (contents.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        }

        if (format != BarcodeFormat.QR_CODE) {
            throw new IllegalArgumentException("Can only encode QR_CODE, but got " + format);
        }

        // Zero is allowed. renderBitMatrix then falls back to the QR's own size.
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Requested dimensions are too small: " + width + "x" + height);
        }

        // 错误等级
        ErrorCorrectionLevel qrcodeErrorLevel = ErrorCorrectionLevel.L;
        // 填充二维码四周的空白
        int quietZone = 4;
        // Hint values are read through toString(), so the margin may be an Integer or a numeric
        // String. A non-numeric margin throws NumberFormatException.
        if (hints != null) {
            if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
                qrcodeErrorLevel = ErrorCorrectionLevel.valueOf(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
            }

            if (hints.containsKey(EncodeHintType.MARGIN)) {
                quietZone = Integer.parseInt(hints.get(EncodeHintType.MARGIN).toString());
            }
        }

        // 编码内容生成二维码数据
        QRCode qrCode = Encoder.encode(contents, qrcodeErrorLevel, hints);

        return renderBitMatrix(qrCode, width, height, quietZone);
    }
}
