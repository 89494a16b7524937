package unnamed;

/** Stand-in for Compose ui's Size under a renamed name: width and height as float bits in one long. */
public final class PackedSize {
   public final long packed;

   public PackedSize(long packed) {
      this.packed = packed;
   }

   // Size.equals-impl0
   public static boolean areEqual(long first, long second) {
      return first == second;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof PackedSize && ((PackedSize) other).packed == packed;
   }

   @Override
   public int hashCode() {
      return Long.hashCode(packed);
   }
}
