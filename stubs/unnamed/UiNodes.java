package unnamed;

/** Stand-in for Compose's LayoutNode constructor under a renamed name (UI host). */
public final class UiNodes {
   public static final NodeConstructor CONSTRUCTOR = aw3.L0;

   private UiNodes() {
   }

   // the same constructor, as ConnectionInfoContent names it
   public static final NodeFactory NODE_CONSTRUCTOR = aw3.L0;
}
