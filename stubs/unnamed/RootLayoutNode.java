package unnamed;

/** Compose's LayoutNode under a renamed name (UI host): FACTORY = its constructor. */
public final class RootLayoutNode {
   public static final mi3 FACTORY = aw3.L0;

   private RootLayoutNode() {
   }

   public static final mi3 CONSTRUCTOR = aw3.L0;

   public MeasureInfo layoutDirection = MeasureInfo.Ltr;

   public mq1 density;

   // PluginComponentContent: the constructor under the name it reads
   public static final mi3 NODE_FACTORY = aw3.L0;
}
