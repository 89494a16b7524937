package unnamed;

/** Stand-in for Compose's Dp.compareTo under a renamed holder. */
public final class Dps {
   private Dps() {
   }

   public static int compare(float first, float second) {
      return Float.compare(first, second);
   }
}
