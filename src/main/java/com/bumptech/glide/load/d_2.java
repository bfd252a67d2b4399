/*
 * Asks a list of ImageHeaderParser objects, in list order, for either an int result or an
 * ImageType, reading from an InputStream, a ByteBuffer or a ParcelFileDescriptorRewinder. Each
 * public entry point wraps its source in a callback (f_2 for int results, g_2 for ImageType) and
 * passes it to c or g, which return the first answer that is not -1 or UNKNOWN. The stream entry
 * points mark the stream once and reset it after every parser. The descriptor entry points instead
 * open a new stream for each parser and close it afterwards.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import i9.x_2;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class d_2 {

    /**
     * A null stream returns -1 without consulting any parser. A stream without mark support is
     * wrapped in x_2 with the same bufferSource before it is marked.
     */
    public static int b(final List<ImageHeaderParser> list, InputStream inputStream, final c9.b_2 bufferSource) throws IOException {
        if (inputStream == null) {
            return -1;
        }
        if (!inputStream.markSupported()) {
            inputStream = new x_2(inputStream, bufferSource);
        }
        // each parser resets the stream to this mark after reading
        inputStream.mark(5242880);
        // The stream is copied into a final local so that the anonymous callback can capture it
        // after the reassignment above.
        final InputStream markedStream = inputStream;
        return c(list, new f_2() {
            @Override
            public int a(ImageHeaderParser imageHeaderParser) throws IOException {
                try {
                    return imageHeaderParser.c(markedStream, bufferSource);
                } finally {
                    // Runs whether the parser returns or throws, so the stream is left at the mark
                    // rather than wherever the parser stopped reading.
                    markedStream.reset();
                }
            }
        });
    }

    public static int a(final List<ImageHeaderParser> list, final ParcelFileDescriptorRewinder parcelFileDescriptorRewinder, final c9.b_2 bufferSource) throws IOException {
        return c(list, new f_2() {
            @Override
            public int a(ImageHeaderParser imageHeaderParser) throws IOException {
                InputStream stream = null;
                int result;
                try {
                    // A fresh FileInputStream is built for each parser over the descriptor that
                    // a() returns, and it is wrapped in x_2.
                    stream = new x_2(new FileInputStream(parcelFileDescriptorRewinder.a().getFileDescriptor()), bufferSource);
                    result = imageHeaderParser.c(stream, bufferSource);
                } catch (Throwable th) {
                    if (stream != null) {
                        try {
                            stream.close();
                        } catch (IOException ignored) {
                        }
                    }
                    parcelFileDescriptorRewinder.a();
                    throw th;
                }
                // The success path does the same cleanup (a quiet close, then a()) before
                // returning the parser's result.
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
                parcelFileDescriptorRewinder.a();
                return result;
            }
        });
    }

    /**
     * A null buffer gives UNKNOWN. Otherwise every parser is handed the same ByteBuffer instance.
     */
    public static ImageHeaderParser.ImageType f(List<ImageHeaderParser> list, final ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        return g(list, new g_2() {
            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser imageHeaderParser) throws IOException {
                return imageHeaderParser.a(byteBuffer);
            }
        });
    }

    /**
     * Uses the same marking scheme as b, but asks each parser for an ImageType, and a null stream
     * gives UNKNOWN.
     */
    public static ImageHeaderParser.ImageType e(final List<ImageHeaderParser> list, InputStream inputStream, final c9.b_2 bufferSource) throws IOException {
        if (inputStream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!inputStream.markSupported()) {
            inputStream = new x_2(inputStream, bufferSource);
        }
        // each parser resets the stream to this mark after reading
        inputStream.mark(5242880);
        final InputStream markedStream = inputStream;
        return g(list, new g_2() {
            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser imageHeaderParser) throws IOException {
                try {
                    return imageHeaderParser.b(markedStream);
                } finally {
                    markedStream.reset();
                }
            }
        });
    }

    /**
     * Descriptor counterpart of a for ImageType results, with the same open, close and a()
     * sequence for each parser.
     */
    public static ImageHeaderParser.ImageType d(final List<ImageHeaderParser> list, final ParcelFileDescriptorRewinder parcelFileDescriptorRewinder, final c9.b_2 bufferSource) throws IOException {
        return g(list, new g_2() {
            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser imageHeaderParser) throws IOException {
                InputStream stream = null;
                ImageHeaderParser.ImageType type;
                try {
                    stream = new x_2(new FileInputStream(parcelFileDescriptorRewinder.a().getFileDescriptor()), bufferSource);
                    type = imageHeaderParser.b(stream);
                } catch (Throwable th) {
                    if (stream != null) {
                        try {
                            stream.close();
                        } catch (IOException ignored) {
                        }
                    }
                    parcelFileDescriptorRewinder.a();
                    throw th;
                }
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
                parcelFileDescriptorRewinder.a();
                return type;
            }
        });
    }

    /**
     * Stops at the first result that is not -1, so list order sets priority. For example, with
     * results [-1, 90, 180] it returns 90 and never calls the third parser. An empty list, or all
     * -1, gives -1, and an exception from any parser ends the loop.
     */
    public static int c(List<ImageHeaderParser> list, f_2 intParserCallback) throws IOException {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            int parse = intParserCallback.a(list.get(i));
            if (parse != -1) {
                return parse;
            }
        }
        return -1;
    }

    /**
     * Same first-answer-wins loop as c, with UNKNOWN as the value meaning no answer.
     */
    public static ImageHeaderParser.ImageType g(List<ImageHeaderParser> list, g_2 typeParserCallback) throws IOException {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser.ImageType parse = typeParserCallback.a(list.get(i));
            if (parse != ImageHeaderParser.ImageType.UNKNOWN) {
                return parse;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * Runs one parser against a source; c treats a result of -1 as no answer.
     */
    public interface f_2 {
        int a(ImageHeaderParser imageHeaderParser) throws IOException;
    }

    public interface g_2 {
        ImageHeaderParser.ImageType a(ImageHeaderParser imageHeaderParser) throws IOException;
    }
}
