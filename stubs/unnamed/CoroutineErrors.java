package unnamed;

import kotlinx.serialization.UnknownFieldException;

/** Stand-in for R8 throw outlines under a renamed name. */
public final class CoroutineErrors {
   private CoroutineErrors() {
   }

   public static void logUnknownIndex(int index) {
      throw new UnknownFieldException(index);
   }
}
