package unnamed;

/** Stand-in for Compose's ComposeUiNode under its name (UI host): only its companion is read. */
public final class ComposeUiNode {
   public static final ComposeUiNode COMPANION = new ComposeUiNode();

   private ComposeUiNode() {
   }
}
