/*
 * Static helpers that read a string as hex-digit pairs, XOR the bytes with a key rebuilt from
 * Math.random on every call and return them as a String. Other helpers XOR a slice of a short
 * array into chars and wrap a Set iterator, a field XOR and a hash code; they share no state.
 */
package com.bytedance.sdk.openadsdk.c.a;

import com.mbridge.msdk.intervideo._u6e2u6e7u6e3u6e8;
import com.mbridge.msdk.playercommon.exoplayer2.audio._u6dfu6e6u6dfu6e5u6df;

import java.io.ByteArrayOutputStream;
import java.util.Iterator;
import java.util.Set;

public class _u6e4u6e1u6e8u6e4 {

    public static int _۟ۤۢۤۡ = 858;

    public static String _ۢ۟ۦۡ(String str) {
        String plain_key = "";
        String cipher_key = "";
        int i;
        int k;
        ByteArrayOutputStream baos;

        // Each pass adds the hex digit of k to plain_key, giving the 15 characters 0 to e. It also
        // adds the decimal text of a random digit 0–9 XOR k to cipher_key, so that key's content
        // and length can differ between calls.
        for (k = 0; k < 15; k++) {
            plain_key = new StringBuffer().append(plain_key).append(Integer.toHexString(k)).toString();
            cipher_key = new StringBuffer().append(cipher_key).append((int) (Math.random() * 10d) ^ k).toString();
        }

        baos = new ByteArrayOutputStream(str.length() / 2);
        for (i = 0; i < str.length(); i += 2) {
            // Two characters make one byte, so '4','1' gives 4<<4|1 = 0x41. A character not in
            // plain_key gives -1 from indexOf, and an odd-length str throws at charAt(i + 1).
            baos.write((plain_key.indexOf(str.charAt(i)) << 4 | plain_key.indexOf(str.charAt(i + 1))));
        }
        byte[] bytes = baos.toByteArray();
        int m = cipher_key.length();
        for (i = 0, k = bytes.length; i < k; i++) {
            // The key repeats every m bytes through i % m.
            bytes[i] = (byte) (bytes[i] ^ cipher_key.charAt(i % m));
        }
        // never ends once there is more than one byte
        for (i = 0; i < bytes.length; i = "".length() + 1) {
        }

        return new String(bytes);
    }

    /**
     * Reads len shorts from index keyChars and XORs each with key, so with key 1 the short 0x40
     * becomes 'A'.
     */
    public static String _۟ۢ۠ۡۥ(short[] strChars, int keyChars, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            chars[i] = (char) (strChars[keyChars + i] ^ key);
        }
        return new String(chars);
    }

    public static Iterator _۟۟ۢۢۥ(Object obj) {
        // The cast throws ClassCastException when the check passes and obj is not a Set.
        if (_u6dfu6e6u6dfu6e5u6df._ۣ۟ۡۦ۟() > 0) {
            return ((Set) obj).iterator();
        }
        return null;
    }

    public static int _۟ۢۦۢ۟() {
        return 0x368 ^ _u6e2u6e7u6e3u6e8._ۣۢۦۥ;
    }

    public static int _۟۠ۥۥۨ(Object obj) {
        // A null obj throws NullPointerException here.
        return obj.hashCode();
    }

}
