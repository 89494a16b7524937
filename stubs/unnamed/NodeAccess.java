package unnamed;

/** Stand-in for Compose ui's requireLayoutNode under a renamed name (UI host): modifier nodes are applied to views, never attached to a layout node. */
public final class NodeAccess {
   private NodeAccess() {
   }

   public static RootLayoutNode requireLayoutNode(ro4 node) {
      throw new IllegalStateException("the UI host attaches no modifier node to a layout node");
   }
}
