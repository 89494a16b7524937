package unnamed;

import org.bouncycastle.util.Pack;

/** Stand-in for R8-merged helpers under a renamed name: the byte packing of BouncyCastle's ML-KEM sampler (little-endian, as the scheme reads its bytes). */
public final class BigEndian {
   private BigEndian() {
   }

   // Four bytes from offset, least significant first.
   public static int readInt(int offset, byte[] bytes) {
      return Pack.littleEndianToInt(bytes, offset);
   }

   // Three bytes from offset, least significant first.
   public static int readInt24(int offset, byte[] bytes) {
      return (bytes[offset] & 255) | (bytes[offset + 1] & 255) << 8 | (bytes[offset + 2] & 255) << 16;
   }
}
