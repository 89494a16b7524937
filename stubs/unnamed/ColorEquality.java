package unnamed;

/** Stand-in for Compose graphics' Color.equals under a renamed name: colour longs are equal by value. */
public final class ColorEquality {
   private ColorEquality() {
   }

   public static boolean matches(long first, long second) {
      return first == second;
   }
}
