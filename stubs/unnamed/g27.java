package unnamed;

/** Stand-in for Compose's size modifiers (foundation SizeKt) under their obfuscated name (UI host). */
public final class g27 {
   // fillMaxSize()
   public static final rf2 c = new rf2(1.0F, 1.0F);

   private g27() {
   }
}
