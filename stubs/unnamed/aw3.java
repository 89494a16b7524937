package unnamed;

import uihost.NodeView;

/** Stand-in for Compose's LayoutNode under its obfuscated name (UI host): L0 = its constructor. */
public final class aw3 {
   public static final mi3 L0 = new mi3(NodeView::new);

   private aw3() {
   }

   // the node's modifier chain (the host makes no LayoutNode objects, see g50)
   public xw4 y0;

   // isAttached
   public boolean J() {
      return this.y0 != null;
   }

   // getChildren(): never reached, the host makes no LayoutNode objects (see g50)
   public java.util.List m() {
      throw new UnsupportedOperationException("the UI host makes no LayoutNode objects");
   }
}
