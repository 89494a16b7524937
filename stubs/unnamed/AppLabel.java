package unnamed;

/**
 * Stand-in for Compose UI and Material3 members R8 put under one renamed name (UI host): Text (R8 dropped its fontStyle
 * and textAlign; [it7]'s Text), node setters, alignments and the colour scheme.
 */
public final class AppLabel {
   private AppLabel() {
   }

   // Text$default(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, lineHeight,
   // overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, mask): unset values are 0 or null
   public static void label$default(String text, Object modifier, long color, long fontSize, Object fontWeight, Object fontFamily,
         long letterSpacing, Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
         Object onTextLayout, Object style, gr2 composer, int changed, int changed1, int mask) {
      it7.b(text, (so4) modifier, color, fontSize, (ql2) fontWeight, (es2) fontFamily, letterSpacing, null, null, lineHeight, overflow,
            softWrap, maxLines, minLines, null, (fu7) style, composer, changed, changed1, mask);
   }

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

   // MaterialTheme.colorScheme
   public static AppDimens colorScheme(UiComposer composer) {
      return (AppDimens) composer.consume(AppSpacing.LocalDimens);
   }
}
