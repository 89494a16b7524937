package unnamed;

/** Stand-in for a holder of Compose semantics property keys under a renamed name. */
public final class PointerEventKeys {
   // a property whose value is Unit: it is set or absent
   public static final SemanticsKey flag = new SemanticsKey("Flag");

   private PointerEventKeys() {
   }
}
