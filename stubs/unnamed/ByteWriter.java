package unnamed;

import org.bouncycastle.crypto.params.KeyParameter;

/** Stand-in for BouncyCastle's KeyParameter under a renamed name; buffer is the key it holds. */
public final class ByteWriter extends KeyParameter {
   public final byte[] buffer;

   public ByteWriter(byte[] key, int offset) {
      super(key, offset, key.length - offset);
      this.buffer = getKey();
   }
}
