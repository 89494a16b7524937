package unnamed;

/** Stand-in for Material3's TextKt under a renamed name (UI host): Text is it7.b. */
public final class TextComposables {
   private TextComposables() {
   }

   // Text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
   // lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style)
   public static void text(String text, Object modifier, long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing,
         Object textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout,
         TextStyleSpec style, gr2 composer, int changed, int changed1, int defaults) {
      it7.b(text, (so4) modifier, color, fontSize, (ql2) fontWeight, (es2) fontFamily, letterSpacing, textDecoration, (wn7) textAlign, lineHeight,
            overflow, softWrap, maxLines, minLines, onTextLayout, (fu7) style, composer, changed, changed1, defaults);
   }

   // Text, the 19-argument form (q15.d) with a TextStyle
   public static void text(String text, Object modifier, long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing,
         Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout,
         TextStyle style, gr2 composer, int changed, int changed1, int defaults) {
      q15.d(text, (so4) modifier, color, fontSize, (ql2) fontWeight, (es2) fontFamily, letterSpacing, textDecoration, lineHeight, overflow, softWrap,
            maxLines, minLines, onTextLayout, (fu7) style, composer, changed, changed1, defaults);
   }
}
