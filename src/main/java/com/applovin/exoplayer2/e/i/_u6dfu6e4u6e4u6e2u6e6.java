/*
 * Static helpers with no shared state: a short-slice XOR string builder, a hashCode passthrough
 * and a mask XOR over another class's static int. There is also a hex-to-bytes routine with a
 * random digit key, and a Rect width read that depends on a static check in another class.
 */
package com.applovin.exoplayer2.e.i;

import android.graphics.Rect;

import com.fyber.inneractive.sdk.response._u6dfu6e0u6e6u6e8u6e2;
import com.safedk.android.analytics.brandsafety.creatives.infos._u6e8u6e8u6e2u6e4;

import java.io.ByteArrayOutputStream;

public class _u6dfu6e4u6e4u6e2u6e6 {

    public static int _ۡ۠ۦۨ = -491;

    public static String ۥۣۡ۠(short[] components, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (components[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int _ۣ۟۠ۤۧ(Object obj) {
        return obj.hashCode();
    }

    public static String _ۡۥۧۡ(String dataWrap) {
        String hexNumbers = new String();
        String key = new String();
        // hexNumbers becomes "0123456789abcde", so indexOf maps '0'-'9' to 0-9 and 'a'-'e' to
        // 10-14. Each key step appends the decimal text of a random digit XOR i, so 7 ^ 12 = 11
        // appends two chars.
        for (int i = 0; i < 15; i++) {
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
        for (int j = 0, k = -1, k2 = 0, l = decoded.length, m = key.length(); j < l; j++) {
            k = j % m;
            k2 = key.charAt(k);
            decoded[j] = (byte) (decoded[j] ^ k2);
        }

        return new String(decoded);
    }

    public static int ۥۥۧ۟() {
        return 0xffffffda ^ _u6e8u6e8u6e2u6e4.ۥۣۢ;
    }

    public static int ۥۦۡ۠(Object rect) {
        // The argument must be a Rect. The width is returned only when the other class's value is
        // negative; otherwise the result is 0.
        return _u6dfu6e0u6e6u6e8u6e2._ۣ۟ۤ() < 0 ? ((Rect) rect).width() : 0;
    }
}
