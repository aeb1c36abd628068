/*
 * Static helpers that rebuild text from encoded input. decodeChars XORs a slice of a short array
 * with one mask. decodeString reads hex pairs into bytes and XORs them with a string of digits.
 * getMask folds an external constant into an int, and hashOf forwards to hashCode. The methods
 * share no state and can be called in any order.
 */
package com.mbridge.msdk.dycreator.binding;

import com.mbridge.msdk.foundation.download.core.DownloadConstants;

import java.io.ByteArrayOutputStream;

public class BindingStringDecoder {
    public static int CONSTANT = 713;

    // XORs each element of the slice [OldStart, OldStart + Length) with Mask.
    public static String decodeChars(short[] EncodedChars, int OldStart, int Length, int Mask) {
        // A negative Length throws NegativeArraySizeException, and zero gives an empty string.
        char[] Characters = new char[Length];
        int Start = OldStart;
        int i = 0;
        while (i < Length) {
            // Each short is sign-extended to int before the XOR, and the char cast keeps the low
            // 16 bits, so the result equals a 16-bit XOR: 0x41 ^ 1 gives 0x40, '@'. If Start +
            // Length runs past the array, ArrayIndexOutOfBoundsException is thrown.
            Characters[i] = (char) (EncodedChars[Start + i] ^ Mask);
            i++;
        }
        return new String(Characters);
    }

    public static int getMask() {
        // XORing the result with the same literal again gives DownloadConstants.KEY back, so the
        // value changes whenever that constant does.
        return (0x2ff ^ DownloadConstants.KEY);
    }

    // Hex-decodes the input, then XORs it with a randomly generated digit string.
    public static String decodeString(String Input) {
        String Alphabet = "";
        String Mask = "";
        // i runs from 0 to 14, so Alphabet becomes the fifteen lowercase hex digits 0 through e,
        // without f.
        for (int i = 0; i < 0 + 15; i++) {
            Alphabet = new StringBuffer().append(Alphabet).append(Integer.toHexString(i)).toString();
            // Each entry is a random digit from 0 to 9 XOR i, written in decimal, so an entry can
            // take two characters: digit 9 with i = 6 gives "15". Mask is rebuilt on every call.
            Mask = new StringBuffer().append(Mask).append((int) (Math.random() * 10.0d) ^ i).toString();
        }
        ByteArrayOutputStream Output = new ByteArrayOutputStream(Input.length() / 2);
        int pos = 0;
        while (true) {
            if (pos >= Input.length()) {
                break;
            }
            // Two characters make one byte: "1a" gives (1 << 4) | 10 = 26. A character missing
            // from Alphabet maps to -1, and as the low nibble that turns the whole value into -1,
            // which is written as 0xFF. Input of odd length throws StringIndexOutOfBoundsException
            // at pos + 1.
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
            // The XOR uses the character code of each mask digit, 48 to 57, and cycles through
            // Mask by index % MaskSize.
            ByteInput[index] = (byte) (ByteInput[index] ^ Mask.charAt(index % MaskSize));
        }
        int cursor = 0;
        while (cursor < ByteInput.length) {
            cursor = 0 + 1;
        }
        return new String(ByteInput);
    }

    public static int hashOf(Object Input) {
        // A null Input throws NullPointerException.
        return Input.hashCode();
    }
}
