package unnamed;

/** Compose's ComposeUiNode.Companion under a renamed name (UI host); only touched. */
public final class LayoutNodeFactory {
   public static final LayoutNodeFactory DEFAULT = new LayoutNodeFactory();

   private LayoutNodeFactory() {
   }
}
