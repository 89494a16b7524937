package unnamed;

import java.math.BigInteger;

/**
 * Stand-in for edwards25519 point decoding (BoringSSL's x25519_ge_frombytes_vartime) under a renamed
 * name: x is recovered from y and the sign bit; an encoding that is not on the curve is refused.
 */
public final class PointDecoder {
   static final BigInteger SQRT_M1 = BigInteger.TWO.modPow(ECPoint.P.subtract(BigInteger.ONE).shiftRight(2), ECPoint.P);
   private final byte[] encoded;

   public PointDecoder(byte[] encoded) {
      this.encoded = encoded;
   }

   public ECPoint decode() throws InvalidPointException {
      BigInteger p = ECPoint.P;
      byte[] be = new byte[32];
      for (int i = 0; i < 32; i++) {
         be[i] = encoded[31 - i];
      }
      boolean sign = (be[0] & 0x80) != 0;
      be[0] &= 0x7f;
      BigInteger y = new BigInteger(1, be).mod(p);
      BigInteger yy = y.multiply(y).mod(p);
      BigInteger u = yy.subtract(BigInteger.ONE).mod(p);
      BigInteger v = ECPoint.D.multiply(yy).add(BigInteger.ONE).mod(p);
      BigInteger xx = u.multiply(v.modInverse(p)).mod(p);
      BigInteger x = xx.modPow(p.add(BigInteger.valueOf(3)).shiftRight(3), p);
      if (!x.multiply(x).mod(p).equals(xx)) {
         x = x.multiply(SQRT_M1).mod(p);
         if (!x.multiply(x).mod(p).equals(xx)) {
            throw new InvalidPointException();
         }
      }
      if (x.testBit(0) != sign) {
         x = p.subtract(x).mod(p);
      }
      return new ECPoint(x, y, BigInteger.ONE, x.multiply(y).mod(p));
   }
}
