package unnamed;

/** Stand-in for OkHttp's internal utilities under their obfuscated name: hands on to the served OkHttp's. */
public final class zv8 {
   private zv8() {
   }

   // closeQuietly()
   public static void b(java.io.Closeable closeable) {
      okhttp3.internal._UtilCommonKt.closeQuietly(closeable);
   }

   // delimiterOffset(delimiter, start, end) with its default mask: bit 4 takes the end of the text
   public static int e(String text, char delimiter, int start, int end, int defaults) {
      return okhttp3.internal._UtilCommonKt.delimiterOffset(text, delimiter, start, (defaults & 4) != 0 ? text.length() : end);
   }

   // delimiterOffset(delimiter, start, end): R8 put the delimiter last
   public static int d(String text, int start, int end, char delimiter) {
      return okhttp3.internal._UtilCommonKt.delimiterOffset(text, delimiter, start, end);
   }

   // indexOfFirstNonAsciiWhitespace(start, end): R8 put the start first
   public static int h(int start, String text, int end) {
      return okhttp3.internal._UtilCommonKt.indexOfFirstNonAsciiWhitespace(text, start, end);
   }

   // indexOfLastNonAsciiWhitespace(start, end): R8 put the start first
   public static int i(int start, String text, int end) {
      return okhttp3.internal._UtilCommonKt.indexOfLastNonAsciiWhitespace(text, start, end);
   }
}
