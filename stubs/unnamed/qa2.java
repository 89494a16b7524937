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

   // throw new IllegalStateException(message + the class's name)
   public static void o(StringBuilder message, kotlin.reflect.KClass type) {
      throw new IllegalStateException(message.append(", ").append(type.getQualifiedName()).toString());
   }
}
