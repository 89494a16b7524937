package unnamed;

/** Compose's LayoutNode under a renamed name (UI host): FACTORY = its constructor. */
public final class RootLayoutNode {
   public static final mi3 FACTORY = aw3.L0;

   private RootLayoutNode() {
   }

   public static final mi3 CONSTRUCTOR = aw3.L0;

   public MeasureInfo layoutDirection = MeasureInfo.Ltr;

   // the composition locals of the node (the host keeps them in its composer, so a node has none of its own)
   public final java.util.Map locals = java.util.Collections.EMPTY_MAP;

   public mq1 density;

   // PluginComponentContent: the constructor under the name it reads
   public static final mi3 NODE_FACTORY = aw3.L0;

   // WorkspaceComposable: the constructor under the name it reads
   public static final mi3 factory = aw3.L0;
}
