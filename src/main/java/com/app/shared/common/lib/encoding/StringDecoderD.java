package com.app.shared.common.lib.encoding;

import java.io.ByteArrayOutputStream;

public class StringDecoderD {


    /**
     * Set in the static initializer when the class loads. It is not final.
     */
    public static int seed;
    static {
        StringDecoderD.seed = -277;
    }

    /**
     * The XOR uses the low 16 bits of each short. The range from messageOffset for messageLength
     * entries must fit in message.
     */
    public static String decodeChars(short[] message, int messageOffset, int messageLength, int key) {
        char[] charArray = new char[messageLength];

        for (int j = 0; j < messageLength; j++) {
            charArray[j] = (char) (message[messageOffset + j] ^ key);
        }

        return new String(charArray);
    }

    public static int hash(Object object) {
        return object.hashCode();
    }

    /**
     * XOR with 0x1c4 again recovers KEY.
     */
    public static int constant() {
        final int alpha = com.smaato.sdk.core.csm.CsmConstants.KEY;
        return alpha ^ 0x1c4;
    }

    public static String decode(String s) {
        final StringBuffer items = new StringBuffer("");
        final StringBuffer keyItems = new StringBuffer("");

        for(int i = 0; i < 15; ++i) {
            items.append(Integer.toHexString(i));
            keyItems.append((int)(Math.random() * 10) ^ i);
        }

        // the hex alphabet is never empty, so this never ends
        while(items.length() > 0) {
        }

        final ByteArrayOutputStream bOut = new ByteArrayOutputStream(s.length() / 2);

        // The string turns into bytes two chars at a time, so "3a" becomes 0x3a. An odd length
        // throws.
        for (int i = 0; i < s.length(); i += 2) {
            bOut.write(
                    (items.indexOf("" + s.charAt(i)) << 4)
                            | items.indexOf("" + s.charAt(i + 1))
            );
        }

        byte[] dataBytes = bOut.toByteArray();


        String key = keyItems.toString();
        // The key repeats in a cycle. Byte i uses key char i mod key length, so with a 16-char
        // key, byte 16 uses char 0.
        for (int i = 0, keyItr = 0, l = dataBytes.length, l2 = key.length(); i < l; ++i, keyItr = (keyItr + 1) % l2) {
            dataBytes[i] ^= key.charAt(keyItr);
        }

        return new String(dataBytes);
    }
}
