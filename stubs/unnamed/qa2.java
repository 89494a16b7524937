package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Stand-in for an R8 throw outline under an obfuscated name: a `when` that matched no branch. */
public final class qa2 {
   private qa2() {
   }

   // throw new NoWhenBranchMatchedException()
   public static void d() {
      throw new NoWhenBranchMatchedException();
   }
}
