package unnamed;

import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECFieldElement;
import org.bouncycastle.math.ec.ECPoint;
import org.bouncycastle.math.ec.custom.sec.SecT409R1Curve;

/**
 * Stand-in for BouncyCastle's SecT409R1Point under a renamed name: a point in lambda-projective coordinates. Its sums
 * and doubles hand on to the served SecT409R1Curve's points (BouncyCastle keeps its point class package-private).
 */
public final class Sect409Point extends CurvePoint {
   private static final ECCurve SERVED = new SecT409R1Curve();

   // the copy passes a kind after the coordinates
   public Sect409Point(ECCurve curve, ECFieldElement x, ECFieldElement y, int kind) {
      super(curve, x, y);
   }

   public Sect409Point(ECCurve curve, ECFieldElement x, ECFieldElement y, ECFieldElement[] zs) {
      super(curve, x, y, zs);
   }

   private ECPoint served(ECPoint point) {
      if (point.isInfinity()) {
         return SERVED.getInfinity();
      }
      ECPoint affine = point.normalize();
      return SERVED.createPoint(affine.getAffineXCoord().toBigInteger(), affine.getAffineYCoord().toBigInteger());
   }

   private ECPoint back(ECPoint point) {
      if (point.isInfinity()) {
         return getCurve().getInfinity();
      }
      ECPoint affine = point.normalize();
      return getCurve().createPoint(affine.getAffineXCoord().toBigInteger(), affine.getAffineYCoord().toBigInteger());
   }

   // the affine y from lambda-projective (x, L, z): (L + x) * x / z
   @Override
   public ECFieldElement getYCoord() {
      ECFieldElement x = getRawXCoord();
      ECFieldElement l = getRawYCoord();
      if (isInfinity() || x.isZero()) {
         return l;
      }
      ECFieldElement y = l.add(x).multiply(x);
      ECFieldElement z = this.zs[0];
      return z.isOne() ? y : y.divide(z);
   }

   @Override
   protected ECPoint detach() {
      return new Sect409Point(null, getAffineXCoord(), getAffineYCoord(), 16);
   }

   // in lambda coordinates the y tilde is the low bit of L + X
   @Override
   protected boolean getCompressionYTilde() {
      ECFieldElement x = getRawXCoord();
      return !x.isZero() && getRawYCoord().testBitZero() != x.testBitZero();
   }

   @Override
   public ECPoint add(ECPoint b) {
      if (isInfinity()) {
         return b;
      }
      if (b.isInfinity()) {
         return this;
      }
      return back(served(this).add(served(b)));
   }

   @Override
   public ECPoint twice() {
      return isInfinity() ? this : back(served(this).twice());
   }

   @Override
   public ECPoint negate() {
      return isInfinity() ? this : back(served(this).negate());
   }
}
