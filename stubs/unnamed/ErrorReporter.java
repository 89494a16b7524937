package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Stand-in for R8 throw outlines (NoWhenBranchMatchedException) under a renamed name. */
public final class ErrorReporter {
   private ErrorReporter() {
   }

   public static void reportUnexpectedState() {
      throw new NoWhenBranchMatchedException();
   }
}
