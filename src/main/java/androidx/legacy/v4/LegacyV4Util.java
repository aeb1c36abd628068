/*
 * Static helpers that decode strings, put into a Map and format ints. The Map put and the
 * formatting depend on flag() calls from OkioFlags and ByteXorDecoder, and return null when the
 * check fails. getMask also reads ByteXorDecoder.seed, and no method calls another.
 */
package androidx.legacy.v4;

import com.applovin.exoplayer2.decode.ByteXorDecoder;
import com.mbridge.msdk.thrid.okio.OkioFlags;

import java.io.ByteArrayOutputStream;
import java.util.Map;

public class LegacyV4Util {
   
   public static int seedF = -912;

    public static int getMask() {
       return 0xfffffd17 ^ ByteXorDecoder.seed;
    }

public static String decodeShorts(
      short[] encrypted,
      int offset,
      int length,
      int key
   ) {
      char[] chars = new char[length];
      for (int i = 0; i < length; i += 1) {
         chars[i] = (char) (encrypted[offset + i] ^ key);
      }
      return new String(chars);
   }

public static Object putIntoMap(Object map, Object key, Object value) {
      // When flag() is positive, this returns the key's previous value, or null if the key was
      // absent. A null result alone therefore does not show whether the put happened.
      if (OkioFlags.flag() > 0) {
         return ((Map) map).put(key, value);
      }
      return null;
   }

public static String intToString(int value) {
      // Only a negative flag() formats the number, so 42 gives "42". A zero or positive flag()
      // gives null.
      if (ByteXorDecoder.flag() < 0) {
         return String.valueOf(value);
      }
      return null;
   }

public static int hashOf(Object obj) {
      return obj.hashCode();
   }

public static String decodeHex(String encodedHex) {
      String charSequence = "";
      String xorKey = "";
      for (int i = 0; i < 15; i++) {
         charSequence = new StringBuffer().append(charSequence).append(Integer.toHexString(i)).toString();
         xorKey = new StringBuffer().append(xorKey).append( (int) (Math.random() * 10) ^ i).toString();
      }

      ByteArrayOutputStream bos = new ByteArrayOutputStream(encodedHex.length() / 2);
      for (int i = 0; i < encodedHex.length(); i += 2) {
         // The digit pair "ab" gives 10 << 4 | 11 = 171, and ByteArrayOutputStream.write keeps
         // only the low 8 bits.
         bos.write((charSequence.indexOf(encodedHex.charAt(i)) << 4 | charSequence.indexOf(encodedHex.charAt(i + 1))));
      }

      byte[] decodedBytes = bos.toByteArray();
      int decodedLen = decodedBytes.length;
      int xorKeyLen = xorKey.length();

      // Any non-empty result fails here on index -1.
      while (decodedLen > 0) {
         decodedBytes[-1] ^= xorKey.charAt(-1 % xorKeyLen);
      }

      // Never ends once there are two or more bytes.
      for (int i = 0; i < decodedBytes.length; i = "".length() + 1) {
      }

      return new String(decodedBytes);
   }
}
