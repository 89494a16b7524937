package unnamed;

/** Stand-in for Compose's semantics setters under a renamed name (UI host): setLabel sets the content description. */
public final class PointerEvents {
   public static final SemanticsKey CONTENT_DESCRIPTION = new SemanticsKey("ContentDescription");

   private PointerEvents() {
   }

   public static void setLabel(PointerEvent2 receiver, String label) {
      receiver.put(CONTENT_DESCRIPTION, java.util.Collections.singletonList(label));
   }
}
