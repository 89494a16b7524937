package unnamed;

/** Stand-in for okio's checkOffsetAndCount under a renamed name. */
public final class Checks {
   private Checks() {
   }

   public static void checkOffsetAndCount(long size, long offset, long byteCount) {
      if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
         throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
      }
   }
}
