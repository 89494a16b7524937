package unnamed;

/** Stand-in for R8-merged helpers under a renamed name: BouncyCastle's Arrays. */
public final class ByteUtils {
   private ByteUtils() {
   }

   // org.bouncycastle.util.Arrays.clone
   public static byte[] copy(byte[] data) {
      return org.bouncycastle.util.Arrays.clone(data);
   }
}
