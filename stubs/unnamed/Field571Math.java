package unnamed;

import org.bouncycastle.math.ec.custom.sec.SecT571Field;

/** Stand-in for BouncyCastle's SecT571Field under a renamed name: arithmetic in GF(2^571) over 9 longs. */
public final class Field571Math {
   // sqrt(x) = x^(2^570), which the square root multiplies the odd bits by
   public static final long[] sqrtMultiplier = new long[9];

   static {
      long[] x = new long[9];
      x[0] = 2L;
      SecT571Field.squareN(x, 570, sqrtMultiplier);
   }

   private Field571Math() {
   }

   public static void add(long[] x, long[] y, long[] z) {
      SecT571Field.add(x, y, z);
   }

   public static void addExt(long[] xx, long[] yy, long[] zz) {
      SecT571Field.addExt(xx, yy, zz);
   }

   public static void multiply(long[] x, long[] y, long[] z) {
      SecT571Field.multiply(x, y, z);
   }

   public static void multiplyAddToExt(long[] x, long[] y, long[] zz) {
      SecT571Field.multiplyAddToExt(x, y, zz);
   }

   public static void reduce(long[] xx, long[] z) {
      SecT571Field.reduce(xx, z);
   }

   public static void square(long[] x, long[] z) {
      SecT571Field.square(x, z);
   }

   // the count comes first here
   public static void squareN(int n, long[] x, long[] z) {
      SecT571Field.squareN(x, n, z);
   }

   // the unreduced square into zz (18 longs), which it overwrites
   public static void squareToExt(long[] x, long[] zz) {
      java.util.Arrays.fill(zz, 0L);
      SecT571Field.squareAddToExt(x, zz);
   }
}
