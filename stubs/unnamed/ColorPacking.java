package unnamed;

/** Stand-in for Compose's Color.value (a ULong) as a long under a renamed name (UI host): the host's colours are that long already. */
public final class ColorPacking {
   private ColorPacking() {
   }

   public static long toPacked(long color) {
      return color;
   }
}
