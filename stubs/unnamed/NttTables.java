package unnamed;

/** Stand-in for BouncyCastle's ML-DSA NTT constants under a renamed name: zetas[i] is 2^32 * 1753^brv8(i) modulo q, centred, as FIPS 204 defines them (zetas[0] unused). */
public final class NttTables {
   public static final int[] zetas = new int[256];

   static {
      long q = ModArithmetic.Q;
      long mont = (1L << 32) % q;
      for (int i = 1; i < 256; i++) {
         long power = 1;
         for (int e = Integer.reverse(i) >>> 24; e > 0; e--) {
            power = power * 1753 % q;
         }
         long zeta = mont * power % q;
         zetas[i] = (int) (zeta > q / 2 ? zeta - q : zeta);
      }
   }

   private NttTables() {
   }
}
