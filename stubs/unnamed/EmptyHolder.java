package unnamed;

/** Compose's Composer.Empty sentinel under a renamed holder (UI host): the same object as w81.a. */
public final class EmptyHolder {
   public static final EmptyMarker EMPTY = w81.a;

   private EmptyHolder() {
   }
}
