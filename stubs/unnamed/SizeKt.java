package unnamed;

/** Stand-in for Compose's size modifiers under a renamed holder (UI host): the same as g27's. */
public final class SizeKt {
   private SizeKt() {
   }

   // Modifier.fillMaxSize()
   public static final Modifier FILL_SIZE = g27.c;

   // Modifier.height(height)
   public static Modifier height(Object modifier, float height) {
      return g27.g((so4) modifier, height);
   }

   // Modifier.fillMaxWidth(fraction)
   public static Modifier fillWidth(Object modifier, float fraction) {
      return g27.e((so4) modifier, fraction);
   }
}
