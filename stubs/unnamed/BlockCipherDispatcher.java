package unnamed;

import org.bouncycastle.crypto.BlockCipher;
import org.bouncycastle.crypto.engines.AESEngine;

/** Stand-in for BouncyCastle's AES engine (AESEngine.newInstance) under a renamed name, always encrypting. */
public final class BlockCipherDispatcher {
   private final BlockCipher engine;

   private BlockCipherDispatcher(BlockCipher engine) {
      this.engine = engine;
   }

   public static BlockCipherDispatcher create() {
      return new BlockCipherDispatcher(AESEngine.newInstance());
   }

   public void init(ByteWriter key) {
      engine.init(true, key);
   }

   public void encryptBlock(int inOffset, int outOffset, byte[] in, byte[] out) {
      engine.processBlock(in, inOffset, out, outOffset);
   }
}
