package unnamed;

import okhttp3.Headers;

/** Stand-in for R8-merged helpers under an obfuscated name: OkHttp's Headers.Builder internals (over the name/value list of jy2). */
public final class oy4 {
   private oy4() {
   }

   // Headers.Builder.addLenient: the name as given, the value trimmed.
   public static void m(jy2 builder, String name, String value) {
      builder.a.add(name);
      builder.a.add(value.trim());
   }

   // Headers.Builder.build
   public static Headers n(jy2 builder) {
      Headers.Builder headers = new Headers.Builder();
      for (int i = 0; i + 1 < builder.a.size(); i += 2) {
         headers.addUnsafeNonAscii((String) builder.a.get(i), (String) builder.a.get(i + 1));
      }
      return headers.build();
   }

   // Headers.name(index)
   public static String o(Headers headers, int index) {
      return headers.name(index);
   }

   // Headers.value(index)
   public static String q(Headers headers, int index) {
      return headers.value(index);
   }

   // we3: kotlin-reflect's TypeIntersectionScope.create(message, types); never reached, see jl0
   public static sj4 t(String message, java.util.Collection types) {
      throw new UnsupportedOperationException("kotlin-reflect descriptors are not built in this app");
   }
}
