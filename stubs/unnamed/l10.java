package unnamed;

/**
 * Stand-in for R8 throw outlines under an obfuscated name; its objects are the alignment lambda
 * Arrangement.spacedBy takes (UI host), picked by id.
 */
public final class l10 {
   private l10() {
   }

   // throw new IllegalStateException(message)
   public static void o(String message) {
      throw new IllegalStateException(message);
   }

   public int id;

   public l10(int id) {
      this.id = id;
   }

   // throw new IllegalArgumentException(message)
   public static void g(String message) {
      throw new IllegalArgumentException(message);
   }

   // throw new NoSuchElementException(message)
   public static void r(String message) {
      throw new java.util.NoSuchElementException(message);
   }

   // throw new UnknownFieldException(index): a serializer met an element index it does not know
   public static void e(int index) {
      throw new kotlinx.serialization.UnknownFieldException(index);
   }
}
