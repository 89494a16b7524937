package unnamed;

import org.bouncycastle.crypto.modes.gcm.BasicGCMExponentiator;
import org.bouncycastle.crypto.modes.gcm.GCMUtil;
import org.bouncycastle.util.Arrays;
import org.bouncycastle.util.Pack;

/**
 * Stand-in for the state of BouncyCastle's GCMBlockCipher under a renamed name. The caller sets the
 * fields as GCMBlockCipher.init does and runs processBytes itself; these are GCMBlockCipher's block
 * steps over them, on GCMUtil and the cipher. BouncyCastle's names: decrypting is forEncryption,
 * aad the nonce, nonce the initial associated text, key lastKey, hashSubkey H, preCounter J0,
 * buffer bufBlock, expectedTag macBlock, counter S, keystream S_at, tagMask S_atPre, ghash atBlock,
 * blockPos atBlockPos, aadLength atLength, dataLength atLengthPre, initialCounter counter, mode
 * blocksRemaining, bufferedBytes bufOff, totalBytes totalLength, cache exp.
 */
public final class GcmState {
   public BlockCipherDispatcher cipher;
   public GcmTable table;
   public boolean decrypting;
   public boolean initialized;
   public byte[] expectedTag;
   public byte[] nonce;
   public byte[] aad;
   public byte[] key;
   public int macLength;
   public byte[] buffer;
   public byte[] hashSubkey;
   public BasicGCMExponentiator cache;
   public byte[] preCounter;
   public byte[] counter;
   public byte[] keystream;
   public byte[] tagMask;
   public byte[] ghash;
   public int blockPos;
   public long aadLength;
   public long dataLength;
   public byte[] initialCounter;
   public long mode;
   public int bufferedBytes;
   public long totalBytes;

   public void checkState() {
      if (!initialized) {
         if (decrypting) {
            throw new IllegalStateException("GCM cipher cannot be reused for encryption");
         }
         throw new IllegalStateException("GCM cipher needs to be initialised");
      }
   }

   /** GHASH of len bytes of b from off into y. */
   public void ghashPartial(int off, int len, byte[] y, byte[] b) {
      GCMUtil.xor(y, b, off, len);
      table.mixBytes(y);
   }

   /** Associated data (processAADBytes). */
   public void absorbData(int len, byte[] in) {
      checkState();
      for (int i = 0; i < len; i++) {
         ghash[blockPos] = in[i];
         if (++blockPos == 16) {
            GCMUtil.xor(keystream, ghash);
            table.mixBytes(keystream);
            blockPos = 0;
            aadLength += 16;
         }
      }
   }

   /** Encrypts one whole block (GCMBlockCipher.encryptBlock). */
   public void processDecryptBlock(int inOff, int outOff, byte[] in, byte[] out) {
      if (totalBytes == 0) {
         startData();
      }
      byte[] block = nextCounterBlock();
      GCMUtil.xor(block, in, inOff);
      GCMUtil.xor(counter, block);
      table.mixBytes(counter);
      System.arraycopy(block, 0, out, outOff, 16);
      totalBytes += 16;
   }

   /** Decrypts one whole block (GCMBlockCipher.decryptBlock). */
   public void processEncryptBlock(int inOff, int outOff, byte[] in, byte[] out) {
      if (totalBytes == 0) {
         startData();
      }
      byte[] block = nextCounterBlock();
      GCMUtil.xor(counter, in, inOff);
      table.mixBytes(counter);
      GCMUtil.xor(block, 0, in, inOff, out, outOff);
      totalBytes += 16;
   }

   /** GCMBlockCipher.doFinal: the last partial block, then the tag appended or checked. */
   public int finish(int outOff, byte[] out) throws AuthFailure {
      checkState();
      if (totalBytes == 0) {
         startData();
      }
      int extra = bufferedBytes;
      if (decrypting) {
         if (out.length - outOff < extra + macLength) {
            throw new CryptoException("Output buffer too short", 0);
         }
      } else {
         if (extra < macLength) {
            throw new AuthFailure("data too short");
         }
         extra -= macLength;
         if (out.length - outOff < extra) {
            throw new CryptoException("Output buffer too short", 0);
         }
      }
      if (extra > 0) {
         byte[] block = nextCounterBlock();
         if (decrypting) {
            GCMUtil.xor(buffer, 0, block, 0, extra);
            ghashPartial(0, extra, counter, buffer);
         } else {
            ghashPartial(0, extra, counter, buffer);
            GCMUtil.xor(buffer, 0, block, 0, extra);
         }
         System.arraycopy(buffer, 0, out, outOff, extra);
         totalBytes += extra;
      }
      aadLength += blockPos;
      if (aadLength > dataLength) {
         // Associated data that came after the text: its hash is moved past the text's blocks.
         if (blockPos > 0) {
            ghashPartial(0, blockPos, keystream, ghash);
         }
         if (dataLength > 0) {
            GCMUtil.xor(keystream, tagMask);
         }
         long c = ((totalBytes * 8) + 127) >>> 7;
         byte[] hc = new byte[16];
         if (cache == null) {
            cache = new BasicGCMExponentiator();
            cache.init(hashSubkey);
         }
         cache.exponentiateX(c, hc);
         GCMUtil.multiply(keystream, hc);
         GCMUtil.xor(counter, keystream);
      }
      byte[] lengths = new byte[16];
      Pack.longToBigEndian(aadLength * 8, lengths, 0);
      Pack.longToBigEndian(totalBytes * 8, lengths, 8);
      GCMUtil.xor(counter, lengths);
      table.mixBytes(counter);
      byte[] tag = new byte[16];
      cipher.encryptBlock(0, 0, preCounter, tag);
      GCMUtil.xor(tag, counter);
      expectedTag = new byte[macLength];
      System.arraycopy(tag, 0, expectedTag, 0, macLength);
      int resultLength = extra;
      if (decrypting) {
         System.arraycopy(expectedTag, 0, out, outOff + bufferedBytes, macLength);
         resultLength += macLength;
         // An encrypting state is used once.
         initialized = false;
      } else {
         byte[] received = new byte[macLength];
         System.arraycopy(buffer, extra, received, 0, macLength);
         if (!Arrays.constantTimeAreEqual(expectedTag, received)) {
            throw new AuthFailure("mac check in GCM failed");
         }
      }
      Arrays.fill(buffer, (byte) 0);
      return resultLength;
   }

   // GCMBlockCipher.initCipher: associated data hashed so far goes ahead of the text.
   private void startData() {
      if (aadLength > 0) {
         System.arraycopy(keystream, 0, tagMask, 0, 16);
         dataLength = aadLength;
      }
      if (blockPos > 0) {
         ghashPartial(0, blockPos, tagMask, ghash);
         dataLength += blockPos;
      }
      if (dataLength > 0) {
         System.arraycopy(tagMask, 0, counter, 0, 16);
      }
   }

   private byte[] nextCounterBlock() {
      if (mode == 0) {
         throw new IllegalStateException("Attempt to process too many blocks");
      }
      mode--;
      int c = 1;
      for (int i = 15; i >= 12; i--) {
         c += initialCounter[i] & 0xff;
         initialCounter[i] = (byte) c;
         c >>>= 8;
      }
      byte[] block = new byte[16];
      cipher.encryptBlock(0, 0, initialCounter, block);
      return block;
   }
}
