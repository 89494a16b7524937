package unnamed;

/** Stand-in for Compose's BoxKt under its obfuscated name (UI host). */
public final class rc0 {
   private rc0() {
   }

   // maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
   public static zi4 c(la0 alignment, boolean propagateMinConstraints) {
      return new zi4(alignment);
   }
}
