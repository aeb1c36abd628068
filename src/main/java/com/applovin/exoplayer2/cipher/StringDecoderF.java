package com.applovin.exoplayer2.cipher;

import java.io.ByteArrayOutputStream;

public class StringDecoderF {


    /**
     * Given its value in the static initializer on class load. The field is non-final and public.
     */
    public static int seed;
    static {
        StringDecoderF.seed = -441;
    }

    /**
     * The result length equals messageLength, and each char is the low 16 bits of message entry
     * XOR key.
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
     * XOR with 0x15e a second time yields KEY.
     */
    public static int constant() {
        final int alpha = com.smaato.sdk.nativead.repository.NativeAdConstants.KEY;
        return alpha ^ 0x15e;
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

        // Builds one byte from each two chars, so "3a" gives 0x3a. charAt throws if the length is
        // odd.
        for (int i = 0; i < s.length(); i += 2) {
            bOut.write(
                    (items.indexOf("" + s.charAt(i)) << 4)
                            | items.indexOf("" + s.charAt(i + 1))
            );
        }

        byte[] dataBytes = bOut.toByteArray();


        String key = keyItems.toString();
        // Key chars are reused cyclically. With a 17-char key, byte 17 is XORed with char 0.
        for (int i = 0, keyItr = 0, l = dataBytes.length, l2 = key.length(); i < l; ++i, keyItr = (keyItr + 1) % l2) {
            dataBytes[i] ^= key.charAt(keyItr);
        }

        return new String(dataBytes);
    }
}
