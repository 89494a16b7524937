package unnamed;

/** Stand-in for Compose's LayoutNode constructor under a renamed name (UI host). */
public final class UiNodes {
   public static final NodeConstructor CONSTRUCTOR = aw3.L0;

   private UiNodes() {
   }
}
