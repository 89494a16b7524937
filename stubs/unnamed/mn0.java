package unnamed;

/** Stand-in for an R8-merged holder under its obfuscated name: kotlin-reflect's class lookup. */
public final class mn0 {
   private mn0() {
   }

   // findKotlinClass(finder, classId, metadataVersion)
   public static fx5 D(hw5 finder, t01 classId, yl4 version) {
      throw new UnsupportedOperationException("kotlin-reflect descriptors are not built in this app");
   }
}
