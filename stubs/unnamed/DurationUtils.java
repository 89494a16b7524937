package unnamed;

/** An R8-merged holder under a renamed name: each member hands on to its own library's API. */
public final class DurationUtils {
   private DurationUtils() {
   }

   // BinaryField571Element: BouncyCastle's Nat.fromBigInteger64(bits, x)
   public static long[] toLongArray(int bits, java.math.BigInteger x) {
      return org.bouncycastle.math.raw.Nat.fromBigInteger64(bits, x);
   }

   // QualifiedPath: FqName.topLevel(name)
   public static DottedPath pathOf(Identifier name) {
      return new DottedPath(name.text);
   }
}
