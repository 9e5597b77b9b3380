/*
 * Encodes bytes into padded Base64 characters using the standard alphabet. A static initializer
 * builds the 64-character alphabet and a 128-entry reverse table mapping each alphabet character
 * to its index. encodeLength turns each group of three bytes into four characters, and encode and
 * encodeString pass it whole arrays.
 */
package util;

public class Base64Encoder {
    private static final char[] alphabet;
    private static final byte[] decodeTable;

    static {
        char[] chars = new char[64];
        alphabet = chars;
        int ix = 0;
        int upper = 65;
        while (upper <= 90) {
            chars[ix] = (char) upper;
            upper = (char) (upper + 1);
            ix++;
        }
        int lower = 97;
        while (lower <= 122) {
            alphabet[ix] = (char) lower;
            lower = (char) (lower + 1);
            ix++;
        }
        int digit = 48;
        while (digit <= 57) {
            alphabet[ix] = (char) digit;
            digit = (char) (digit + 1);
            ix++;
        }
        char[] table = alphabet;
        table[ix] = '+';
        table[ix + 1] = '/';
        byte[] decode = new byte[128];
        decodeTable = decode;
        int fill = 0;
        while (true) {
            byte[] entries = decodeTable;
            if (fill >= entries.length) {
                break;
            }
            entries[fill] = -1;
            fill++;
        }
        // Runs after every entry is set to -1, so only the 64 alphabet characters end up with a
        // non-negative index.
        for (int index = 0; index < 64; index++) {
            decodeTable[alphabet[index]] = (byte) index;
        }
    }

    public static char[] encode(byte[] data) {
        return encodeLength(data, data.length);
    }

    public static char[] encodeLength(byte[] data, int len) {
        // Number of output characters before '=' padding
        int dataLen = (len * 4 + 2) / 3;
        // Output is rounded up to whole groups of four. With len 1, dataLen is 2, so the last two
        // of the 4 chars become '='. With len 2, dataLen is 3 and there is one '='. With len 0,
        // the result is an empty array.
        char[] out = new char[((len + 2) / 3) * 4];
        int j = 0;
        int i = 0;
        while (i < len) {
            int i0 = data[i++] & 255;
            int i1 = i < len ? data[i++] & 255 : 0;
            int i2 = i < len ? data[i++] & 255 : 0;
            int o0 = i0 >>> 2;
            int o1 = ((i0 & 3) << 4) | (i1 >>> 4);
            int o2 = ((i1 & 15) << 2) | (i2 >>> 6);
            int o3 = i2 & 63;
            out[j] = alphabet[o0];
            out[j + 1] = alphabet[o1];
            out[j + 2] = j + 2 < dataLen ? alphabet[o2] : '=';
            out[j + 3] = j + 3 < dataLen ? alphabet[o3] : '=';
            j += 4;
        }
        return out;
    }

    public static String encodeString(String s) {
        return new String(encode(s.getBytes()));
    }
}
