package unnamed;

/** Stand-in for Compose UI's CompositionLocals under its obfuscated name (UI host): h = LocalDensity. */
public final class x91 {
   public static final l22 h = new l22(() -> new pq1(1.0F, 1.0F));

   private x91() {
   }

   // LocalHapticFeedback
   public static final l22 l = new l22(() -> (tu2) type -> { });
}
