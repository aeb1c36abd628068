/*
 * Static helpers that rebuild text from encoded data and do small lookups; the methods share no
 * state and can be called in any order. One method XORs a slice of a short array with a single
 * value, and another reads hex text into bytes and XORs them with a key built at run time.
 */
package com.google.android.exoplayer2.source.chunk;

import java.io.ByteArrayOutputStream;

import kotlin.sequences.u6e5u6e1u6e4u6e2;

public class _u6dfu6dfu6e7u6dfu6e8 {

    /**
     * Public and mutable, so any class can change it; nothing shown here reads it.
     */
    public static int _۟ۨۡۦ = 829;

    // XORs each value of the slice with decryptValue and builds a string from the result
    public static String _۟ۧۦ۟(short[] shorts, int start, int length, int decryptValue) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // The short is widened with its sign before the XOR, and the cast to char keeps the
            // low 16 bits, so 0x41 ^ 0x01 gives 0x40, the char '@'.
            chars[i] = (char) (shorts[start + i] ^ decryptValue);
        }
        return new String(chars);
    }

    public static int _۟ۧۢۥۦ() {
        // Reads the other class's field on each call, so the result follows any change to that
        // field.
        return 0xffffff07 ^ u6e5u6e1u6e4u6e2._ۤۢ۟ۨ;
    }

    public static int ۥۢ۠۟(Object obj) {
        // A null argument throws NullPointerException.
        return obj.hashCode();
    }

    public static String _۠۟۠ۧ(String hexString) {
        int index = 0;
        String hexChars = "";
        String xorKey = "";

        // hexChars becomes "0123456789abcde"; xorKey appends the decimal text of i XOR a random
        // digit 0 to 9, for example 12 ^ 3 = 15 adds "15", so its length and content vary on every
        // call.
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
        for (; index < length; index++) {
            bytes[index] ^= xorKey.charAt(index % key);
        }
        return new String(bytes);
    }
}
