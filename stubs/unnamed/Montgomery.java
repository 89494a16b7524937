package unnamed;

/** Stand-in for a number-theory helper of a crypto library (Montgomery arithmetic) under a renamed name. */
public final class Montgomery {
   private Montgomery() {
   }

   // the inverse of an odd x modulo 2^32 (Newton's iteration doubles the correct low bits each step)
   public static int inverse(int x) {
      int y = x;
      for (int i = 0; i < 5; i++) {
         y *= 2 - x * y;
      }
      return y;
   }
}
