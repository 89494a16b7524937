package unnamed;

/** Stand-in for kotlin-reflect's KotlinClassFinder lookup under its obfuscated name; never reached (see kt). */
public final class mn0 {
   private mn0() {
   }

   // findKotlinClass
   public static fx5 D(hw5 finder, t01 classId, yl4 version) {
      throw new UnsupportedOperationException("kotlin-reflect's binary class loading is not built in this app");
   }
}
