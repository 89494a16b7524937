package unnamed;

/** Stand-in for Compose's SemanticsPropertiesKt under a second renamed name (PointerEventSupport is the first). */
public final class PointerInputDefaults {
   // the delegated properties' references, read for the class's initialization
   public static final PointerInputHandler[] handlers = new PointerInputHandler[0];

   private PointerInputDefaults() {
   }
}
