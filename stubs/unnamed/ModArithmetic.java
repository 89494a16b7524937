package unnamed;

/** Stand-in for BouncyCastle's ML-DSA Reduce under a renamed name: arithmetic modulo q = 8380417. */
public final class ModArithmetic {
   static final int Q = 8380417;
   // q^-1 modulo 2^32
   static final int QINV = 58728449;

   private ModArithmetic() {
   }

   // a * 2^-32 modulo q, for |a| < 2^31 * q
   public static int montgomeryReduce(long a) {
      int t = (int) a * QINV;
      return (int) ((a - (long) t * Q) >> 32);
   }
}
