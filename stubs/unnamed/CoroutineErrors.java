package unnamed;

import kotlinx.serialization.UnknownFieldException;

/** Stand-in for R8 throw outlines under a renamed name. */
public final class CoroutineErrors {
   private CoroutineErrors() {
   }

   public static void logUnknownIndex(int index) {
      throw new UnknownFieldException(index);
   }

   // Its objects are the alignment lambda Arrangement.spacedBy takes (UI host), picked by id.
   public int id;

   public CoroutineErrors(int id) {
      this.id = id;
   }
}
