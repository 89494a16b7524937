package unnamed;

/** Stand-in for Material3's Text under another renamed holder (UI host): the same as it7.b. */
public final class LabelKt {
   private LabelKt() {
   }

   // Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
   // lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style)
   public static void label(String text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight, long letterSpacing,
         Object decoration, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout,
         TextStyleSpec style, Composer composer, int changed, int changed1, int defaults) {
      it7.b(text, (so4) modifier, color, fontSize, (ql2) fontWeight, null, letterSpacing, decoration, (wn7) textAlign, lineHeight, overflow, softWrap,
            maxLines, minLines, onTextLayout, (fu7) style, (gr2) composer, changed, changed1, defaults);
   }
}
