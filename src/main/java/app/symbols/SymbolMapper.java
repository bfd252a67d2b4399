/*
 * Maps a byte array to ":" when its contents equal code001 or code005, and to "!" for anything
 * else.
 */
package app.symbols;

import java.util.Arrays;

/**
 * 字节代码到符号的映射工具类。
 */
public class SymbolMapper {

    public static final byte[] code010 = {0x30, 0x31, 0x30, 0x00};
    public static final byte[] code009 = {0x30, 0x30, 0x39, 0x00};
    public static final byte[] code005 = {0x30, 0x30, 0x35, 0x00};
    public static final byte[] code001 = {0x30, 0x30, 0x31, 0x00};
    public static final byte[] code001Alt = {0x30, 0x30, 0x31, 0x00};

    /**
     * 将输入字节数组转换为对应的符号。
     *
     * @param input 输入的字节数组。
     * @return 与 code001 或 code005 相同时返回 ":"，否则返回 "!"。
     */
    public static String toSymbol(byte[] input) {
        // Arrays.equals compares length and each byte, so a separate array with equal contents
        // matches; null input falls through to "!".
        if (Arrays.equals(input, code001)) return ":";
        if (Arrays.equals(input, code005)) return ":";
        return "!";
    }
}
