package com.app.shared.common.lib.strings;

import java.io.ByteArrayOutputStream;

public class StringDecoderC {
    /**
     * Only the low 16 bits of each XOR survive the cast. For example, 0x0141 ^ 1 gives the char
     * 0x0140.
     */
    public static String decodeChars(short[] message, int messageOffset, int messageLength, int key) {
        char[] charArray = new char[messageLength];

        for (int j = 0; j < messageLength; j++) {
            charArray[j] = (char) (message[messageOffset + j] ^ key);
        }

        return new String(charArray);
    }

    /**
     * Assigned in the static initializer on first use of the class. Code may reassign it later.
     */
    public static int seed;
    static {
        StringDecoderC.seed = 54;
    }

    public static String decode(String s) {
        final StringBuffer items = new StringBuffer("");
        final StringBuffer keyItems = new StringBuffer("");

        // The key is rebuilt with Math.random on every call, so two calls can produce different
        // keys.
        for(int i = 0; i < 15; ++i) {
            items.append(Integer.toHexString(i));
            keyItems.append((int)(Math.random() * 10) ^ i);
        }

        final ByteArrayOutputStream bOut = new ByteArrayOutputStream(s.length() / 2);

        // ByteArrayOutputStream.write keeps only the low 8 bits of the value. Pairs must come in
        // full, or charAt throws.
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

        return new String(dataBytes);
    }

    /**
     * Applying the same XOR literal to the result gives back KEY.
     */
    public static int constant() {
        final int alpha = com.adjust.sdk.AdjustConstants.KEY;
        return alpha ^ 0xfffffc78;
    }

    /**
     * Throws NullPointerException on null.
     */
    public static int hash(Object object) {
        return object.hashCode();
    }
}
