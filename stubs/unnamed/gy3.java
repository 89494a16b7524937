package unnamed;

/** Stand-in for an R8 throw outline under an obfuscated name: require's failure. */
public final class gy3 {
   private gy3() {
   }

   // throw new IllegalArgumentException(message)
   public static void p(String message) {
      throw new IllegalArgumentException(message);
   }

   // throw new ConcurrentModificationException()
   public static void t() {
      throw new java.util.ConcurrentModificationException();
   }

   // throw new NoSuchElementException()
   public static void o() {
      throw new java.util.NoSuchElementException();
   }
}
