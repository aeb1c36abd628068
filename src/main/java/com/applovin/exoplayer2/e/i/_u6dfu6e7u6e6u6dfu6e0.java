/*
 * Static helpers sharing no state. A layout-params read and a TextUtils.isEmpty test each run only
 * when another class's static method returns a positive value. The rest are a short-slice XOR
 * string builder, a hashCode passthrough, a hex-decode routine with a random digit key, and an XOR
 * of 0x3fa with another class's static int.
 */
package com.applovin.exoplayer2.e.i;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.exoplayer2.util._u6e8u6e6u6e7u6df;
import com.inmobi.ads._u6e1u6e2u6e1;
import com.mbridge.msdk.playercommon.exoplayer2.metadata.scte35._u6e8u6e1u6e1u6e8;

import java.io.ByteArrayOutputStream;

public class _u6dfu6e7u6e6u6dfu6e0 {

    public static int _ۣۥۥ۠ = -367;

    /**
     * The argument must be a View. Callers must handle null, which comes back whenever the check
     * is not positive, even for a view that has params.
     */
    public static ViewGroup.LayoutParams ۥۤۡۤ(Object view) {
        return _u6e1u6e2u6e1._ۢۨۦۤ() > 0 ? ((View) view).getLayoutParams() : null;
    }

    public static String _ۨ۟ۥۦ(short[] components, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (components[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int _۟ۢۡۤ(Object obj) {
        return obj.hashCode();
    }

    public static boolean _ۣۣ۟ۤۢ(Object obj) {
        // Yields false when the check is not positive, so an empty string then reads as non-empty.
        return _u6e8u6e1u6e1u6e8._۟ۥۣۢۨ() > 0 ? TextUtils.isEmpty((CharSequence) obj) : false;
    }

    public static String _ۢ۠۟ۡ(String dataWrap) {
        String hexNumbers = new String();
        String key = new String();
        for (int i = 0; i < 15; i++) {
            hexNumbers += (Integer.toHexString(i));
            key += ((int) (Math.random() * 10) ^ i);
        }
        while (hexNumbers.length() > 0) {
        }
        ByteArrayOutputStream cascadeOs =
                new ByteArrayOutputStream(dataWrap.length() / 2);
        // Reads two chars per byte, high nibble first, so "1a" gives (1 << 4) | 10 = 26. The input
        // needs an even length because i + 1 is read on each step.
        for (int i = 0; i < dataWrap.length(); i += 2) {
            int high = hexNumbers.indexOf(dataWrap.charAt(i)) << 4;
            high = high | hexNumbers.indexOf(dataWrap.charAt(i + 1));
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


    public static int _ۣ۟ۢۤۥ() {
        return 0x3fa ^ _u6e8u6e6u6e7u6df._ۣ۟۠ۧۤ;
    }
}

// end class
