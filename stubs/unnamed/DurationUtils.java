package unnamed;

/** Stand-in for R8-merged helpers under a renamed name: BouncyCastle's Nat.fromBigInteger64. */
public final class DurationUtils {
   private DurationUtils() {
   }

   // BinaryField571Element: Nat.fromBigInteger64(bits, x)
   public static long[] toLongArray(int bits, java.math.BigInteger x) {
      return org.bouncycastle.math.raw.Nat.fromBigInteger64(bits, x);
   }
}
