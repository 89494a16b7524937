package unnamed;

/** R8 outlines of kotlin string helpers: a random UUID string, and string concatenation. */
public final class Texts {
   private Texts() {
   }

   public static String randomId() {
      return java.util.UUID.randomUUID().toString();
   }

   public static String concat(String first, String second) {
      return first + second;
   }
}
