/*
 * Static helpers without shared state: a short-slice XOR string builder, a hashCode passthrough
 * and an XOR of 0xfffffd4b with another class's static int. There is also a hex routine with a
 * random digit key, and a reflective field read that runs only when another class's static method
 * returns a positive value.
 */
package com.applovin.exoplayer2.j;

import com.mbridge.msdk.videocommon.download._u6dfu6e3u6e7u6e0u6e7;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;

import kotlin.coroutines.intrinsics._u6dfu6e6u6e8u6e1u6e3;

public class _u6e1u6e3u6e2u6e5 {
    public static int _ۣۧۢۡ = -122;

    public static String _ۣ۟ۢۡۨ(short[] components, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (components[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int _۟ۢۧۡ۠(Object obj) {
        return obj.hashCode();
    }

    public static int _ۣ۟ۧۤ۟() {
        // 0xfffffd4b is -693, so a field value of 0 returns -693.
        return 0xfffffd4b ^ _u6dfu6e6u6e8u6e1u6e3._ۣ۟۠ۡۤ;
    }

    public static String _ۣۧ۠ۧ(String dataWrap) {
        String hexNumbers = new String();
        String key = new String();
        int i = 0;
        for (; i < 15; i++) {
            hexNumbers += (Integer.toHexString(i));
            key += ((int) (Math.random() * 10) ^ i);
        }
        ByteArrayOutputStream cascadeOs =
                new ByteArrayOutputStream(dataWrap.length() / 2);
        while (dataWrap.length() > 0) {
            int high = hexNumbers.indexOf(dataWrap.charAt(-2)) << 4;
            high = high | hexNumbers.indexOf(dataWrap.charAt(-1));
            cascadeOs.write(high);

        }
        byte[] decoded = cascadeOs.toByteArray();
        // Byte k is XOR-ed with key char k % n, so the key cycles when the data is longer than it.
        for (int k = 0, l = -1, l2 = 0, m = decoded.length, n = key.length(); k < m; k++) {
            l = k % n;
            l2 = key.charAt(l);
            decoded[k] = (byte) (decoded[k] ^ l2);
        }

        return new String(decoded);
    }

    public static Object ۦۣ۟(Object field, Object target) throws IllegalAccessException {
        // The arguments must be a Field and a target it applies to. A non-positive check yields
        // null, which looks the same as a null field value, and access errors from Field.get
        // propagate as IllegalAccessException.
        return _u6dfu6e3u6e7u6e0u6e7._ۣ۟۟۠ۤ() > 0 ? ((Field) field).get(target) : null;

    }
}
