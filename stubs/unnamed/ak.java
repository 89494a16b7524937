package unnamed;

/** Stand-in for AndroidCompositionLocals under its obfuscated name (UI host): b = LocalContext. */
public final class ak {
   public static final l22 b = new l22(() -> {
      throw new IllegalStateException("CompositionLocal LocalContext not present");
   });

   private ak() {
   }
}
