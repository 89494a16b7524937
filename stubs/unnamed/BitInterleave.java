package unnamed;

/** Stand-in for BouncyCastle's Interleave under a renamed name. */
public final class BitInterleave {
   private BitInterleave() {
   }

   public static long unshuffle(long x) {
      return org.bouncycastle.math.raw.Interleave.unshuffle(x);
   }
}
