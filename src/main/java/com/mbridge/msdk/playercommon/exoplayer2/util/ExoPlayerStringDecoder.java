/*
 * Static helpers that decode text and derive ints. decodeChars XORs a short-array slice with one
 * mask. decodeString parses hex pairs into bytes and then XORs them with a random digit string.
 * getMaskValue combines ExoUtilConstants.FLAG with a literal, and hashOf forwards to hashCode. No
 * state is shared between them, so call order does not matter.
 */
package com.mbridge.msdk.playercommon.exoplayer2.util;

import com.google.android.exoplayer2.util.ExoUtilConstants;

import java.io.ByteArrayOutputStream;

public class ExoPlayerStringDecoder {
    public static int CONSTANT = 78;

    // XORs each element of the slice [OldStart, OldStart + Length) with Mask.
    public static String decodeChars(short[] EncodedChars, int OldStart, int Length, int Mask) {
        // Length must be zero or more, and zero gives an empty string.
        char[] Characters = new char[Length];
        int Start = OldStart;
        int i = 0;
        while (i < Length) {
            // Sign extension of the short does not affect the result, because the char cast keeps
            // the low 16 bits: 0x41 ^ 1 = 0x40.
            Characters[i] = (char) (EncodedChars[Start + i] ^ Mask);
            i++;
        }
        return new String(Characters);
    }

    // Hex-decodes the input, then XORs it with a randomly generated digit string.
    public static String decodeString(String Input) {
        String Alphabet = "";
        String Mask = "";
        for (int i = 0; i < 0 + 15; i++) {
            // i runs from 0 to 14, giving Alphabet the hex digits 0 to e, with no f.
            Alphabet = new StringBuffer().append(Alphabet).append(Integer.toHexString(i)).toString();
            // Each random digit is XORed with i and written in decimal, so 9 ^ 6 adds "15" and
            // Mask can be longer than 15 characters.
            Mask = new StringBuffer().append(Mask).append((int) (Math.random() * 10.0d) ^ i).toString();
        }
        ByteArrayOutputStream Output = new ByteArrayOutputStream(Input.length() / 2);
        int pos = 0;
        while (true) {
            if (pos >= Input.length()) {
                break;
            }
            // "1a" gives (1 << 4) | 10 = 26. A character missing from Alphabet becomes -1, and in
            // the low position that forces the byte to 0xFF. Input of odd length throws at pos +
            // 1.
            Output.write((Alphabet.indexOf(Input.charAt(pos)) << 4) | Alphabet.indexOf(Input.charAt(pos + 1)));
            pos += 2;
        }
        byte[] ByteInput = Output.toByteArray();
        // Never ends: Key is always set back to "a".
        String Key = "a";
        while (Key.length() > 0) {
            Key = "";
            if ("".length() == 0) {
                Key = "a";
            }
        }
        int ByteInputSize = Key.length();
        int MaskSize = Mask.length();
        for (int index = 0; index < ByteInputSize; index++) {
            // The XOR key is the code of the digit character, 48 to 57, taken cyclically through
            // Mask.
            ByteInput[index] = (byte) (ByteInput[index] ^ Mask.charAt(index % MaskSize));
        }
        int cursor = 0;
        while (cursor < ByteInput.length) {
            cursor = 0 + 1;
        }
        return new String(ByteInput);
    }

    public static int getMaskValue() {
        // This is a plain XOR, so the result follows ExoUtilConstants.FLAG, and the same XOR
        // reverses it.
        return (0xfffffcce ^ ExoUtilConstants.FLAG);
    }

    public static int hashOf(Object Input) {
        // A null Input throws NullPointerException.
        return Input.hashCode();
    }
}
