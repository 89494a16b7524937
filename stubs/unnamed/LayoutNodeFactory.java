package unnamed;

/** Compose's ComposeUiNode.Companion under a renamed name (UI host); only touched. */
public final class LayoutNodeFactory {
   public static final LayoutNodeFactory DEFAULT = new LayoutNodeFactory();

   private LayoutNodeFactory() {
   }

   // ComposeUiNode.Constructor
   public static final mi3 nodeFactory = aw3.L0;
}
