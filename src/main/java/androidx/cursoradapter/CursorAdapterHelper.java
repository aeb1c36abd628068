/*
 * Static helpers that recover text from encoded strings and short arrays, plus a Set removal that
 * depends on a CustomEventFlags.flag() check. decodeShorts and decodeHex share no state, and
 * neither calls the other.
 */
package androidx.cursoradapter;

import com.google.android.gms.ads.mediation.customevent.CustomEventFlags;

import java.io.ByteArrayOutputStream;
import java.util.Set;

import org.intellij.lang.annotations.AnnotationSeedHolder;

public class CursorAdapterHelper {
   
   public static int seedB = 361;

    public static int getMask() {
       return 0x238 ^ AnnotationSeedHolder.seed;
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

public static int hashOf(Object obj) {
      return obj.hashCode();
   }

public static boolean removeFromSet(Object set, Object value) {
      // Removal happens only when flag() is zero or negative. Otherwise the set is left untouched
      // and false is returned, so false does not prove the value was absent. The set argument must
      // be a Set, or the cast throws ClassCastException.
      if (CustomEventFlags.flag() <= 0) {
         return ((Set) set).remove(value);
      }
      return false;
   }

public static String decodeHex(String encodedHex) {
      String charSequence = "";
      String xorKey = "";
      for (int i = 0; i < 15; i++) {
         // After 15 rounds the alphabet holds the digits 0 to 9 followed by a to e, so indexOf
         // maps each digit character to its numeric value.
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

      for (int i = 0; i < decodedLen; i++) {
         decodedBytes[i] ^= xorKey.charAt(i % xorKeyLen);
      }

      return new String(decodedBytes);
   }
}
