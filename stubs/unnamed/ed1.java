package unnamed;

/**
 * Stand-in for Compose UI's Constraints under its obfuscated name: a the packed constraints. The UI host measures with
 * Android's views, so this stand-in packs them its own way: min and max width in the high 32 bits, min and max height in
 * the low, 16 bits each, 0xffff for no maximum.
 */
public final class ed1 {
   public static final int INFINITY = 0xffff;
   public final long a;

   public ed1(long packed) {
      this.a = packed;
   }

   public static long pack(int minWidth, int maxWidth, int minHeight, int maxHeight) {
      return ((long) (minWidth & 0xffff) << 48) | ((long) (Math.min(maxWidth, INFINITY) & 0xffff) << 32)
            | ((long) (minHeight & 0xffff) << 16) | (Math.min(maxHeight, INFINITY) & 0xffffL);
   }

   static int minWidth(long c) {
      return (int) ((c >>> 48) & 0xffff);
   }

   // maxWidth
   public static int i(long c) {
      int max = (int) ((c >>> 32) & 0xffff);
      return max == INFINITY ? Integer.MAX_VALUE : max;
   }

   static int minHeight(long c) {
      return (int) ((c >>> 16) & 0xffff);
   }

   // maxHeight
   public static int h(long c) {
      int max = (int) (c & 0xffff);
      return max == INFINITY ? Integer.MAX_VALUE : max;
   }

   // copy(minWidth, maxWidth, minHeight, maxHeight) with its default mask: bits 2 and 8 keep the max width and height
   public static long b(long c, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
      return pack(minWidth, (mask & 2) != 0 ? i(c) : maxWidth, minHeight, (mask & 8) != 0 ? h(c) : maxHeight);
   }
}
