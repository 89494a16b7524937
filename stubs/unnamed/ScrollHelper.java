package unnamed;

/** Stand-in for Compose foundation's BringIntoViewSpec.Companion under a renamed name. */
public final class ScrollHelper {
   public static final ScrollHelper INSTANCE = new ScrollHelper();

   private ScrollHelper() {
   }
}
