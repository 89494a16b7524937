package unnamed;

/** Stand-in for ComposeUiNode.Constructor under a renamed holder (UI host): the layout node's factory. */
public final class LayoutNodes {
   public static final NodeFactory CONSTRUCTOR = aw3.L0;

   private LayoutNodes() {
   }

   // the same factory under the name Kotlin callers use
   public static final NodeFactory nodeConstructor = aw3.L0;
}
