package unnamed;

/** Stand-in for Compose UI's CompositionLocals holder under its obfuscated name (UI host): f = LocalUriHandler. */
public final class tu7 {
   public static final l22 f = new l22(() -> {
      throw new IllegalStateException("CompositionLocal LocalUriHandler not present");
   });

   private tu7() {
   }
}
