/*
 * Static helpers with no shared state. One rebuilds a string by XOR-ing a slice of shorts with a
 * single key, and one returns an object's hashCode. One XORs a fixed mask with another class's
 * static int, and one turns hex text into bytes XOR-ed against a key of random digits.
 */
package com.applovin.exoplayer2.e.g;

import com.applovin.impl.sdk.network._u6dfu6e2u6e1u6e2u6e6;

import java.io.ByteArrayOutputStream;

public class u6e6u6e1u6dfu6e8 {
    public static int _۟ۡۨ۠ۥ = 928;

    /**
     * Each char is s[o+i] ^ k kept to 16 bits, so with k = 5 the short 0x41 becomes 0x44. o + l
     * must stay within s.
     */
    public static String _۟ۥۡۤۥ(short[] s, int o, int l, int k) {
        char[] c = new char[l];
        for(int i=0; i<l; i++){
            c[i] = (char) (s[o+i] ^ k);
        }
        return new String(c);
    }

    public static int _۠ۨۨۧ() {
        // 0xfffffcff is -769 as an int, so a field value of 0 returns -769.
        return 0xfffffcff ^ _u6dfu6e2u6e1u6e2u6e6._ۣ۟ۢ۠ۢ;
    }

    public static int _ۧۤۨۨ(Object object) {
        return object.hashCode();
    }

    public static String _ۧۨۧۦ(String input){
        String hexDigits = new String();
        String key = new String();
        for(int i = 0; i < 15; i++){
            hexDigits+=((Integer.toHexString(i)));
            key+=((int)(Math.random() * 10) ^ i);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(input.length()/2);
        while(input.length() > 0){
            int value = (hexDigits.indexOf(input.charAt(-2)) << 4) | hexDigits.indexOf(input.charAt(-1));
            out.write(value);
        }
        byte[] bytes = out.toByteArray();
        for(int j = 0, keyIndex = -1, keyChar = 0, count = bytes.length, keyLength = key.length(); j < count; j++){
            keyIndex = j % keyLength;
            keyChar = key.charAt(keyIndex);
            bytes[j] = (byte)(bytes[j] ^ keyChar);
        }
        return new String(bytes);
    }

} // end class
