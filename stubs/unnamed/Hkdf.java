package unnamed;

/**
 * Stand-in for BouncyCastle's HKDFBytesGenerator under a renamed name: the caller runs the extract
 * step and the copying; nextBlock is its expandNext over the PRF keyed with the pseudorandom key.
 * pos is generatedBytes, block currentT.
 */
public final class Hkdf {
   public PrfGenerator prf;
   public int hashLength;
   public byte[] info;
   public int pos;
   public byte[] block;

   public void nextBlock() {
      int n = pos / hashLength + 1;
      if (n >= 256) {
         throw new CryptoException("HKDF cannot generate more than 255 blocks of HashLen size", 0);
      }
      if (pos != 0) {
         prf.update(block, 0, hashLength);
      }
      prf.update(info, 0, info.length);
      prf.update((byte) n);
      prf.fill(block);
   }
}
