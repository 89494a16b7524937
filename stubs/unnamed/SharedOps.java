package unnamed;

/** Stand-in for an R8-merged holder under a renamed name: kotlin-reflect's replace(arguments) and Material3's Text. */
public final class SharedOps {
   private SharedOps() {
   }

   // kotlin-reflect's replace(type, arguments, annotations) with its default mask; see et1: no type object is made in this app
   public static BoundType replaceArguments(BoundType type, java.util.List arguments, Object annotations, int defaults) {
      throw new UnsupportedOperationException("kotlin-reflect descriptors are not built in this app");
   }

   // Text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, decoration, lineHeight, overflow, softWrap, maxLines,
   // minLines, onTextLayout, style)
   public static void labelText(String text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight, long letterSpacing,
         Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout, TextStyleSpec style,
         UiComposer composer, int changed, int changed1, int defaults) {
      it7.b(text, (so4) modifier, color, fontSize, (ql2) fontWeight, null, letterSpacing, decoration, null, lineHeight, overflow, softWrap,
            (defaults & 2048) != 0 ? 0 : maxLines, minLines, onTextLayout, (fu7) style, composer, changed, changed1, defaults);
   }
}
