package unnamed;

/** Stand-in for Compose UI's IntSize members under an obfuscated name. */
public final class zd3 {
   private zd3() {
   }

   // IntSize.equals(a, b)
   public static boolean a(long first, long second) {
      return first == second;
   }

   // ValueMapFunction: a boxed IntSize, width in the high 32 bits and height in the low
   private long packed;

   public zd3(long packed) {
      this.packed = packed;
   }

   public long packedValue() {
      return this.packed;
   }
}
