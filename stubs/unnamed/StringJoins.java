package unnamed;

/** Stand-in for an R8 string-concatenation outline under a renamed name. */
public final class StringJoins {
   private StringJoins() {
   }

   public static String concat(Object first, String second) {
      return first + second;
   }
}
