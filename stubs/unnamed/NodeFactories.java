package unnamed;

/** Compose's LayoutNode constructor under a renamed holder (UI host): the same as aw3.L0. */
public final class NodeFactories {
   public static final NodeFactory layoutNode = aw3.L0;

   private NodeFactories() {
   }

   // ComposeUiNode.Companion under the name ComposeLambda2 touches
   public static final q81 DEFAULT = q81.b;
}
