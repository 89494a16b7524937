package unnamed;

/** Stand-in for kotlin-reflect's class lookup for a proto container under its obfuscated name; never reached (see kt). */
public final class wv8 {
   private wv8() {
   }

   // the binary class of a container's member
   public static fx5 G(dq5 container, boolean property, boolean field, Boolean isConst, boolean isMovedFromInterfaceCompanion, hw5 finder, yl4 version) {
      throw new UnsupportedOperationException("kotlin-reflect's binary class loading is not built in this app");
   }

   // the three task buttons' contents (ComposableSingletons): not in the first commit
   public static final NotInFirstCommit r = new NotInFirstCommit("the first task button's content");
   public static final NotInFirstCommit s = new NotInFirstCommit("the second task button's content");
   public static final NotInFirstCommit t = new NotInFirstCommit("the third task button's content");
}
