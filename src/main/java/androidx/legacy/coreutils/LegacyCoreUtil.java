/*
 * Static helpers that decode strings, read from a Map and fetch a display cutout from
 * WindowInsets. The Map read and the cutout fetch happen only when FlowSeeds.flag() or
 * ComponentFlags.flag() passes its check, and return null otherwise. The decoders share no state
 * with these lookups.
 */
package androidx.legacy.coreutils;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import com.bytedance.sdk.openadsdk.component.ComponentFlags;
import com.smaato.sdk.core.flow.FlowSeeds;

import java.io.ByteArrayOutputStream;
import java.util.Map;

public class LegacyCoreUtil {
   
   public static int seedE = 874;

    public static int getMask() {
       return 0xffffff05 ^ FlowSeeds.seed;
    }

public static Object getFromMap(Object map, Object key) {
      // A null result has three possible causes: flag() was zero or below, the key is absent, or
      // the key maps to null.
      if (FlowSeeds.flag() > 0) {
         return ((Map) map).get(key);
      }
      return null;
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

public static String decodeHex(String encodedHex) {
      String charSequence = "";
      String xorKey = "";
      for (int i = 0; i < 15; i++) {
         charSequence = new StringBuffer().append(charSequence).append(Integer.toHexString(i)).toString();
         xorKey = new StringBuffer().append(xorKey).append( (int) (Math.random() * 10) ^ i).toString();
      }

      ByteArrayOutputStream bos = new ByteArrayOutputStream(encodedHex.length() / 2);
      for (int i = 0; i < encodedHex.length(); i += 2) {
         bos.write((charSequence.indexOf(encodedHex.charAt(i)) << 4 | charSequence.indexOf(encodedHex.charAt(i + 1))));
      }

      byte[] decodedBytes = bos.toByteArray();
      int decodedLen = decodedBytes.length;
      int xorKeyLen = xorKey.length();

      for (int i = 0; i < decodedLen; i++) {
         // Each byte is XORed with the key character at the same position modulo the key length.
         decodedBytes[i] ^= xorKey.charAt(i % xorKeyLen);
      }

      // Never ends once there are two or more bytes.
      for (int i = 0; i < decodedBytes.length; i = "".length() + 1) {
      }

      return new String(decodedBytes);
   }

public static DisplayCutout getDisplayCutout(Object obj) {
      // WindowInsets.getDisplayCutout exists from API level 28 and itself returns null when the
      // screen has no cutout. The obj argument must be a WindowInsets, or the cast throws.
      if (ComponentFlags.flag() >= 0) {
         return ((WindowInsets) obj).getDisplayCutout();
      }
      return null;
   }
}
