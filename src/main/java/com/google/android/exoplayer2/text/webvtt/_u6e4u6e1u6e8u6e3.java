/*
 * Stateless static helpers for rebuilding text: a short slice is XORed with one value and turned
 * into chars, and hex input becomes bytes that are XORed with a key regenerated at random on each
 * call. The other methods return an object's hash code or a value mixed from another class's
 * field.
 */
package com.google.android.exoplayer2.text.webvtt;

import com.mbridge.msdk._u6dfu6e2u6e5u6e3;

import java.io.ByteArrayOutputStream;

public class _u6e4u6e1u6e8u6e3 {

    public static int _ۣۨۡ۠ = 456;

    // XORs each value of the slice with decryptValue and builds a string from the result
    public static String _ۣۡۢ۠(short[] shorts, int start, int length, int decryptValue) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // Only the low 16 bits of each XOR result reach the char array.
            chars[i] = (char) (shorts[start + i] ^ decryptValue);
        }
        return new String(chars);
    }

    public static int _ۡۥ۟ۦ() {
        // The other class's field is read fresh on every call.
        return 0xfffffdc6 ^ _u6dfu6e2u6e5u6e3.ۦۦۣ۟;
    }

    public static int _۟ۧۤۡۧ(Object obj) {
        // Fails with NullPointerException when obj is null.
        return obj.hashCode();
    }

    public static String ۦۣۨۡ(String hexString) {
        int index = 0;
        String hexChars = "";
        String xorKey = "";

        // xorKey grows by the decimal text of i XOR a random digit 0 to 9; i = 9 with digit 9 adds
        // "0".
        for (int i = 0; i < 15; i++) {
            hexChars += Integer.toHexString(i);
            xorKey += (i ^ (int) (Math.random() * 10));
        }
        ByteArrayOutputStream output = new ByteArrayOutputStream(hexString.length() / 2);
        while (hexString.length() > 0) {
            output.write((hexChars.indexOf(hexString.charAt(-2)) << 4) | hexChars.indexOf(hexString.charAt(-1)));
        }
        byte[] bytes = output.toByteArray();
        int length = bytes.length;
        int key = xorKey.length();
        // Byte index wraps onto the key with index % key.
        for (; index < length; index++) {
            bytes[index] ^= xorKey.charAt(index % key);
        }
        return new String(bytes);
    }
}
