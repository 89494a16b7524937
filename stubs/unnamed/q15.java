package unnamed;

/** Stand-in for an R8-merged holder under its obfuscated name: kotlin-reflect's type-constructor debug text. */
public final class q15 {
   private q15() {
   }

   // the constructor's debug text
   public static String z(c58 constructor) {
      return String.valueOf(constructor);
   }

   // kotlin-reflect's replace(type, arguments, annotations) with its default mask
   public static b17 s0(b17 type, java.util.List arguments, Object annotations, int defaults) {
      throw new UnsupportedOperationException("kotlin-reflect descriptors are not built in this app");
   }

   // BouncyCastle's Pack.longToBigEndian(value, bytes, offset): R8 put the offset first
   public static void e0(int offset, long value, byte[] bytes) {
      org.bouncycastle.util.Pack.longToBigEndian(value, bytes, offset);
   }
}
