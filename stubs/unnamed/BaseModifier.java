package unnamed;

/** Stand-in for Compose's Modifier companion under a renamed name (UI host): the empty modifier [po4.e]. */
public final class BaseModifier {
   public static final po4 instance = po4.e;

   private BaseModifier() {
   }
}
