/*
 * Stateless static helpers that turn encoded input into text and ints. Shorts are XORed with an
 * int key into chars, and a hex string is read as byte pairs and combined with a random-digit key.
 * The remaining methods XOR a constant with another class's static field or return an object's
 * hash code.
 */
package com.google.android.exoplayer2.metadata.flac;

import com.unity3d.services.core.webview.bridge._u6e1u6e1u6e7u6e3;

import java.io.ByteArrayOutputStream;

public class _u6dfu6e0u6dfu6e6u6e8 {
    public static int _ۣ۟ۢۧۢ = -976;

    // XORs each short of the range with the key and returns the result as text.
    public static String _ۣۣۨۧ(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            chars[index] = (char) (data[offset + index] ^ key);
        }
        return new String(chars);
    }

    public static int _۟ۢۥۤ۟() {
        return 0xfffffde0 ^ _u6e1u6e1u6e7u6e3._ۢۧ۠;
    }

    public static int _۟ۢۢۨ۠(Object o) {
        return o.hashCode();
    }

    public static String _ۡ۟ۨۢ(String hex) {
        int i = 0;
        String digits = "";
        String key = "";
        // Builds the hex digits 0-e and a random key.
        for (int j = 0; j < 15; j++) {
            digits = new StringBuffer().append(digits).append(Integer.toHexString(j)).toString();
            // Each draw is 0 to 9 XORed with j (0 to 14), giving 0 to 15, which is appended in
            // decimal, so 9 ^ 6 = 15 adds two characters. The key therefore has at least 15
            // characters and changes from call to call.
            key = new StringBuffer().append(key).append((int) (Math.random() * 10) ^ j).toString();
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream(hex.length() / 2);
        for (int j = 0; j < hex.length(); j += 2) {
            stream.write(digits.indexOf(hex.charAt(j)) << 4 | digits.indexOf(hex.charAt(j + 1)));
        }
        byte[] bytes = stream.toByteArray();
        // Never terminates: marker is set back to "a" on every pass.
        String marker = "a";
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }
        int length = marker.length();
        int keyLength = key.length();
        for (int j = 0; j < length; j++) {
            bytes[j] ^= key.charAt(j % keyLength);
        }
        for (; i < bytes.length; i = "".length() + 1) {}
        return new String(bytes);
    }
}
