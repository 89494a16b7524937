package unnamed;

/** Stand-in for Compose UI's IntSize members under an obfuscated name. */
public final class zd3 {
   private zd3() {
   }

   // IntSize.equals(a, b)
   public static boolean a(long first, long second) {
      return first == second;
   }
}
