package unnamed;

/** Stand-in for Compose UI and Material3 members R8 put under one renamed name (UI host): node setters, alignments and the colour scheme. */
public final class AppLabel {
   // Alignment.Start
   public static final HorizontalAlignment START_ALIGNMENT = ComposeDefaults.start;
   // Alignment.CenterVertically
   public static final VerticalAlignment CENTER_VERTICALLY = ComposeDefaults.centerVertically;
   // ComposeUiNode's setters and the node's init block
   public static final NodeSetter SET_MEASURE_POLICY = ComposeDefaults.setMeasurePolicy;
   public static final NodeSetter SET_LOCAL_MAP = ComposeDefaults.setLocalMap;
   public static final NodeSetter SET_KEY_HASH = ComposeDefaults.setCompositeKeyHash;
   public static final NodeInit NODE_INIT = (NodeInit) uihost.Nodes.INSTANCE.getInitNode();
   public static final NodeSetter SET_MODIFIER = ComposeDefaults.setModifier;

   private AppLabel() {
   }

   // MaterialTheme.colorScheme
   public static AppDimens colorScheme(UiComposer composer) {
      return (AppDimens) composer.consume(AppSpacing.LocalDimens);
   }
}
