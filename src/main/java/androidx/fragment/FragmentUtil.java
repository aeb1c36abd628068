/*
 * Static helpers that rebuild strings from hex text or XOR-masked shorts, with a mask from
 * IronSourceSeedHolder.seed and a hashCode pass-through. None of them calls another.
 */
package androidx.fragment;

import com.applovin.mediation.adapters.ironsource.IronSourceSeedHolder;

import java.io.ByteArrayOutputStream;

public class FragmentUtil {
   
   public static int seedD = -793;

    public static int getMask() {
       return 0xfffffc2d ^ IronSourceSeedHolder.seed;
    }

public static String decodeHex(String encodedHex) {
      String charSequence = "";
      String xorKey = "";
      for (int i = 0; i < 15; i++) {
         charSequence = new StringBuffer().append(charSequence).append(Integer.toHexString(i)).toString();
         xorKey = new StringBuffer().append(xorKey).append( (int) (Math.random() * 10) ^ i).toString();
      }

      ByteArrayOutputStream bos = new ByteArrayOutputStream(encodedHex.length() / 2);
      // Any non-empty input fails here on a negative index.
      while (encodedHex.length() > 0) {
         bos.write((charSequence.indexOf(encodedHex.charAt(0 - 2)) << 4 | charSequence.indexOf(encodedHex.charAt(-1))));
      }

      byte[] decodedBytes = bos.toByteArray();
      int decodedLen = decodedBytes.length;
      int xorKeyLen = xorKey.length();

      for (int i = 0; i < decodedLen; i++) {
         decodedBytes[i] ^= xorKey.charAt(i % xorKeyLen);
      }

      // new String(byte[]) decodes with the platform default charset rather than a fixed one.
      return new String(decodedBytes);
   }

public static int hashOf(Object obj) {
      // Throws NullPointerException on null, because it calls hashCode directly.
      return obj.hashCode();
   }

public static String decodeShorts(
      short[] encrypted,
      int offset,
      int length,
      int key
   ) {
      char[] chars = new char[length];
      // Each output char is the XOR of one short with the key, cut to 16 bits. A negative length
      // makes the array allocation throw NegativeArraySizeException.
      for (int i = 0; i < length; i += 1) {
         chars[i] = (char) (encrypted[offset + i] ^ key);
      }
      return new String(chars);
   }
}
