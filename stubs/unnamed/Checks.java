package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** R8 outline of kotlin's Intrinsics under a renamed name, and okio's checkOffsetAndCount. */
public final class Checks {
   private Checks() {
   }

   public static boolean areEqual(Object first, Object second) {
      return Intrinsics.areEqual(first, second);
   }

   public static void checkOffsetAndCount(long size, long offset, long byteCount) {
      if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
         throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
      }
   }

   // MapEntryView: require's failure
   public static void fail(String message) {
      throw new IllegalArgumentException(message);
   }
}
