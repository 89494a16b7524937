package unnamed;

/** Stand-in for ComposeUiNode.Constructor under a renamed holder (UI host): the layout node's factory. */
public final class LayoutNodes {
   public static final NodeFactory CONSTRUCTOR = aw3.L0;

   private LayoutNodes() {
   }
}
