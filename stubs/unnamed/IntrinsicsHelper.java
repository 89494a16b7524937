package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Stand-in for R8 throw outlines (NoWhenBranchMatchedException) under a renamed name. */
public final class IntrinsicsHelper {
   private IntrinsicsHelper() {
   }

   public static void reportUnreachable() {
      throw new NoWhenBranchMatchedException();
   }
}
