package unnamed;

/** Stand-in for kotlin metadata's Flags under a renamed name: IS_UNSIGNED, the first bit of an annotation value's flags. */
public final class ProtoFlags {
   public static final BooleanFlag IS_UNSIGNED = new BooleanFlag(0);

   private ProtoFlags() {
   }

   public static final class BooleanFlag {
      private final int offset;

      BooleanFlag(int offset) {
         this.offset = offset;
      }

      public boolean get(int flags) {
         return (flags >> offset & 1) != 0;
      }
   }
}
