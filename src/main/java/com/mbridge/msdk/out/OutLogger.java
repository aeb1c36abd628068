/*
 * Static helpers for decoding strings, deriving an int, and gated logging. decodeChars XORs a
 * short-array slice with one mask, and decodeString reads hex pairs and XORs each byte with random
 * digits. getFlagConstant derives an int from CustomTabsConstants.FLAG. warn and toStringOrNull
 * act only when ImplSdkFlags.getLogLevel() or SequenceUtils.getSequenceFlag() return values in the
 * range each method checks.
 */
package com.mbridge.msdk.out;

import android.util.Log;

import androidx.browser.customtabs.CustomTabsConstants;

import com.applovin.impl.sdk.ImplSdkFlags;

import java.io.ByteArrayOutputStream;

import kotlin.sequences.SequenceUtils;

public class OutLogger {
    public static int CONSTANT = 811;

    // XORs each element of the slice [OldStart, OldStart + Length) with Mask.
    public static String decodeChars(short[] EncodedChars, int OldStart, int Length, int Mask) {
        char[] Characters = new char[Length];
        int Start = OldStart;
        int i = 0;
        while (i < Length) {
            // The low 16 bits of each XOR become one char, for example 0x41 ^ 1 = '@'. Start +
            // Length must not exceed the array length.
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
            // Alphabet ends up as the hex digits 0 to e without f, and every other character is
            // looked up as -1.
            Alphabet = new StringBuffer().append(Alphabet).append(Integer.toHexString(i)).toString();
            // A random digit XOR i can reach 15, so a single entry may add two characters to Mask.
            Mask = new StringBuffer().append(Mask).append((int) (Math.random() * 10.0d) ^ i).toString();
        }
        // Never ends: Alphabet is never empty here.
        while (Alphabet.length() > 0) {
        }
        ByteArrayOutputStream Output = new ByteArrayOutputStream(Input.length() / 2);
        int pos = 0;
        while (true) {
            if (pos >= Input.length()) {
                break;
            }
            // The high nibble comes first: "1a" gives 26. A low character outside Alphabet gives
            // -1, which ByteArrayOutputStream writes as 0xFF.
            Output.write((Alphabet.indexOf(Input.charAt(pos)) << 4) | Alphabet.indexOf(Input.charAt(pos + 1)));
            pos += 2;
        }
        byte[] ByteInput = Output.toByteArray();
        int ByteInputSize = ByteInput.length;
        int MaskSize = Mask.length();
        for (int index = 0; index < ByteInputSize; index++) {
            // The key is the character code of each mask digit, cycled by index % MaskSize.
            ByteInput[index] = (byte) (ByteInput[index] ^ Mask.charAt(index % MaskSize));
        }
        return new String(ByteInput);
    }

    public static int hashOf(Object Input) {
        // A null Input throws NullPointerException.
        return Input.hashCode();
    }

    public static int getFlagConstant() {
        // This is an XOR with a literal, so the result moves with CustomTabsConstants.FLAG.
        return (0xfffffef9 ^ CustomTabsConstants.FLAG);
    }

    public static int warn(Object Tag, Object Msg) {
        // Any log level of zero or above logs the message. Both arguments are cast to String, so
        // any other type throws ClassCastException.
        if (ImplSdkFlags.getLogLevel() >= 0) {
            // The return value is whatever Log.w returns.
            return Log.w((String) Tag, (String) Msg);
        }
        // When the level is negative, nothing is logged and 0 is returned.
        return 0;
    }

    public static String toStringOrNull(int I) {
        if (SequenceUtils.getSequenceFlag() < 0) {
            // A negative flag yields decimal text, for example 42 gives "42". Any other flag value
            // makes the method return null.
            return Integer.toString(I);
        }
        return null;
    }
}
