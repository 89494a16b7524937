/*
 * Represents an element of the binary field GF(2^571) as nine 64-bit words, least significant word
 * first, and implements the ECFieldElement arithmetic on it. Most operations allocate a fresh
 * nine-word result array, pass the operand words to Field571Math for the bit-level work and wrap
 * the result in a new element. Composite operations such as differenceOfProducts and
 * squareMinusProduct add unreduced 18-word products together and reduce only once at the end.
 * Operands are cast to BinaryField571Element, so both sides must come from this field.
 */
package unnamed;

import java.math.BigInteger;
import org.bouncycastle.math.ec.ECFieldElement;

public final class BinaryField571Element extends FieldElement {
   /**
    * Nine words give 576 bits, which is enough for a 571-bit value; the top five bits of word 8
    * lie above the field size.
    */
   public long[] words;

   public BinaryField571Element(BigInteger x) {
      super(10);
      // Only non-negative values of at most 571 bits fit in the nine words; anything else,
      // including null, is rejected before conversion.
      if(x == null || x.signum() < 0 || x.bitLength() > 571) {
         Exceptions.illegalArgument("x value invalid for SecT571FieldElement");
         // not reached: the helper above throws
         throw null;
      }

      this.words = DurationUtils.toLongArray(571, x);
   }

   public BinaryField571Element(long[] words) {
      super(10);
      // The given array itself is stored, not a copy, so the caller must not change it afterwards;
      // other methods read words 0 through 8 from it.
      this.words = words;
   }

   @Override
   public final int getFieldSize() {
      return 571;
   }

   @Override
   public final ECFieldElement add(ECFieldElement b) {
      long[] z = new long[9];
      Field571Math.add(this.words, ((BinaryField571Element)b).words, z);
      return new BinaryField571Element(z);
   }

   @Override
   public final ECFieldElement addOne() {
      long[] z = new long[9];
      // Addition in characteristic 2 is XOR with no carries, so adding one only flips bit 0 of
      // word 0, and words 1 to 8 are copied unchanged.
      z[0] = this.words[0] ^ 1L;
      System.arraycopy(this.words, 1, z, 1, 8);
      return new BinaryField571Element(z);
   }

   @Override
   public final ECFieldElement multiply(ECFieldElement b) {
      long[] z = new long[9];
      Field571Math.multiply(this.words, ((BinaryField571Element)b).words, z);
      return new BinaryField571Element(z);
   }

   @Override
   public final ECFieldElement divide(ECFieldElement b) {
      return this.multiply(b.invert());
   }

   @Override
   public final ECFieldElement negate() {
      // In characteristic 2 every element is its own negative, so no new element is needed.
      return this;
   }

   @Override
   public final ECFieldElement square() {
      long[] z = new long[9];
      Field571Math.square(this.words, z);
      return new BinaryField571Element(z);
   }

   @Override
   public final ECFieldElement invert() {
      long[] words = this.words;
      // Zero has no inverse, so the helper is called and null is returned instead of a result.
      if(ContextRunner.isZero(words)) {
         Exceptions.illegalState();
         return null;
      } else {
         long[] z = new long[9];
         long[] t0 = new long[9];
         long[] t1 = new long[9];
         long[] t2 = new long[9];
         // Computes a^(2^571 - 2), which equals the inverse because the nonzero elements form a
         // group of order 2^571 - 1. It uses a fixed chain of repeated squarings, each multiplying
         // the exponent by a power of two, and multiplications, each adding exponents.
         Field571Math.square(words, t2);
         Field571Math.square(t2, t0);
         Field571Math.square(t0, t1);
         Field571Math.multiply(t0, t1, t0);
         Field571Math.squareN(2, t0, t1);
         Field571Math.multiply(t0, t1, t0);
         Field571Math.multiply(t0, t2, t0);
         Field571Math.squareN(5, t0, t1);
         Field571Math.multiply(t0, t1, t0);
         Field571Math.squareN(5, t1, t1);
         Field571Math.multiply(t0, t1, t0);
         Field571Math.squareN(15, t0, t1);
         // Tracing exponents, t0 holds a^(2^16 - 2) at this point, and this step stores a^(2^31 -
         // 2) in t2, which is kept for the final multiply.
         Field571Math.multiply(t0, t1, t2);
         Field571Math.squareN(30, t2, t0);
         Field571Math.squareN(30, t0, t1);
         Field571Math.multiply(t0, t1, t0);
         Field571Math.squareN(60, t0, t1);
         Field571Math.multiply(t0, t1, t0);
         Field571Math.squareN(60, t1, t1);
         Field571Math.multiply(t0, t1, t0);
         Field571Math.squareN(180, t0, t1);
         Field571Math.multiply(t0, t1, t0);
         Field571Math.squareN(180, t1, t1);
         Field571Math.multiply(t0, t1, t0);
         // t0 has reached a^(2^571 - 2^31); multiplying by t2 adds 2^31 - 2 to the exponent,
         // giving 2^571 - 2.
         Field571Math.multiply(t0, t2, z);
         return new BinaryField571Element(z);
      }
   }

   @Override
   public final ECFieldElement squareRepeatedly(int squarings) {
      // Zero or negative counts return this element unchanged.
      if(squarings < 1) {
         return this;
      } else {
         long[] z = new long[9];
         Field571Math.squareN(squarings, this.words, z);
         return new BinaryField571Element(z);
      }
   }

   @Override
   public final ECFieldElement sqrt() {
      // The root is built from the even-indexed bits and the odd-indexed bits separately: the
      // result is evens plus odds times Field571Math.sqrtMultiplier.
      long[] z = new long[9];
      long[] words = this.words;
      long[] evens = new long[9];
      long[] odds = new long[9];
      int pos = 0;

      // Separate the even and odd bits of the value
      for(int i = 0; i < 4; i++) {
         int next = pos + 1;
         long u0 = BitInterleave.unshuffle(words[pos]);
         pos += 2;
         long u1 = BitInterleave.unshuffle(words[next]);
         // Each pass takes two input words. The low 32-bit halves of their unshuffled forms make
         // one word of evens and the high halves make one word of odds, so words 0 to 7 fill
         // indices 0 to 3.
         evens[i] = 0xffffffffL & u0 | u1 << 32;
         odds[i] = u0 >>> 32 | ~0xffffffffL & u1;
      }

      // Word 8 has no partner word, so its halves fill only the low 32 bits of evens[4] and
      // odds[4].
      long u0 = BitInterleave.unshuffle(words[pos]);
      evens[4] = 0xffffffffL & u0;
      odds[4] = u0 >>> 32;
      Field571Math.multiply(odds, Field571Math.sqrtMultiplier, z);
      Field571Math.add(z, evens, z);
      return new BinaryField571Element(z);
   }

   @Override
   public final boolean isZeroValue() {
      return ContextRunner.isZero(this.words);
   }

   @Override
   public final boolean isOneValue() {
      long[] words = this.words;
      boolean result;
      // The value is one exactly when word 0 equals 1 and words 1 to 8 are all zero.
      if(words[0] == 1L) {
         for(int i = 1; i < 9; ++i) {
            if(words[i] != 0L) {
               result = false;
               return result;
            }
         }

         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final BigInteger toBigInteger() {
      long[] words = this.words;
      // BigInteger reads the 72 bytes as a big-endian magnitude. Word i goes at byte offset (8 -
      // i) * 8, so word 8 lands at offset 0 and word 0 at offset 64. Zero words are skipped
      // because the array starts zeroed.
      byte[] bytes = new byte[72];

      for(int i = 0; i < 9; i++) {
         long word = words[i];
         if(word != 0L) {
            BytePacker.writeLong(8 - i << 3, word, bytes);
         }
      }

      return new BigInteger(1, bytes);
   }

   @Override
   public final boolean hasFastInverse() {
      return true;
   }

   @Override
   public final int trace() {
      long[] words = this.words;
      long low = words[0];
      long high = words[8];
      // The trace is the XOR of three bits: bit 0, bit 561 (word 8 shifted by 49) and bit 569
      // (word 8 shifted by 57).
      return (int)(low ^ high >>> 49 ^ high >>> 57) & 1;
   }

   @Override
   public final ECFieldElement sumOfProducts(ECFieldElement b, ECFieldElement x, ECFieldElement y) {
      // Sums and differences are the same in characteristic 2.
      return this.differenceOfProducts(b, x, y);
   }

   @Override
   public final ECFieldElement differenceOfProducts(ECFieldElement b, ECFieldElement x, ECFieldElement y) {
      long[] aWords = this.words;
      long[] bWords = ((BinaryField571Element)b).words;
      long[] xWords = ((BinaryField571Element)x).words;
      long[] yWords = ((BinaryField571Element)y).words;
      // Both products are added into one 18-word unreduced buffer, so a*b + x*y needs only a
      // single reduction.
      long[] tt = new long[18];
      Field571Math.multiplyAddToExt(aWords, bWords, tt);
      Field571Math.multiplyAddToExt(xWords, yWords, tt);
      long[] z = new long[9];
      Field571Math.reduce(tt, z);
      return new BinaryField571Element(z);
   }

   @Override
   public final ECFieldElement squareMinusProduct(ECFieldElement x, ECFieldElement y) {
      long[] aWords = this.words;
      long[] xWords = ((BinaryField571Element)x).words;
      long[] yWords = ((BinaryField571Element)y).words;
      long[] tt = new long[18];
      long[] squared = new long[18];
      Field571Math.squareToExt(aWords, squared);
      // tt starts as zeros, so this add just places the unreduced square into tt before x*y is
      // added to it.
      Field571Math.addExt(tt, squared, tt);
      Field571Math.multiplyAddToExt(xWords, yWords, tt);
      long[] z = new long[9];
      Field571Math.reduce(tt, z);
      return new BinaryField571Element(z);
   }

   @Override
   public final ECFieldElement halfTrace() {
      long[] z = new long[9];
      long[] words = this.words;
      long[] tt = new long[18];
      z[0] = words[0];
      z[1] = words[1];
      z[2] = words[2];
      z[3] = words[3];
      z[4] = words[4];
      z[5] = words[5];
      z[6] = words[6];
      z[7] = words[7];
      z[8] = words[8];

      // z starts as the element itself. Each of the 285 passes (i = 1, 3, ..., 569) squares twice
      // and adds the original, so z ends as the sum of a^(4^k) for k = 0 to 285.
      for(int i = 1; i < 571; i += 2) {
         Field571Math.squareToExt(z, tt);
         Field571Math.reduce(tt, z);
         Field571Math.squareToExt(z, tt);
         Field571Math.reduce(tt, z);

         for(int j = 0; j < 9; ++j) {
            z[j] ^= words[j];
         }
      }

      return new BinaryField571Element(z);
   }

   @Override
   public final boolean isOdd() {
      return (this.words[0] & 1L) != 0L;
   }

   @Override
   public final boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof BinaryField571Element)) {
         return false;
      } else {
         BinaryField571Element element = (BinaryField571Element)other;
         long[] words = this.words;
         long[] otherWords = element.words;

         // The words are compared from most to least significant; the order does not change the
         // outcome.
         for(int i = 8; i >= 0; --i) {
            if(words[i] != otherWords[i]) {
               return false;
            }
         }

         return true;
      }
   }

   @Override
   public final int hashCode() {
      return 0x5724cc ^ NodeLayoutUtils.arrayHash(this.words, 9);
   }

   public BinaryField571Element(int kind) {
      super(kind);
   }
}
