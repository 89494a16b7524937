package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Stand-in for R8-merged kotlin.jvm.internal.Intrinsics helpers under a renamed name. */
public final class ObjectUtils {
   private ObjectUtils() {
   }

   public static boolean areEqual(Object first, Object second) {
      return Intrinsics.areEqual(first, second);
   }

   // Intrinsics.throwUninitializedPropertyAccessException
   public static void throwUninitialized(String propertyName) {
      Intrinsics.throwUninitializedPropertyAccessException(propertyName);
   }
}
