package unnamed;

/** Stand-in for Compose's logging helpers under a renamed name: Android's log. */
public final class Logs {
   private Logs() {
   }

   public static void error(String message) {
      android.util.Log.e("Compose", message);
   }
}
