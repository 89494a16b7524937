package unnamed;

/** Stand-in for Material3's Text under a renamed holder (UI host): the same as it7.b. */
public final class MaterialTexts {
   private MaterialTexts() {
   }

   // Text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
   // overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, mask)
   public static void text(String text, Object modifier, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily,
         long letterSpacing, Object decoration, wn7 textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
         Object onTextLayout, TextStyle style, gr2 composer, int changed, int changed1, int mask) {
      it7.b(text, (so4) modifier, color, fontSize, (ql2) fontWeight, (es2) fontFamily, letterSpacing, decoration, textAlign, lineHeight,
            overflow, softWrap, maxLines, minLines, onTextLayout, (fu7) style, composer, changed, changed1, mask);
   }
}
