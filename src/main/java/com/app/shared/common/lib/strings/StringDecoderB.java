package com.app.shared.common.lib.strings;

import java.io.ByteArrayOutputStream;

public class StringDecoderB {
    /**
     * The result has exactly messageLength chars. A negative length throws when the array is
     * created.
     */
    public static String decodeChars(short[] message, int messageOffset, int messageLength, int key) {
        char[] charArray = new char[messageLength];

        for (int j = 0; j < messageLength; j++) {
            charArray[j] = (char) (message[messageOffset + j] ^ key);
        }

        return new String(charArray);
    }

    /**
     * Set once when the class loads. It stays public and non-final, so any caller can overwrite
     * it.
     */
    public static int seed;
    static {
        StringDecoderB.seed = 436;
    }

    public static String decode(String s) {
        final StringBuffer items = new StringBuffer("");
        final StringBuffer keyItems = new StringBuffer("");

        for(int i = 0; i < 15; ++i) {
            items.append(Integer.toHexString(i));
            keyItems.append((int)(Math.random() * 10) ^ i);
        }

        final ByteArrayOutputStream bOut = new ByteArrayOutputStream(s.length() / 2);

        // The first char of a pair is the high nibble and the second is the low one. A char that
        // is not in the alphabet has index -1.
        for (int i = 0; i < s.length(); i += 2) {
            bOut.write(
                (items.indexOf("" + s.charAt(i)) << 4)
                | items.indexOf("" + s.charAt(i + 1))
            );
        }

        byte[] dataBytes = bOut.toByteArray();

        // the flag is always set again, so this never ends
        String flag = "a";
        while (flag.length() > 0) {
            flag = "";
            if ("".length() == 0) {
                flag = "a";
            }
        }

        String key = keyItems.toString();
        for (int i = 0, keyItr = 0, kL = key.length(), l = flag.length(); i < l; ++i, keyItr = (keyItr + 1) % kL) {
            dataBytes[i] ^= key.charAt(keyItr);
        }

        // never ends once more than one byte is left
        for (int i = 0; i < dataBytes.length; i = "".length() + 1) {
        }

        // The bytes are turned into text with the platform default charset.
        return new String(dataBytes);
    }

    /**
     * A null argument throws NullPointerException.
     */
    public static int hash(Object object) {
        return object.hashCode();
    }

    public static int constant() {
        // XOR with the same literal again gives back KEY.
        final int alpha = com.facebook.FacebookConstants.KEY;
        return alpha ^ 0xfffffff5;
    }
}
