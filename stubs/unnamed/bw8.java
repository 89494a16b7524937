package unnamed;

/** Stand-in for OkHttp's internal names under their obfuscated name: b is okHttpName. */
public final class bw8 {
   public static final String b = okhttp3.internal._UtilJvmKt.okHttpName;

   private bw8() {
   }
}
