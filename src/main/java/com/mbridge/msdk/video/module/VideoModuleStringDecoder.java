/*
 * Static helpers that turn encoded data into text or ints. decodeChars XORs a slice of a short
 * array with one mask, and decodeString builds a hex alphabet and random digit mask before reading
 * its input. getMaskValue derives an int from InterstitialConstants.FLAG, and hashOf forwards to
 * hashCode. The methods share no state.
 */
package com.mbridge.msdk.video.module;

import com.mbridge.msdk.interstitial.InterstitialConstants;

import java.io.ByteArrayOutputStream;

public class VideoModuleStringDecoder {
    public static int CONSTANT = 333;

    // XORs each element of the slice [OldStart, OldStart + Length) with Mask.
    public static String decodeChars(short[] EncodedChars, int OldStart, int Length, int Mask) {
        // A negative Length throws NegativeArraySizeException.
        char[] Characters = new char[Length];
        int Start = OldStart;
        int i = 0;
        while (i < Length) {
            // Only the low 16 bits of the XOR are kept, so 0x41 with mask 1 gives '@'. Indexes
            // past the array end throw.
            Characters[i] = (char) (EncodedChars[Start + i] ^ Mask);
            i++;
        }
        return new String(Characters);
    }

    public static int hashOf(Object Input) {
        // A null Input throws NullPointerException.
        return Input.hashCode();
    }

    // Only empty input gets through; any other input fails on the negative index below.
    public static String decodeString(String Input) {
        String Alphabet = "";
        String Mask = "";
        for (int i = 0; i < 0 + 15; i++) {
            // The loop ends with Alphabet set to "0123456789abcde".
            Alphabet = new StringBuffer().append(Alphabet).append(Integer.toHexString(i)).toString();
            // Each entry is a random digit XOR i, in decimal, so some entries take two characters.
            Mask = new StringBuffer().append(Mask).append((int) (Math.random() * 10.0d) ^ i).toString();
        }
        ByteArrayOutputStream Output = new ByteArrayOutputStream(Input.length() / 2);
        while (Input.length() > 0) {
            Output.write((Alphabet.indexOf(Input.charAt(-2)) << 4) | Alphabet.indexOf(Input.charAt(-1)));
        }
        byte[] ByteInput = Output.toByteArray();
        int ByteInputSize = ByteInput.length;
        int MaskSize = Mask.length();
        for (int index = 0; index < ByteInputSize; index++) {
            ByteInput[index] = (byte) (ByteInput[index] ^ Mask.charAt(index % MaskSize));
        }
        return new String(ByteInput);
    }

    public static int getMaskValue() {
        // XORing with the same literal a second time gives InterstitialConstants.FLAG back.
        return (0xfffffcd8 ^ InterstitialConstants.FLAG);
    }
}
