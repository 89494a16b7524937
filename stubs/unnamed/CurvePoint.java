package unnamed;

import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECFieldElement;
import org.bouncycastle.math.ec.ECPoint;

/** Stand-in for BouncyCastle's ECPoint.AbstractF2m under a renamed name: x and y are its raw coordinates, which the copy reads as fields. */
public abstract class CurvePoint extends ECPoint.AbstractF2m {
   public final ECFieldElement x;
   public final ECFieldElement y;

   protected CurvePoint(ECCurve curve, ECFieldElement x, ECFieldElement y) {
      super(curve, x, y);
      this.x = x;
      this.y = y;
   }

   protected CurvePoint(ECCurve curve, ECFieldElement x, ECFieldElement y, ECFieldElement[] zs) {
      super(curve, x, y, zs);
      this.x = x;
      this.y = y;
   }
}
