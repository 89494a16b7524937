package unnamed;

/** Stand-in for lifecycle-runtime-compose's locals under their obfuscated name: a = LocalLifecycleOwner. The host provides none. */
public final class f64 {
   public static final l22 a = new l22(() -> {
      throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
   });

   private f64() {
   }
}
