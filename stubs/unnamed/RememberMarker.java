package unnamed;

/** Stand-in for Compose's Composer.Companion under a renamed name (UI host): EMPTY = Composer.Empty, [w81#a]. */
public final class RememberMarker {
   public static final EmptyValue EMPTY = w81.a;

   private RememberMarker() {
   }
}
