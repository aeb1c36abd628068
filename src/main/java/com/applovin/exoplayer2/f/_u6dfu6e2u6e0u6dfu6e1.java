/*
 * Static helpers with no shared state: a short-slice XOR string builder, an XOR of 0xffffffab with
 * another class's static int, and a hashCode passthrough. The last parses hex pairs into bytes and
 * XORs each byte with a key of random digits, cycled by position.
 */
package com.applovin.exoplayer2.f;

import com.google.android.exoplayer2.decoder._u6e4u6e4u6e5;

import java.io.ByteArrayOutputStream;

public class _u6dfu6e2u6e0u6dfu6e1 {
    public static int _۟ۦۨ۠ۡ = -495;


    public static String _۟ۥۣ۟ۨ(short[] components, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (components[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int _ۣ۟ۥۧۥ() {
        // 0xffffffab is -85 as an int, so a field value of 0 returns -85.
        return 0xffffffab ^ _u6e4u6e4u6e5.ۥۣۢۨ;
    }

    public static String _ۣ۟ۢ۟ۥ(String dataWrap) {
        String hexNumbers = new String();
        String key = new String();
        int i = 0;
        for (int digit = 0; digit < 15; digit++) {
            hexNumbers += (Integer.toHexString(digit));
            key += ((int) (Math.random() * 10) ^ digit);
        }
        ByteArrayOutputStream cascadeOs =
                new ByteArrayOutputStream(dataWrap.length() / 2);
        for (int j = 0; j < dataWrap.length(); j += 2) {
            int high = hexNumbers.indexOf(dataWrap.charAt(j)) << 4;
            high = high | hexNumbers.indexOf(dataWrap.charAt(j + 1));
            cascadeOs.write(high);

        }
        byte[] decoded = cascadeOs.toByteArray();
        // Byte k uses key char k % n, so with a 16-char key byte 17 reuses char 1. The XOR uses
        // the char code, so '3' contributes 51.
        for (int k = 0, l = -1, l2 = 0, m = decoded.length, n = key.length(); k < m; k++) {
            l = k % n;
            l2 = key.charAt(l);
            decoded[k] = (byte) (decoded[k] ^ l2);
        }
        while (i < decoded.length) {
            i = new String().length() + 1;
        }

        return new String(decoded);
    }


    public static int _ۣ۟ۧۡۨ(Object obj) {
        return obj.hashCode();
    }
}

// end class
