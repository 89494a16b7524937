/*
 * Passes equality checks to Kotlin's Intrinsics, and finds the Application by unwrapping
 * ContextWrapper base contexts, throwing if none is found.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Stand-in for R8-merged kotlin.jvm.internal.Intrinsics helpers under a renamed name. */
public final class CommonUtils {
   private CommonUtils() {
   }

   public static boolean areEqual(Object first, Object second) {
      return Intrinsics.areEqual(first, second);
   }

   // Hilt's Contexts.getApplication: the application behind a context
   public static android.app.Application getApplication(android.content.Context context) {
      if (context instanceof android.app.Application) {
         return (android.app.Application) context;
      }
      android.content.Context unwrapped = context;
      while (unwrapped instanceof android.content.ContextWrapper) {
         unwrapped = ((android.content.ContextWrapper) unwrapped).getBaseContext();
         if (unwrapped instanceof android.app.Application) {
            return (android.app.Application) unwrapped;
         }
      }
      throw new IllegalStateException("Could not find an Application in the given context: " + context);
   }
}
