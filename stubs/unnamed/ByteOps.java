package unnamed;

import org.bouncycastle.crypto.modes.gcm.GCMUtil;

/** Stand-in for BouncyCastle's GCMUtil (R8-merged with other helpers) under a renamed name. */
public class ByteOps {
   public static void xorInto(byte[] target, byte[] other) {
      GCMUtil.xor(target, other);
   }
}
