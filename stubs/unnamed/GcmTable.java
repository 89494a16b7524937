package unnamed;

import org.bouncycastle.crypto.modes.gcm.Tables4kGCMMultiplier;

/**
 * Stand-in for BouncyCastle's Tables4kGCMMultiplier, which TaggedValue (kind 26) holds in the first
 * commit: first is the 256-row table and second the hash subkey that the caller fills;
 * mixBytes multiplies by the subkey through BouncyCastle's multiplier.
 */
public final class GcmTable extends Tables4kGCMMultiplier {
   public Object first;
   public Object second;

   public void mixBytes(byte[] block) {
      // init keeps its table while the subkey is unchanged.
      init((byte[]) second);
      multiplyH(block);
   }
}
