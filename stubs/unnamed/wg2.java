package unnamed;

/** Stand-in for kotlin metadata's Flags under its obfuscated name: c HAS_ANNOTATIONS, D IS_CONST (a property's). */
public final class wg2 {
   public static final Flag c = new Flag(0);
   public static final Flag D = new Flag(11);

   private wg2() {
   }

   /** A one-bit flag field at offset. */
   public static final class Flag {
      private final int offset;

      Flag(int offset) {
         this.offset = offset;
      }

      // get(flags)
      public boolean d(int flags) {
         return ((flags >>> offset) & 1) != 0;
      }
   }
}
