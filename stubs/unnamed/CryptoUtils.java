package unnamed;

import org.bouncycastle.util.Pack;

/** Stand-in for BouncyCastle's Pack (big-endian) under a renamed name. */
public final class CryptoUtils {
   private CryptoUtils() {
   }

   public static int readLong(int offset, byte[] bytes) {
      return Pack.bigEndianToInt(bytes, offset);
   }

   public static void writeLong(int offset, long value, byte[] bytes) {
      Pack.longToBigEndian(value, bytes, offset);
   }
}
