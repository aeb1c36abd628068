/*
 * Static helpers with no shared state that turn encoded input into text or ints. A slice of a
 * short array becomes chars by XOR with an int key, and a hex string is decoded into bytes that
 * are XORed with a key of random digits drawn on every call. The remaining methods XOR a constant
 * with another class's static field or return an object's hash code.
 */
package com.google.android.exoplayer2.decoder;

import com.mbridge.msdk.foundation.download.core._u6dfu6e6u6e8u6e1u6e4;

import java.io.ByteArrayOutputStream;

public class _u6dfu6e3u6e2u6e6u6e7 {
    public static int _ۨۨۦ۟ = 174;

    // XORs each short of the range with the key and returns the result as text.
    public static String _۟۠ۥ۠۠(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            chars[index] = (char) (data[offset + index] ^ key);
        }
        return new String(chars);
    }

    public static int _۟ۡ۠ۨ() {
        return 0x39d ^ _u6dfu6e6u6e8u6e1u6e4._ۣ۟ۤۡۡ;
    }

    public static int _۟ۡ۟ۥ۠(Object o) {
        return o.hashCode();
    }

    public static String _۟ۡۡۦ۠(String hex) {
        int i = 0;
        String digits = "";
        String key = "";
        // Builds the hex digits 0-e and a random key.
        for (int j = 0; j < 15; j++) {
            digits = new StringBuffer().append(digits).append(Integer.toHexString(j)).toString();
            key = new StringBuffer().append(key).append((int) (Math.random() * 10) ^ j).toString();
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream(hex.length() / 2);
        for (int j = 0; j < hex.length(); j += 2) {
            // Each character pair becomes one byte, high nibble first: "3a" gives 3 << 4 | 10 =
            // 58, and an odd-length input throws at charAt(j + 1).
            stream.write(digits.indexOf(hex.charAt(j)) << 4 | digits.indexOf(hex.charAt(j + 1)));
        }
        byte[] bytes = stream.toByteArray();
        int length = bytes.length;
        int keyLength = key.length();
        for (int j = 0; j < length; j++) {
            bytes[j] ^= key.charAt(j % keyLength);
        }
        for (; i < bytes.length; i = "".length() + 1) {}
        return new String(bytes);
    }
}
