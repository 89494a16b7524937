package unnamed;

/** Compose's Composer.Empty under a renamed holder (UI host): the sentinel of a slot never written, as w81.a. */
public final class RememberSlots {
   public static final Marker EMPTY = w81.a;

   private RememberSlots() {
   }
}
