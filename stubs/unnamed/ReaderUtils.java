/*
 * Both methods delegate to Kotlin's readText.
 */
package unnamed;

import java.io.Reader;

import kotlin.io.TextStreamsKt;

/** Stand-in for kotlin.io.TextStreamsKt under a renamed name. */
public final class ReaderUtils {
   private ReaderUtils() {
   }

   public static String readAll(Reader reader) {
      return TextStreamsKt.readText(reader);
   }

   public static String readText(Reader reader) {
      return TextStreamsKt.readText(reader);
   }
}
