package unnamed;

/** Stand-in for kotlinx-io's checkOffsetAndCount under a renamed holder. */
public final class ArrayChecks {
   private ArrayChecks() {
   }

   public static void checkRange(long size, long offset, long count) {
      if (offset < 0 || offset > size || size - offset < count || count < 0) {
         throw new IndexOutOfBoundsException("offset (" + offset + ") and byteCount (" + count + ") are not within the range [0..size(" + size + "))");
      }
   }
}
