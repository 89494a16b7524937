package unnamed;

/** Stand-in for Material3's Text (R8 dropped its fontStyle and textAlign) under a renamed name (UI host): [it7]'s Text. */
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
}
