/*
 * Static helpers with no shared state that build text or ints from encoded input. A slice of
 * shorts is XORed with an int key into chars, and a hex string is meant to become bytes XORed with
 * a key of random digits. Another method XORs a constant with a static field of another class, and
 * one returns an object's hash code.
 */
package com.google.android.exoplayer2.metadata.icy;

import com.google.android.exoplayer2.util._u6e8u6e6u6e7u6df;

import java.io.ByteArrayOutputStream;

public class _u6e2u6dfu6e8u6df {
    public static int _ۡۤۤۨ = 19;

    // XORs each short of the range with the key and returns the result as text.
    public static String _ۣۣۥۢ(short[] data, int offset, int length, int key) {
        // A negative length throws NegativeArraySizeException, and an offset + length beyond
        // data.length throws ArrayIndexOutOfBoundsException.
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            chars[index] = (char) (data[offset + index] ^ key);
        }
        return new String(chars);
    }

    public static int _ۣۤۧۨ() {
        return 0x1e6 ^ _u6e8u6e6u6e7u6df._ۣ۟۠ۧۤ;
    }

    public static int _ۣ۟۟۟ۤ(Object o) {
        // This throws NullPointerException when o is null; otherwise it returns whatever hashCode
        // the class of o defines.
        return o.hashCode();
    }

    public static String _۟ۢۦۣۣ(String hex) {
        int i = 0;
        String digits = "";
        String key = "";
        // Builds the hex digits 0-e and a random key.
        for (int j = 0; j < 15; j++) {
            digits = new StringBuffer().append(digits).append(Integer.toHexString(j)).toString();
            key = new StringBuffer().append(key).append((int) (Math.random() * 10) ^ j).toString();
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream(hex.length() / 2);
        while (hex.length() > 0) {
            stream.write(digits.indexOf(hex.charAt(-2)) << 4 | digits.indexOf(hex.charAt(-1)));
        }
        byte[] bytes = stream.toByteArray();
        int length = bytes.length;
        int keyLength = key.length();
        for (; i < length; i++) {
            bytes[i] ^= key.charAt(i % keyLength);
        }
        return new String(bytes);
    }
}
