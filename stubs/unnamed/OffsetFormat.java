package unnamed;

/** Stand-in for Compose ui's Offset.toString under a renamed name: an offset packs x and y as float bits. */
public final class OffsetFormat {
   private OffsetFormat() {
   }

   public static String format(long offset) {
      if (offset == 0x7fc000007fc00000L) {
         return "Offset.Unspecified";
      }
      return "Offset(" + Float.intBitsToFloat((int) (offset >> 32)) + ", " + Float.intBitsToFloat((int) offset) + ")";
   }
}
