/*
 * Stateless static helpers that turn encoded input into strings and ints. Shorts are XORed with an
 * int key into chars, and a hex string is decoded two characters per byte and XORed with a
 * random-digit key built on each call. The other methods combine a constant with another class's
 * static field by XOR or return an object's hash code.
 */
package com.google.android.exoplayer2.metadata.icy;

import com.smaato.sdk.core.gdpr.tcfv2.encoder.segment._u6dfu6e6u6e5u6e8;

import java.io.ByteArrayOutputStream;

public class _u6e4u6e7u6e6u6e2 {
    public static int _۟ۤۥۢۧ = 724;

    // XORs each short of the range with the key and returns the result as text.
    public static String ۥۣۥ۠(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            chars[index] = (char) (data[offset + index] ^ key);
        }
        return new String(chars);
    }

    public static int _ۣ۟۠ۡۨ() {
        return 0x89 ^ _u6dfu6e6u6e5u6e8._ۨۥۦ۠;
    }

    public static int _۟ۡۦۨۧ(Object o) {
        return o.hashCode();
    }

    public static String _ۣ۟ۤۨۢ(String hex) {
        int i = 0;
        String digits = "";
        String key = "";
        // Builds the hex digits 0-e and a random key.
        for (int j = 0; j < 15; j++) {
            digits = new StringBuffer().append(digits).append(Integer.toHexString(j)).toString();
            key = new StringBuffer().append(key).append((int) (Math.random() * 10) ^ j).toString();
        }
        // The initial capacity is half the input length, one byte for every two hex characters,
        // and the stream still grows if it needs to.
        ByteArrayOutputStream stream = new ByteArrayOutputStream(hex.length() / 2);
        for (int j = 0; j < hex.length(); j += 2) {
            stream.write(digits.indexOf(hex.charAt(j)) << 4 | digits.indexOf(hex.charAt(j + 1)));
        }
        byte[] bytes = stream.toByteArray();
        int length = bytes.length;
        int keyLength = key.length();
        for (int j = 0; j < length; j++) {
            // The key repeats when there are more bytes than key characters, so with a
            // 17-character key, byte 17 uses key.charAt(0) again.
            bytes[j] ^= key.charAt(j % keyLength);
        }
        for (; i < bytes.length; i = "".length() + 1) {}
        return new String(bytes);
    }
}
