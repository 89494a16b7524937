package unnamed;

/** Stand-in for Compose's InlineClassHelper (throwIllegalArgumentException) under a renamed holder. */
public final class InfoBar {
   private InfoBar() {
   }

   // throwIllegalArgumentException(message)
   public static void a(String message) {
      throw new IllegalArgumentException(message);
   }
}
