package unnamed;

import org.bouncycastle.crypto.Xof;

/** Stand-in for BouncyCastle's extendable-output digest under a renamed name: it hands on to a BouncyCastle Xof. */
public final class XofDigest {
   public final Xof xof;

   public XofDigest(Xof xof) {
      this.xof = xof;
   }

   public void update(byte[] in, int offset, int length) {
      xof.update(in, offset, length);
   }

   public void updateByte(byte in) {
      xof.update(in);
   }

   public int output(byte[] out, int offset, int length) {
      return xof.doOutput(out, offset, length);
   }
}
