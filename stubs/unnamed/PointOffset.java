package unnamed;

/** Stand-in for Compose UI's Offset under a renamed name, boxed: x and y as float bits in [packed]; [h05] is one. */
public class PointOffset {
   public final long packed;

   public PointOffset(long packed) {
      this.packed = packed;
   }

   // plus
   public static long add(long first, long second) {
      return h05.g(first, second);
   }
}
