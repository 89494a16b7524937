package unnamed;

import kotlin.jdk7.AutoCloseableKt;

/** Stand-in for kotlin's AutoCloseable.closeFinally under a renamed name. */
public final class CloseUtils {
   private CloseUtils() {
   }

   public static void closeWith(AutoCloseable closeable, Throwable cause) {
      AutoCloseableKt.closeFinally(closeable, cause);
   }
}
