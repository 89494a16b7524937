package unnamed;

/** Stand-in for Compose's ComposeUiNode.Constructor under a renamed holder (UI host): the same factory as aw3.L0. */
public final class ComposeUiNodes {
   public static final mi3 CONSTRUCTOR = aw3.L0;

   private ComposeUiNodes() {
   }
}
