package unnamed;

/** Stand-in for a renamed holder of a Compose semantics property key. */
public final class PointerEventKind {
   // a property whose value is Unit: it is set or absent
   public static final SemanticsKey defaultKind = new SemanticsKey("Default");

   private PointerEventKind() {
   }
}
