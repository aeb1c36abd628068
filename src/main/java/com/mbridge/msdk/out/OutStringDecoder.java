/*
 * Static helpers that map encoded input to text or ints. decodeChars XORs a slice of shorts with a
 * single mask, decodeString parses hex pairs into bytes, getMaskValue folds CommonConstants.MASK
 * with a literal, and hashOf forwards to hashCode. The methods are independent and keep no state.
 */
package com.mbridge.msdk.out;

import com.google.zxing.common.CommonConstants;

import java.io.ByteArrayOutputStream;

public class OutStringDecoder {
    public static int CONSTANT = 828;

    // XORs each element of the slice [OldStart, OldStart + Length) with Mask.
    public static String decodeChars(short[] EncodedChars, int OldStart, int Length, int Mask) {
        char[] Characters = new char[Length];
        int Start = OldStart;
        int i = 0;
        while (i < Length) {
            // The char cast keeps the low 16 bits of the XOR, so 0x41 with mask 1 gives '@'. A
            // slice that overruns the array throws ArrayIndexOutOfBoundsException.
            Characters[i] = (char) (EncodedChars[Start + i] ^ Mask);
            i++;
        }
        return new String(Characters);
    }

    public static int getMaskValue() {
        // XORing again with 0x156 recovers CommonConstants.MASK.
        return (0x156 ^ CommonConstants.MASK);
    }

    public static int hashOf(Object Input) {
        // A null Input throws NullPointerException.
        return Input.hashCode();
    }

    // Hex-decodes the input; any non-empty result fails on the negative index below.
    public static String decodeString(String Input) {
        String Alphabet = "";
        String Mask = "";
        for (int i = 0; i < 0 + 15; i++) {
            // After 15 rounds, Alphabet is "0123456789abcde".
            Alphabet = new StringBuffer().append(Alphabet).append(Integer.toHexString(i)).toString();
            // Entries are random digits XOR i, written in decimal, for example 9 ^ 6 = "15".
            Mask = new StringBuffer().append(Mask).append((int) (Math.random() * 10.0d) ^ i).toString();
        }
        ByteArrayOutputStream Output = new ByteArrayOutputStream(Input.length() / 2);
        int pos = 0;
        while (true) {
            if (pos >= Input.length()) {
                break;
            }
            // Each pair builds one byte with the high nibble first, so "1a" gives 26. Input of odd
            // length throws at charAt(pos + 1).
            Output.write((Alphabet.indexOf(Input.charAt(pos)) << 4) | Alphabet.indexOf(Input.charAt(pos + 1)));
            pos += 2;
        }
        byte[] ByteInput = Output.toByteArray();
        int ByteInputSize = ByteInput.length;
        int MaskSize = Mask.length();
        while (ByteInputSize > 0) {
            ByteInput[-1] ^= Mask.charAt(-1 % MaskSize);
        }
        int cursor = 0;
        while (cursor < ByteInput.length) {
            cursor = 0 + 1;
        }
        return new String(ByteInput);
    }
}
