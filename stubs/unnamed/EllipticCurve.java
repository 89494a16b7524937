package unnamed;

import org.bouncycastle.math.ec.ECCurve;

/** Stand-in for BouncyCastle's ECCurve.AbstractF2m under a renamed name: a curve over a binary field. */
public abstract class EllipticCurve extends ECCurve.AbstractF2m {
   protected EllipticCurve(int m, int k1, int k2, int k3) {
      super(m, k1, k2, k3);
   }
}
