package unnamed;

/** Stand-in for BouncyCastle's ML-DSA Poly under a renamed name: its 256 coefficients. */
public final class Poly {
   public Object coeffs = new int[256];
   public final PolyReader reader;

   public Poly(PolyReader reader) {
      this.reader = reader;
   }

   @Override
   public String toString() {
      return java.util.Arrays.toString((int[]) coeffs);
   }
}
