/*
 * Static helpers that turn encoded data into strings, plus a mask built from MkvSeedHolder.seed
 * and a hashCode pass-through. The methods share no state, and none calls another.
 */
package androidx.cursoradapter;

import com.mbridge.msdk.playercommon.exoplayer2.extractor.mkv.MkvSeedHolder;

import java.io.ByteArrayOutputStream;

public class CursorAdapterUtil {
   
   public static int seedC = 138;

    public static int getMask() {
       return 0xffffff0d ^ MkvSeedHolder.seed;
    }

public static String decodeHex(String encodedHex) {
      String charSequence = "";
      String xorKey = "";
      for (int i = 0; i < 15; i++) {
         charSequence = new StringBuffer().append(charSequence).append(Integer.toHexString(i)).toString();
         xorKey = new StringBuffer().append(xorKey).append( (int) (Math.random() * 10) ^ i).toString();
      }

      // The alphabet is never empty, so this never ends.
      while (charSequence.length() > 0) {
      }

      ByteArrayOutputStream bos = new ByteArrayOutputStream(encodedHex.length() / 2);
      for (int i = 0; i < encodedHex.length(); i += 2) {
         bos.write((charSequence.indexOf(encodedHex.charAt(i)) << 4 | charSequence.indexOf(encodedHex.charAt(i + 1))));
      }

      byte[] decodedBytes = bos.toByteArray();
      int decodedLen = decodedBytes.length;
      int xorKeyLen = xorKey.length();

      // The key repeats through i % xorKeyLen. With a 20-character key, for example, byte 21 uses
      // key character 1.
      for (int i = 0; i < decodedLen; i++) {
         decodedBytes[i] ^= xorKey.charAt(i % xorKeyLen);
      }

      return new String(decodedBytes);
   }

public static int hashOf(Object obj) {
      return obj.hashCode();
   }

public static String decodeShorts(
      short[] encrypted,
      int offset,
      int length,
      int key
   ) {
      char[] chars = new char[length];
      for (int i = 0; i < length; i += 1) {
         // Reads encrypted[offset] through encrypted[offset + length - 1]. A range past the end of
         // the array throws ArrayIndexOutOfBoundsException, and a length of 0 gives an empty
         // string.
         chars[i] = (char) (encrypted[offset + i] ^ key);
      }
      return new String(chars);
   }
}
