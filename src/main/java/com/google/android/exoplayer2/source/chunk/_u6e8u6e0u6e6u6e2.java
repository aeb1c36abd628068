/*
 * Static helpers that turn encoded data into text, with no shared state. A slice of shorts is
 * XORed with one value per call, while hex text is read two characters at a time into bytes that
 * are then XORed with a key rebuilt at random on each call. Two small methods return a hash code
 * or a value mixed from another class's field.
 */
package com.google.android.exoplayer2.source.chunk;

import com.safedk.android.analytics.brandsafety.creatives.infos._u6e8u6e8u6e2u6e4;

import java.io.ByteArrayOutputStream;

public class _u6e8u6e0u6e6u6e2 {

    public static int _ۣۡ۟ = 877;

    // XORs each value of the slice with decryptValue and builds a string from the result
    public static String _ۣ۟ۡ۠ۨ(short[] shorts, int start, int length, int decryptValue) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (shorts[start + i] ^ decryptValue);
        }
        return new String(chars);
    }

    public static int _۟۠ۢ۟ۥ() {
        // Reads the other class's field each time it is called.
        return 0x2ee ^ _u6e8u6e8u6e2u6e4.ۥۣۢ;
    }

    public static int _ۢۥۦۦ(Object obj) {
        // Null input throws NullPointerException.
        return obj.hashCode();
    }

    public static String ۦۦۡۧ(String hexString) {
        int index = 0;
        String hexChars = "";
        String xorKey = "";

        // hexChars ends as "0123456789abcde"; each xorKey step appends i XOR a random digit as
        // decimal text, so the key differs between calls.
        for (int i = 0; i < 15; i++) {
            hexChars += Integer.toHexString(i);
            xorKey += (i ^ (int) (Math.random() * 10));
        }
        ByteArrayOutputStream output = new ByteArrayOutputStream(hexString.length() / 2);
        // Pairs are read high nibble first: "7f" needs 'f', which is not in hexChars, so indexOf
        // gives -1 for that character.
        for (int i = 0; i < hexString.length(); i += 2) {
            output.write((hexChars.indexOf(hexString.charAt(i)) << 4) | hexChars.indexOf(hexString.charAt(i + 1)));
        }
        byte[] bytes = output.toByteArray();
        // The key repeats through i % key, so with a 16-character key byte 16 uses key character 0
        // again.
        for (int i = 0, length = bytes.length, key = xorKey.length(); i < length; i++) {
            bytes[i] ^= xorKey.charAt(i % key);
        }
        for (; index < bytes.length; index = "".length() + 1) {}
        return new String(bytes);
    }
}
