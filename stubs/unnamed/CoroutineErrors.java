package unnamed;

import kotlinx.serialization.UnknownFieldException;

/**
 * Stand-in for R8 throw outlines under a renamed name; R8 merged into it the alignment lambda of
 * Compose's Arrangement.spacedBy (constructed with its kind).
 */
public final class CoroutineErrors {
   private CoroutineErrors() {
   }

   public static void logUnknownIndex(int index) {
      throw new UnknownFieldException(index);
   }

   // the spacedBy alignment lambda of [kind]; the host's spacing takes no alignment
   public CoroutineErrors(int kind) {
   }
}
