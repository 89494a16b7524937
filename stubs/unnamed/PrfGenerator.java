package unnamed;

import org.bouncycastle.crypto.macs.HMac;

/**
 * Stand-in for BouncyCastle's HMac under a renamed name. The caller sets its fields as HMac's
 * constructor does; the MAC is BouncyCastle's HMac over the same digest, so bytes the caller feeds
 * to the digest directly are part of it.
 */
public final class PrfGenerator {
   public Digest digest;
   public int outputLength;
   public int blockLength;
   public byte[] inputBuffer;
   public byte[] workBuffer;
   private HMac mac;

   /** HMac.init with the key. */
   public void emit(ByteWriter key) {
      if (mac == null) {
         mac = new HMac(digest);
      }
      mac.init(key);
   }

   public void update(byte[] in, int offset, int length) {
      mac.update(in, offset, length);
   }

   public void update(byte in) {
      mac.update(in);
   }

   /** HMac.doFinal into out. */
   public int fill(byte[] out) {
      return mac.doFinal(out, 0);
   }
}
