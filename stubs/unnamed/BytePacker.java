package unnamed;

/** Stand-in for BouncyCastle's Pack under a renamed name. */
public final class BytePacker {
   private BytePacker() {
   }

   // Pack.longToBigEndian(n, bs, off)
   public static void writeLong(int off, long n, byte[] bs) {
      org.bouncycastle.util.Pack.longToBigEndian(n, bs, off);
   }
}
