package unnamed;

import org.bouncycastle.crypto.modes.gcm.GCMUtil;

/** Stand-in for BouncyCastle's GCMUtil (R8-merged with other helpers) under a renamed name. */
public class ByteOps {
   public static void xorInto(byte[] target, byte[] other) {
      GCMUtil.xor(target, other);
   }

   // Nat448.copy64(words, 0, table, offset): a field element's seven words into a table
   public static void writeWords(int offset, long[] words, long[] table) {
      System.arraycopy(words, 0, table, offset, 7);
   }
}
