package unnamed;

import org.bouncycastle.math.ec.ECFieldElement;

/**
 * Stand-in for BouncyCastle's ECFieldElement.AbstractF2m under a renamed name: an element of a binary field, whose
 * renamed members the BouncyCastle ones hand on to.
 */
public abstract class FieldElement extends ECFieldElement.AbstractF2m {
   /**
    * The kind argument is ignored; BouncyCastle's AbstractF2m has only its implicit no-argument
    * constructor.
    */
   protected FieldElement(int kind) {
   }

   public abstract ECFieldElement squareRepeatedly(int squarings);

   public abstract boolean isZeroValue();

   public abstract boolean isOneValue();

   public abstract boolean hasFastInverse();

   public abstract ECFieldElement sumOfProducts(ECFieldElement b, ECFieldElement x, ECFieldElement y);

   public abstract ECFieldElement differenceOfProducts(ECFieldElement b, ECFieldElement x, ECFieldElement y);

   public abstract boolean isOdd();

   @Override
   public String getFieldName() {
      return "F2m";
   }

   // in characteristic 2 subtracting is adding
   @Override
   public ECFieldElement subtract(ECFieldElement b) {
      return add(b);
   }

   @Override
   public ECFieldElement squarePow(int pow) {
      return squareRepeatedly(pow);
   }

   @Override
   public boolean isZero() {
      return isZeroValue();
   }

   @Override
   public boolean isOne() {
      return isOneValue();
   }

   @Override
   public ECFieldElement multiplyPlusProduct(ECFieldElement b, ECFieldElement x, ECFieldElement y) {
      return sumOfProducts(b, x, y);
   }

   @Override
   public ECFieldElement multiplyMinusProduct(ECFieldElement b, ECFieldElement x, ECFieldElement y) {
      return differenceOfProducts(b, x, y);
   }

   @Override
   public boolean testBitZero() {
      return isOdd();
   }
}
