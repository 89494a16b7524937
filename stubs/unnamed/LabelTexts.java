package unnamed;

/** Stand-in for Material3's Text (the form without textAlign) and SwitchDefaults.colors under a renamed holder (UI host). */
public final class LabelTexts {
   private LabelTexts() {
   }

   // Text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, lineHeight, overflow,
   // softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, mask)
   public static void text(String text, Object modifier, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily,
         long letterSpacing, Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
         Object onTextLayout, TextStyle style, gr2 composer, int changed, int changed1, int mask) {
      it7.b(text, (so4) modifier, color, fontSize, (ql2) fontWeight, (es2) fontFamily, letterSpacing, decoration, null, lineHeight, overflow,
            softWrap, maxLines, minLines, onTextLayout, (fu7) style, composer, changed, changed1, mask);
   }

   // SwitchDefaults.colors(checkedThumbColor, checkedTrackColor)
   public static Object switchColors(long checkedThumbColor, long checkedTrackColor, gr2 composer) {
      return q15.x(checkedThumbColor, checkedTrackColor, composer);
   }
}
