package unnamed;

/** Stand-in for R8 string-concatenation outlines under a renamed name. */
public final class StateNames {
   private StateNames() {
   }

   public static String join(String first, String separator, String second) {
      return first + separator + second;
   }
}
