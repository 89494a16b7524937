package unnamed;

/** Stand-in for okio's commonToUtf8String under a renamed name: malformed input becomes U+FFFD. */
public final class Utf8Codec {
   private Utf8Codec() {
   }

   public static String decode(byte[] bytes, int start, int end) {
      return new String(bytes, start, end - start, java.nio.charset.StandardCharsets.UTF_8);
   }
}
