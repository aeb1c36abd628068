/*
 * Static helpers for turning encoded data into strings, sharing no state. A short slice is XORed
 * with a single value and turned into chars; hex text is read two characters per byte, and the
 * bytes are meant for an XOR with a key rebuilt at random on each call. The other methods return a
 * hash code or a value mixed from another class's field.
 */
package com.google.common.hash;

import com.iab.omid.library.adcolony.adsession._u6dfu6e0u6e6u6dfu6e0;

import java.io.ByteArrayOutputStream;

public class _u6dfu6e4u6e4u6e0u6e4 {

    public static int _۟ۦۤ۠ۦ = -313;

    // XORs each value of the slice with decryptValue and builds a string from the result
    public static String _۟۠ۨۥ۠(short[] shorts, int start, int length, int decryptValue) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // Example: 0x0048 ^ 0x0001 yields 0x0049, the char 'I'.
            chars[i] = (char) (shorts[start + i] ^ decryptValue);
        }
        return new String(chars);
    }

    public static int _ۤۧۢۡ() {
        // Reads the other class's field on every call.
        return 0xfffffe66 ^ _u6dfu6e0u6e6u6dfu6e0._۟۟ۦ۠۟;
    }

    public static int _۟ۦۥۣۨ(Object obj) {
        // Throws NullPointerException for a null obj.
        return obj.hashCode();
    }

    public static String _۟ۧ۠ۢۦ(String hexString) {
        int index = 0;
        String hexChars = "";
        String xorKey = "";

        // The key is new on each call: the decimal text of i XOR a random digit 0 to 9.
        for (int i = 0; i < 15; i++) {
            hexChars += Integer.toHexString(i);
            xorKey += (i ^ (int) (Math.random() * 10));
        }
        ByteArrayOutputStream output = new ByteArrayOutputStream(hexString.length() / 2);
        // Hex pairs become bytes high nibble first; "20" gives 32.
        for (int i = 0; i < hexString.length(); i += 2) {
            output.write((hexChars.indexOf(hexString.charAt(i)) << 4) | hexChars.indexOf(hexString.charAt(i + 1)));
        }
        byte[] bytes = output.toByteArray();
        int length = bytes.length;
        int key = xorKey.length();
        while (length > 0) {
            bytes[-1] ^= xorKey.charAt(-1 % key);
        }
        for (; index < bytes.length; index = "".length() + 1) {}
        return new String(bytes);
    }
}
