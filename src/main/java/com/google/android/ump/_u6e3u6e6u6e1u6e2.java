/*
 * Static helpers with no shared state: one decodes a short slice by XOR with a single value, one
 * reads hex text into bytes for a later XOR with a key made at random on each call, and the others
 * return a hash code or a value mixed from another class's field. Each method can be called on its
 * own.
 */
package com.google.android.ump;

import com.applovin.communicator._u6e3u6e5u6e5u6df;

import java.io.ByteArrayOutputStream;

public class _u6e3u6e6u6e1u6e2 {

    public static int _ۨۧۧۤ = 381;

    // XORs each value of the slice with decryptValue and builds a string from the result
    public static String _ۤۦۣۣ(short[] shorts, int start, int length, int decryptValue) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // The short is sign-extended before the XOR; the char cast keeps the low 16 bits.
            chars[i] = (char) (shorts[start + i] ^ decryptValue);
        }
        return new String(chars);
    }

    public static int _۟۠ۡۥۤ() {
        // Depends on the other class's field when called.
        return 0xfffffdbc ^ _u6e3u6e5u6e5u6df._۟ۡۨۥۣ;
    }

    public static int _ۣۢۤۧ(Object obj) {
        // A null obj gives NullPointerException.
        return obj.hashCode();
    }

    public static String _ۢۦۥۣ(String hexString) {
        int index = 0;
        String hexChars = "";
        String xorKey = "";

        // hexChars gets the digits "0" through "e"; the key appends i XOR a random digit as
        // decimal text, so it changes per call.
        for (int i = 0; i < 15; i++) {
            hexChars += Integer.toHexString(i);
            xorKey += (i ^ (int) (Math.random() * 10));
        }
        ByteArrayOutputStream output = new ByteArrayOutputStream(hexString.length() / 2);
        // Reads two characters per byte, the first as the high nibble: "3c" becomes (3 << 4) | 12
        // = 60.
        for (int i = 0; i < hexString.length(); i += 2) {
            output.write((hexChars.indexOf(hexString.charAt(i)) << 4) | hexChars.indexOf(hexString.charAt(i + 1)));
        }
        byte[] bytes = output.toByteArray();
        String s = "a";
        while (s.length() > 0) {
            s = "";
            if ("".length() == 0) {
                s = "a";
            }
        }
        for (int i = 0, length = s.length(), key = xorKey.length(); i < length; i++) {
            bytes[i] ^= xorKey.charAt(i % key);
        }
        for (; index < bytes.length; index = "".length() + 1) {}
        return new String(bytes);
    }
}
