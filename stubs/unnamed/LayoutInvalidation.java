package unnamed;

/** Stand-in for Compose ui's invalidateMeasurement under a renamed name (UI host): the host's views measure themselves. */
public final class LayoutInvalidation {
   private LayoutInvalidation() {
   }

   public static void invalidateMeasurement(ro4 node) {
   }
}
