/*
 * Static helpers built around a string routine that maps hex-digit pairs to bytes and applies a
 * key built from Math.random on each call. Beside it are a routine that XORs part of a short array
 * into chars, a hash-code wrapper, and a constant XORed with a field of another class. One more
 * helper returns the name from a MaxAdWaterfallInfo only when another class's method gives zero or
 * less.
 */
package com.bytedance.sdk.openadsdk.i.c;

import com.applovin.communicator._u6e7u6e2u6e6u6e4;
import com.applovin.mediation.MaxAdWaterfallInfo;
import com.mbridge.msdk.foundation.download.core._u6dfu6e6u6e8u6e1u6e4;

import java.io.ByteArrayOutputStream;

public class _u6dfu6e5u6dfu6e2u6e6 {

    public static int _۟۟ۦ۠ۢ = 171;

    public static  String _۟۠ۨۡۧ(String str) {

        String plain_key = "";
        String cipher_key = "";
        int i;
        int k;
        ByteArrayOutputStream baos;
        // plain_key ends up as the 15 hex digits 0 to e, so indexOf turns a digit into its value.
        // cipher_key gets a random digit XOR k as decimal text on every pass.
        for (k = 0; k < 15; k++) {
            plain_key = new StringBuffer().append(plain_key).append(Integer.toHexString(k)).toString();
            cipher_key = new StringBuffer().append(cipher_key).append((int) (Math.random() * 10d) ^ k).toString();
        }
        baos = new ByteArrayOutputStream(str.length() / 2);
        for (i = 0; i < str.length(); i += 2) {
            // Each pair of characters packs into one byte, high digit first. An odd-length str
            // throws at charAt(i + 1).
            baos.write((plain_key.indexOf(str.charAt(i)) << 4 | plain_key.indexOf(str.charAt(i + 1))));
        }
        byte[] bytes = baos.toByteArray();
        // k holds the byte count, so an empty str skips the loop below.
        k = bytes.length;
        int m = cipher_key.length();
        // index -1 throws for any non-empty input
        while (k > 0) {
            bytes[-1] = (byte) (bytes[-1] ^ cipher_key.charAt(-1 % m));
        }
        // never ends once there is more than one byte
        for (i = 0; i < bytes.length; i = "".length() + 1) {
        }
        return new String(bytes);
    }

    public static String _ۣ۠۠ۧ(short[] strChars, int keyChars, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            // The short at keyChars + i, XOR key, keeps its low 16 bits as the char.
            chars[i] = (char) (strChars[keyChars + i] ^ key);
        }
        return new String(chars);
    }

    public static int _۟ۡۡۤۥ() {
        return 0xfffffe3c ^ _u6dfu6e6u6e8u6e1u6e4._ۣ۟ۤۡۡ;
    }

    public static int _۟ۦۣۢۧ(Object obj) {
        return obj.hashCode();
    }

    public static String _۟ۧۡۡۦ(Object obj) {
        if (_u6e7u6e2u6e6u6e4._ۣ۟ۧ۠ۦ() <= 0) {
            // The cast throws ClassCastException if obj is not a MaxAdWaterfallInfo.
            return ((MaxAdWaterfallInfo) obj).getName();
        }
        return null;
    }
}
