package unnamed;

/** Stand-in for Material3's Text and HorizontalDivider under a renamed holder (UI host): the same as it7.b and mn0.d. */
public final class TextKt {
   private TextKt() {
   }

   // Text(text, modifier, color, fontSize, fontStyle, letterSpacing, lineHeight, overflow, softWrap, maxLines, minLines,
   // onTextLayout, style)
   public static void text(String text, Object modifier, long color, long fontSize, Object fontStyle, long letterSpacing, long lineHeight, int overflow,
         boolean softWrap, int maxLines, int minLines, Object onTextLayout, TextStyleSpec style, Composer composer, int changed, int changed1, int defaults) {
      it7.b(text, (so4) modifier, color, fontSize, null, null, letterSpacing, null, null, lineHeight, overflow, softWrap, maxLines, minLines, null,
            (fu7) style, (gr2) composer, changed, changed1, defaults);
   }

   // HorizontalDivider(modifier, thickness, color)
   public static void divider(Object modifier, float thickness, long color, Composer composer, int changed, int defaults) {
      mn0.d((so4) modifier, thickness, color, (gr2) composer, changed, defaults);
   }
}
