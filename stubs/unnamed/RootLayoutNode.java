package unnamed;

import uihost.LayoutConstructor;

/** Stand-in for Compose's LayoutNode under a renamed name (UI host): FACTORY = its constructor. */
public final class RootLayoutNode {
   public static final NodeFactory FACTORY = LayoutConstructor.INSTANCE;

   private RootLayoutNode() {
   }
}
