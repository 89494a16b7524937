package unnamed;

/** Stand-in for ComposeUiNode.Constructor under a renamed holder (UI host): the layout node's factory, [aw3#L0]. */
public final class NodeConstructors {
   public static final NodeConstructor layoutNode = aw3.L0;

   private NodeConstructors() {
   }
}
