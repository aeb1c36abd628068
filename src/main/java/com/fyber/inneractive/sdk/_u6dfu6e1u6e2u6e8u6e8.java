/*
 * Static helpers for a string routine that sets up a hex alphabet and a random XOR key before it
 * reads its argument. The routine then turns hex-digit pairs into bytes, XORs them and returns a
 * String. Other members XOR part of a short array into chars, return a hash code, or XOR a
 * constant with a field of another class.
 */
package com.fyber.inneractive.sdk;

import com.google.android.exoplayer2.decoder._u6e4u6e4u6e5;

import java.io.ByteArrayOutputStream;

public class _u6dfu6e1u6e2u6e8u6e8 {

    public static int _۟ۥۣۧۨ() {
        return 0xfffffdab ^ _u6e4u6e4u6e5.ۥۣۢۨ;
    }

    public static int ۦ۟۠ۦ(Object obj) {
        // A null obj throws NullPointerException.
        return obj.hashCode();
    }

    public static int _۟۠ۨۧۧ = -976;

    public static String _ۣ۟ۡ۟۠(String str) {

        String plain_key = "";
        String cipher_key = "";
        int i;
        int k;
        ByteArrayOutputStream baos;
        for (k = 0; k < 15; k++) {
            plain_key = new StringBuffer().append(plain_key).append(Integer.toHexString(k)).toString();
            cipher_key = new StringBuffer().append(cipher_key).append((int) (Math.random() * 10d) ^ k).toString();
        }
        // plain_key is never empty, so this never ends
        while (plain_key.length() > 0) {
        }
        baos = new ByteArrayOutputStream(str.length() / 2);
        for (i = 0; i < str.length(); i += 2) {
            // For the pair "1c", indexOf gives 1 and 12, so the byte is 0x1c. An odd-length str
            // throws at the last charAt.
            baos.write((plain_key.indexOf(str.charAt(i)) << 4 | plain_key.indexOf(str.charAt(i + 1))));
        }
        byte[] bytes = baos.toByteArray();

        i = 0;
        k = bytes.length;
        int m = cipher_key.length();
        // Byte i is XORed with the char at i % m until all k bytes have been processed.
        while (i < k) {
            bytes[i] = (byte) (bytes[i] ^ cipher_key.charAt(i % m));
            i++;
        }
        // The String is built with the platform default charset.
        return new String(bytes);
    }

    public static String _ۢۢۡۨ(short[] strChars, int keyChars, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            // Each char is the short's value XOR key; a strChars slice shorter than len throws.
            chars[i] = (char) (strChars[keyChars + i] ^ key);
        }
        return new String(chars);
    }
}
