/*
 * Static helpers that turn encoded data back into text or ints. decodeChars XORs a short-array
 * slice with one mask, and decodeString parses hex pairs and XORs each byte with a random digit
 * string. getMaskValue derives an int from CommonConstants.MASK, and hashOf delegates to hashCode.
 * None of them read shared state.
 */
package com.mbridge.msdk.interstitial.support;

import com.google.zxing.common.CommonConstants;

import java.io.ByteArrayOutputStream;

public class InterstitialStringDecoder {
    public static int CONSTANT = -170;

    // XORs each element of the slice [OldStart, OldStart + Length) with Mask.
    public static String decodeChars(short[] EncodedChars, int OldStart, int Length, int Mask) {
        char[] Characters = new char[Length];
        int Start = OldStart;
        int i = 0;
        while (i < Length) {
            // The cast to char keeps the low 16 bits of the XOR. Example: 0x41 with mask 1 becomes
            // 0x40. Indexes past the array end throw ArrayIndexOutOfBoundsException.
            Characters[i] = (char) (EncodedChars[Start + i] ^ Mask);
            i++;
        }
        return new String(Characters);
    }

    public static int hashOf(Object Input) {
        // Null input throws NullPointerException.
        return Input.hashCode();
    }

    public static int getMaskValue() {
        // This is a plain XOR with a literal, so applying the same literal again gives
        // CommonConstants.MASK back.
        return (0xfffffd53 ^ CommonConstants.MASK);
    }

    // Hex-decodes the input, then XORs it with a randomly generated digit string.
    public static String decodeString(String Input) {
        String Alphabet = "";
        String Mask = "";
        for (int i = 0; i < 0 + 15; i++) {
            // Alphabet ends as "0123456789abcde", so indexOf treats the digits 0 to e as their hex
            // values and anything else as -1.
            Alphabet = new StringBuffer().append(Alphabet).append(Integer.toHexString(i)).toString();
            // Digits are XORed with i and appended in decimal, so Mask has at least 15 characters
            // and more when any XOR reaches 10 or above.
            Mask = new StringBuffer().append(Mask).append((int) (Math.random() * 10.0d) ^ i).toString();
        }
        ByteArrayOutputStream Output = new ByteArrayOutputStream(Input.length() / 2);
        int pos = 0;
        while (true) {
            if (pos >= Input.length()) {
                break;
            }
            // "2c" gives (2 << 4) | 12 = 44. When the low character is outside Alphabet, the -1
            // sets every bit, so the byte written is 0xFF. With an odd length, charAt(pos + 1)
            // throws.
            Output.write((Alphabet.indexOf(Input.charAt(pos)) << 4) | Alphabet.indexOf(Input.charAt(pos + 1)));
            pos += 2;
        }
        byte[] ByteInput = Output.toByteArray();
        int ByteInputSize = ByteInput.length;
        int MaskSize = Mask.length();
        for (int index = 0; index < ByteInputSize; index++) {
            // The XOR uses the character code of the mask digit, not its numeric value.
            ByteInput[index] = (byte) (ByteInput[index] ^ Mask.charAt(index % MaskSize));
        }
        int cursor = 0;
        while (cursor < ByteInput.length) {
            cursor = 0 + 1;
        }
        return new String(ByteInput);
    }
}
