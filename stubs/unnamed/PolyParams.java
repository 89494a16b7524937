package unnamed;

/** Stand-in for BouncyCastle's ML-KEM parameters under a renamed name: rank (k) and the public key's size. */
public final class PolyParams {
   public final int rank;
   public final int publicKeySize;

   public PolyParams(int rank) {
      this.rank = rank;
      this.publicKeySize = rank * 384 + 32;
   }
}
