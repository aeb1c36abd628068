/*
 * Static helpers centred on a string routine that builds a 15-character hex alphabet and a random
 * per-call key before any input is read. That routine then decodes hex-digit pairs into bytes and
 * XORs them with the key. Other members XOR a slice of a short array into chars and return a hash
 * code or a field XOR. One helper returns a Map's entry set only when another class's method gives
 * a negative value.
 */
package com.bytedance.sdk.openadsdk.i.c;

import com.fyber.inneractive.sdk.config.remote._u6dfu6e7u6dfu6e2u6e0;
import com.google.android.exoplayer2.offline._u6dfu6e3u6e2u6e4;

import java.io.ByteArrayOutputStream;
import java.util.Map;
import java.util.Set;

public class _u6dfu6e5u6e5u6e4u6df {

    public static int _ۣ۟ۧۧۡ = 495;

    public static  String _۟ۥ۟ۡۨ(String str) {

        String plain_key = "";
        String cipher_key = "";
        int i;
        int k;
        ByteArrayOutputStream baos;
        // The loop fills plain_key with the hex digits 0 to e and cipher_key with random decimal
        // text.
        for (k = 0; k < 15; k++) {
            plain_key = new StringBuffer().append(plain_key).append(Integer.toHexString(k)).toString();
            cipher_key = new StringBuffer().append(cipher_key).append((int) (Math.random() * 10d) ^ k).toString();
        }
        // plain_key is never empty, so this never ends
        while (plain_key.length() > 0) {
        }
        baos = new ByteArrayOutputStream(str.length() / 2);
        for (i = 0; i < str.length(); i += 2) {
            // Digits '0' to 'e' map to 0 to 14; 'f' or an uppercase letter gives -1 from indexOf.
            baos.write((plain_key.indexOf(str.charAt(i)) << 4 | plain_key.indexOf(str.charAt(i + 1))));
        }
        byte[] bytes = baos.toByteArray();
        int m = cipher_key.length();
        for (i = 0, k = bytes.length; i < k; i++) {
            // Byte i is XORed with the char at i % m, so the key wraps around for inputs longer
            // than it.
            bytes[i] = (byte) (bytes[i] ^ cipher_key.charAt(i % m));
        }
        return new String(bytes);
    }

    public static Set ۦۢۤ(Object o) {
        if (_u6dfu6e7u6dfu6e2u6e0._ۣ۠۠ۤ() < 0) {
            // The cast throws ClassCastException for a non-Map o.
            return ((Map) o).entrySet();
        } else {
            return null;
        }
    }

    public static int _۟ۦۣۥۧ(Object o) {
        return o.hashCode();
    }

    public static int _ۣ۠ۥۥ() {
        return 0xfffffe46 ^ _u6dfu6e3u6e2u6e4._۟ۡۤۧۢ;
    }

    public static String _ۣۡۦۤ(short[] strChars, int keyChars, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            // The loop reads strChars from keyChars through keyChars + len - 1, so a range past
            // the array end throws.
            chars[i] = (char) (strChars[keyChars + i] ^ key);
        }
        return new String(chars);
    }
}
