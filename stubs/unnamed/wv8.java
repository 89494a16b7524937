package unnamed;

/** Stand-in for kotlin-reflect's class lookup for a proto container under its obfuscated name; never reached (see kt). */
public final class wv8 {
   private wv8() {
   }

   // the binary class of a container's member
   public static fx5 G(dq5 container, boolean property, boolean field, Boolean isConst, boolean isMovedFromInterfaceCompanion, hw5 finder, yl4 version) {
      throw new UnsupportedOperationException("kotlin-reflect's binary class loading is not built in this app");
   }
}
