package tools;

/**
 * Reads the e-ruler's payloads: byte 0 is the message type, the bytes after it are the value.
 */
public final class BytesParser {
    private BytesParser() {
    }

    /**
     * The value after the type byte, least significant byte first (as the ruler's 16-bit zero
     * readings are); at most 8 value bytes are read. Example: 0x4C, 0xE8, 0x03 gives 1000.
     */
    public static long parseLong(byte[] payload) {
        long value = 0;
        int end = Math.min(payload.length, 9);
        for (int i = end - 1; i >= 1; i--) {
            value = (value << 8) | (payload[i] & 0xFF);
        }
        return value;
    }
}
