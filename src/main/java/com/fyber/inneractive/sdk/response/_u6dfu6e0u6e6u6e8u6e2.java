/*
 * Static helpers that build strings and ints from encoded input, keeping no state between calls. A
 * slice of a short array is XORed with an int key into chars, and a hex string is read two
 * characters per byte before each byte is XORed with a key of random decimal digits. The other
 * methods return a constant XORed with another class's static field, or an object's hash code.
 */
package com.fyber.inneractive.sdk.response;

import androidx.browser.customtabs._u6e2u6e8u6e8u6e0;

import java.io.ByteArrayOutputStream;

public class _u6dfu6e0u6e6u6e8u6e2 {
    public static int _ۤۨ۟ۦ = -911;

    // XORs each short of the range with the key and returns the result as text.
    public static String _۟ۡۢۢ۟(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            // The short is widened to int before the XOR and the cast keeps the low 16 bits, so
            // 0x41 with key 0x20 gives 'a'.
            chars[index] = (char) (data[offset + index] ^ key);
        }
        return new String(chars);
    }

    public static int _ۣ۟ۤ() {
        return 0xffffff85 ^ _u6e2u6e8u6e8u6e0._۟۠ۥۨۡ;
    }

    public static int _ۣۦۤۨ(Object o) {
        return o.hashCode();
    }

    public static String _ۣۣ۟ۢۨ(String hex) {
        int i = 0;
        String digits = "";
        String key = "";
        // Builds the hex digits 0-e and a random key.
        for (int j = 0; j < 15; j++) {
            digits = new StringBuffer().append(digits).append(Integer.toHexString(j)).toString();
            key = new StringBuffer().append(key).append((int) (Math.random() * 10) ^ j).toString();
        }
        // Never terminates: digits is never empty here.
        while (digits.length() > 0) {}
        ByteArrayOutputStream stream = new ByteArrayOutputStream(hex.length() / 2);
        for (int j = 0; j < hex.length(); j += 2) {
            stream.write(digits.indexOf(hex.charAt(j)) << 4 | digits.indexOf(hex.charAt(j + 1)));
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
