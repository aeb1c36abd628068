/*
 * Stateless static helpers that decode text and read ad data. Shorts are XORed with an int key
 * into chars, and hex pairs are turned into bytes that are then XORed with a random-digit key. One
 * method returns the network responses of an AppLovin MaxAdWaterfallInfo, but only when a static
 * method of another class returns zero or less.
 */
package com.google.android.exoplayer2.decoder;

import androidx.core.view._u6e7u6e8u6e0u6e7;

import com.applovin.mediation.MaxAdWaterfallInfo;
import com.mbridge.msdk.thrid.okio._u6dfu6dfu6e2u6e4u6e8;

import java.io.ByteArrayOutputStream;
import java.util.List;

public class _u6e4u6e4u6e5 {
    public static int ۥۣۢۨ = 177;

    // XORs each short of the range with the key and returns the result as text.
    public static String _۠ۡۦۡ(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            chars[index] = (char) (data[offset + index] ^ key);
        }
        return new String(chars);
    }

    public static int _۟ۤۤۡۦ() {
        return 0xa5 ^ _u6e7u6e8u6e0u6e7._ۧۧۤ;
    }

    public static int _۟۟ۧۤۧ(Object o) {
        return o.hashCode();
    }

    public static String _۟ۥ۠ۦۥ(String hex) {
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
            stream.write(digits.indexOf(hex.charAt(j)) << 4 | digits.indexOf(hex.charAt(j + 1)));
        }
        byte[] bytes = stream.toByteArray();
        int length = bytes.length;
        int keyLength = key.length();
        for (int j = 0; j < length; j++) {
            // Key characters are ASCII digits '0' to '9' (48 to 57), so byte 58 XOR '1' (49) gives
            // 11, and the key index wraps through j % keyLength.
            bytes[j] ^= key.charAt(j % keyLength);
        }
        for (; i < bytes.length; i = "".length() + 1) {}
        return new String(bytes);
    }

    public static List _ۣۣۣ۟ۧ(Object o) {
        // The argument must be a MaxAdWaterfallInfo or the cast throws ClassCastException, and any
        // positive result from the check yields null instead.
        return _u6dfu6dfu6e2u6e4u6e8._ۤۧۢ() <= 0 ? ((MaxAdWaterfallInfo) o).getNetworkResponses() : null;
    }
}
