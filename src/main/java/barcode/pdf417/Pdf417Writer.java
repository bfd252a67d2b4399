/*
 * Produces a PDF417 barcode grid from text. The writer method a checks the format and reads
 * optional hints into an encoder. encodeToMatrix then encodes the text, picks an orientation and
 * an integer scale from the requested size, and toBitMatrix copies the byte rows into the output
 * with a margin on each side. rotate turns a row grid a quarter turn when the requested shape is
 * the other way round.
 */
package barcode.pdf417;

import dc.c_2;
import dc.g_2;
import dc.h_2;

import gc.b_2;

import java.lang.reflect.Array;
import java.nio.charset.Charset;
import java.util.Map;

import mc.d_2;
import mc.e_2;

public final class Pdf417Writer implements g_2 {
    // The first input row is written at the bottom of the output, inside the margin
    public static b_2 toBitMatrix(byte[][] rows, int margin) {
        // Example: 3 rows of 10 with margin 30 give dimensions 70 and 63; only cells equal to 1
        // are set, with x shifted right by the margin.
        b_2 output = new b_2(rows[0].length + (margin * 2), rows.length + (margin * 2));
        output.b();
        int outputY = (output.e() - margin) - 1;
        int y = 0;
        while (y < rows.length) {
            byte[] row = rows[y];
            for (int x = 0; x < rows[0].length; x++) {
                if (row[x] == 1) {
                    output.g(x + margin, outputY);
                }
            }
            y++;
            outputY--;
        }
        return output;
    }

    /**
     * Example: a 400 by 100 request for a grid 200 wide and 30 tall gives scaleX 2 and scaleY 3,
     * so scale 2; the grid is then requested again from encoder.f().b with 2 and 8 instead of
     * being stretched, and is rotated again if the first one was.
     */
    public static b_2 encodeToMatrix(e_2 encoder, String contents, int errorCorrection, int width, int height, int margin) throws h_2 {
        boolean rotated;
        byte[][] matrix;
        encoder.e(contents, errorCorrection);
        byte[][] input = encoder.f().b(1, 4);
        // Rotates when the request is taller than wide but the grid is wider than tall, or the
        // reverse; a square request counts as not taller.
        if ((height > width) != (input[0].length < input.length)) {
            matrix = rotate(input);
            rotated = true;
        } else {
            matrix = input;
            rotated = false;
        }
        int scaleX = width / matrix[0].length;
        int scaleY = height / matrix.length;
        int scale = Math.min(scaleX, scaleY);
        if (scale > 1) {
            byte[][] matrix2 = encoder.f().b(scale, scale * 4);
            if (rotated) {
                matrix2 = rotate(matrix2);
            }
            return toBitMatrix(matrix2, margin);
        }
        return toBitMatrix(matrix, margin);
    }

    public static byte[][] rotate(byte[][] matrix) {
        // Row i, column j moves to row j, column rows-1-i, a clockwise quarter turn; in a 2-row
        // grid, [0][0] goes to [0][1].
        byte[][] rotated = (byte[][]) Array.newInstance(byte.class, matrix[0].length, matrix.length);
        for (int i = 0; i < matrix.length; i++) {
            int rotatedX = (matrix.length - i) - 1;
            for (int j = 0; j < matrix[0].length; j++) {
                rotated[j][rotatedX] = matrix[i][j];
            }
        }
        return rotated;
    }

    @Override // dc.g_2
    public b_2 a(String contents, dc.a_2 format, int width, int height, Map<c_2, ?> hints) throws h_2 {
        if (format != dc.a_2.PDF_417) {
            throw new IllegalArgumentException("Can only encode PDF_417, but got ".concat(String.valueOf(format)));
        }
        e_2 encoder = new e_2();
        // Defaults are error correction 2 and margin 30; hint values are read through toString, so
        // strings and numbers both work, but the dimensions hint must be a d_2 instance.
        int errorCorrection = 2;
        int margin = 30;
        if (hints != null) {
            if (hints.containsKey(c_2.PDF417_COMPACT)) {
                encoder.h(Boolean.parseBoolean(hints.get(c_2.PDF417_COMPACT).toString()));
            }
            if (hints.containsKey(c_2.PDF417_COMPACTION)) {
                encoder.i(mc.c_2.valueOf(hints.get(c_2.PDF417_COMPACTION).toString()));
            }
            if (hints.containsKey(c_2.PDF417_DIMENSIONS)) {
                d_2 dimensions = (d_2) hints.get(c_2.PDF417_DIMENSIONS);
                encoder.j(dimensions.a(), dimensions.c(), dimensions.b(), dimensions.d());
            }
            if (hints.containsKey(c_2.MARGIN)) {
                margin = Integer.parseInt(hints.get(c_2.MARGIN).toString());
            }
            if (hints.containsKey(c_2.ERROR_CORRECTION)) {
                errorCorrection = Integer.parseInt(hints.get(c_2.ERROR_CORRECTION).toString());
            }
            if (hints.containsKey(c_2.CHARACTER_SET)) {
                encoder.k(Charset.forName(hints.get(c_2.CHARACTER_SET).toString()));
            }
        }
        return encodeToMatrix(encoder, contents, errorCorrection, width, height, margin);
    }
}
