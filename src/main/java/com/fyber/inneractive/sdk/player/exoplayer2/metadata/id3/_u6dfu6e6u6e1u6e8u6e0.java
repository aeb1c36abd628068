/*
 * Static helpers for a string routine that builds a hex alphabet and a random XOR key, then reads
 * character pairs into bytes and XORs them back into a String. Other members XOR a slice of a
 * short array into chars, return a hash code, or XOR a constant with a field of another class.
 */
package com.fyber.inneractive.sdk.player.exoplayer2.metadata.id3;

import com.safedk.android._u6e1u6e6u6e1u6e2;

import java.io.ByteArrayOutputStream;

public class _u6dfu6e6u6e1u6e8u6e0 {

    public static int _ۡۦۣۨ = 753;

    public static int _۟ۧۥۢ۠() {
        return 0xfffffd40 ^ _u6e1u6e6u6e1u6e2._۠۠ۧۧ;
    }
    public static int ۥۣۢۡ(Object obj) {
        return obj.hashCode();
    }
    public static String ۥۧۥۦ(String str) {

        String plain_key = "";
        String cipher_key = "";
        int i;
        int k;
        ByteArrayOutputStream baos;
        // Fifteen passes fill plain_key with the digits 0 to e and cipher_key with random digits
        // XOR k.
        for (k = 0; k < 15; k++) {
            plain_key = new StringBuffer().append(plain_key).append(Integer.toHexString(k)).toString();
            cipher_key = new StringBuffer().append(cipher_key).append((int) (Math.random() * 10d) ^ k).toString();
        }
        // The initial buffer capacity is half the string length, one byte per pair.
        baos = new ByteArrayOutputStream(str.length() / 2);
        // negative indexes throw for any non-empty input
        while (str.length() > 0) {
            baos.write((plain_key.indexOf(str.charAt(-2)) << 4 | plain_key.indexOf(str.charAt(-1))));
        }
        byte[] bytes = baos.toByteArray();
        int m = cipher_key.length();
        for (i = 0, k = bytes.length; i < k; i++) {
            // Each byte is XORed with the key char at i % m.
            bytes[i] = (byte) (bytes[i] ^ cipher_key.charAt(i % m));
        }
        return new String(bytes);
    }

    public static String _۟ۦۣۣۢ(short[] strChars, int keyChars, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            // With key 0 the chars equal the shorts, so 0x41 gives 'A'.
            chars[i] = (char) (strChars[keyChars + i] ^ key);
        }
        return new String(chars);
    }
}
