package unnamed;

/** Stand-in for Compose UI's Constraints.offset under its obfuscated name: the constraints grown or shrunk by a horizontal and vertical amount. */
public final class fd1 {
   private fd1() {
   }

   public static long i(int horizontal, int vertical, long constraints) {
      int maxWidth = ed1.i(constraints);
      int maxHeight = ed1.h(constraints);
      return ed1.pack(Math.max(0, ed1.minWidth(constraints) + horizontal),
            maxWidth == Integer.MAX_VALUE ? maxWidth : Math.max(0, maxWidth + horizontal),
            Math.max(0, ed1.minHeight(constraints) + vertical),
            maxHeight == Integer.MAX_VALUE ? maxHeight : Math.max(0, maxHeight + vertical));
   }
}
