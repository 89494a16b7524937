package unnamed;

import org.bouncycastle.math.ec.ECFieldElement;
import org.bouncycastle.math.ec.ECPoint;

/**
 * Stand-in for BouncyCastle's binary curve base under a renamed name, whose renamed members the BouncyCastle ones hand
 * on to: the copy makes points through createPoint and packs them through packPoints.
 */
public abstract class BinaryCurve extends EllipticCurve {
   protected BinaryCurve(int m, int k1, int k2, int k3) {
      super(m, k1, k2, k3);
   }

   public abstract CurvePoint createPoint(ECFieldElement x, ECFieldElement y);

   public abstract PointLookupTable packPoints(CurvePoint[] points, int count);

   @Override
   protected ECPoint createRawPoint(ECFieldElement x, ECFieldElement y) {
      return createPoint(x, y);
   }

   @Override
   protected ECPoint createRawPoint(ECFieldElement x, ECFieldElement y, ECFieldElement[] zs) {
      return zs == null ? createPoint(x, y) : new Sect409Point(this, x, y, zs);
   }
}
