package unnamed;

/** Stand-in for Compose's rememberComposableLambda under a renamed holder (UI host). */
public final class ComposableLambdas {
   private ComposableLambdas() {
   }

   // rememberComposableLambda(key, block)
   public static i61 remember(int key, Object block, gr2 composer) {
      return m31.M(key, block, composer);
   }
}
