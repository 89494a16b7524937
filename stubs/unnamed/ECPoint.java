package unnamed;

import java.math.BigInteger;

/**
 * Stand-in for an edwards25519 group element (BoringSSL's ge_p3, used by SPAKE2) under a renamed
 * name: extended coordinates (X:Y:Z:T) over GF(2^255 - 19) in BigInteger arithmetic.
 */
public final class ECPoint {
   public static final BigInteger P = BigInteger.ONE.shiftLeft(255).subtract(BigInteger.valueOf(19));
   public static final BigInteger D = BigInteger.valueOf(-121665).multiply(BigInteger.valueOf(121666).modInverse(P)).mod(P);
   static final BigInteger D2 = D.shiftLeft(1).mod(P);
   public static final ECPoint IDENTITY = new ECPoint(BigInteger.ZERO, BigInteger.ONE, BigInteger.ONE, BigInteger.ZERO);

   public final BigInteger x;
   public final BigInteger y;
   public final BigInteger z;
   public final BigInteger t;
   /** The 32-byte encoding (y little-endian, the sign of x in the top bit); set by normalize. */
   public byte[] encoded;

   public ECPoint(BigInteger x, BigInteger y, BigInteger z, BigInteger t) {
      this.x = x;
      this.y = y;
      this.z = z;
      this.t = t;
   }

   /** Unified addition (a = -1, complete on edwards25519), so it also doubles. */
   public ECPoint add(ECPoint other) {
      BigInteger a = y.subtract(x).multiply(other.y.subtract(other.x)).mod(P);
      BigInteger b = y.add(x).multiply(other.y.add(other.x)).mod(P);
      BigInteger c = t.multiply(D2).multiply(other.t).mod(P);
      BigInteger d = z.shiftLeft(1).multiply(other.z).mod(P);
      BigInteger e = b.subtract(a);
      BigInteger f = d.subtract(c);
      BigInteger g = d.add(c);
      BigInteger h = b.add(a);
      return new ECPoint(e.multiply(f).mod(P), g.multiply(h).mod(P), f.multiply(g).mod(P), e.multiply(h).mod(P));
   }

   /** Scalar multiplication by double-and-add; any non-negative scalar. */
   public ECPoint multiply(BigInteger k) {
      ECPoint result = IDENTITY;
      for (int i = k.bitLength() - 1; i >= 0; i--) {
         result = result.add(result);
         if (k.testBit(i)) {
            result = result.add(this);
         }
      }
      return result;
   }

   /** The affine form (Z = 1) with its encoding. */
   public ECPoint normalize() {
      BigInteger inverse = z.modInverse(P);
      BigInteger ax = x.multiply(inverse).mod(P);
      BigInteger ay = y.multiply(inverse).mod(P);
      ECPoint affine = new ECPoint(ax, ay, BigInteger.ONE, ax.multiply(ay).mod(P));
      byte[] out = new byte[32];
      byte[] be = ay.toByteArray();
      for (int i = 0; i < be.length && i < 32; i++) {
         out[i] = be[be.length - 1 - i];
      }
      if (ax.testBit(0)) {
         out[31] |= (byte) 0x80;
      }
      affine.encoded = out;
      return affine;
   }
}
