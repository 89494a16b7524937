package unnamed;

/** Compose's IntOffset arithmetic under a renamed name: x in the high 32 bits, y in the low. */
public final class OffsetResult {
   private OffsetResult() {
   }

   /** IntOffset.plus: the two offsets added. */
   public static long offset(long a, long b) {
      int x = (int) (a >> 32) + (int) (b >> 32);
      int y = (int) a + (int) b;
      return ((long) x << 32) | (y & 0xffffffffL);
   }
}
