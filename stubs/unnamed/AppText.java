package unnamed;

/** Stand-in for Material3's Text under a renamed name (UI host): [it7]'s Text. */
public final class AppText {
   private AppText() {
   }

   // Text(text, modifier, color, fontSize, fontWeight, fontStyle, letterSpacing, textDecoration, textAlign, lineHeight,
   // overflow, softWrap, maxLines, minLines, onTextLayout, style)
   public static void text(String text, Object modifier, long color, long fontSize, Object fontWeight, Object fontStyle, long letterSpacing,
         Object decoration, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout,
         TextStyle style, gr2 composer, int changed, int changed1, int defaults) {
      it7.b(text, (so4) modifier, color, fontSize, (ql2) fontWeight, null, letterSpacing, decoration, (wn7) textAlign, lineHeight, overflow, softWrap,
            maxLines, minLines, onTextLayout, (fu7) style, composer, changed, changed1, defaults);
   }
}
