package unnamed;

/** Stand-in for an R8-merged holder under its obfuscated name (UI host): Compose's rememberComposableLambda. */
public final class m31 {
   private m31() {
   }

   // rememberComposableLambda(key, block): the host runs every group, so nothing needs remembering.
   public static i61 M(int key, Object block, gr2 composer) {
      return new i61(block);
   }
}
