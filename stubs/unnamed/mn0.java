package unnamed;

/** Stand-in for an app-side Material3 Text under its obfuscated name (UI host): the 17-argument form, handed to it7.b. */
public final class mn0 {
   private mn0() {
   }

   // Text(text, modifier, color, fontSize, fontWeight, letterSpacing, lineHeight, overflow, softWrap, maxLines, minLines,
   // onTextLayout, style): a maxLines of 0 is no limit
   public static void e(String text, so4 modifier, long color, long fontSize, ql2 fontWeight, long letterSpacing, long lineHeight,
         int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout, fu7 style, gr2 composer, int changed,
         int changed1, int defaults) {
      it7.b(text, modifier, color, fontSize, fontWeight, null, letterSpacing, null, null, lineHeight, overflow, softWrap, maxLines,
            minLines, onTextLayout, style, composer, changed, changed1, defaults);
   }
}
