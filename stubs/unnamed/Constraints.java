package unnamed;

/**
 * Compose ui's Constraints under its own name, in Compose's packed form: the two low bits say how
 * the 31 bits for the minima (from bit 2) and for the maxima (from bit 33) are split between width
 * and height (13, 15, 16 or 18 bits for the width); a maximum is stored plus one, 0 meaning none.
 */
public final class Constraints {
   private Constraints() {
   }

   // the width's share of the bits, less 13: 0, 2, 3 or 5
   private static int bitOffset(long constraints) {
      int focus = (int) (constraints & 3L);
      return ((focus & 1) << 1) + ((focus & 2) >> 1) * 3;
   }

   // minWidth
   public static int width(long constraints) {
      int widthBits = 13 + bitOffset(constraints);
      return (int) (constraints >> 2) & ((1 << widthBits) - 1);
   }

   // minHeight
   public static int height(long constraints) {
      int widthBits = 13 + bitOffset(constraints);
      return (int) (constraints >> (2 + widthBits)) & ((1 << (31 - widthBits)) - 1);
   }
}
