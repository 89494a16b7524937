package unnamed;

/** Stand-in for Compose's TextStyle under a renamed name (UI host): [fu7] under a further name. */
public interface TextStyleSpec {
   // TextStyle.copy(color, fontSize, fontWeight, fontFamily, letterSpacing, ...) with Kotlin's default mask
   static TextStyleSpec copyDefault(TextStyleSpec style, long color, long fontSize, FontWeight fontWeight, Object fontFamily, long letterSpacing,
         long lineHeight, Object textAlign, Object textDecoration, int defaults) {
      return fu7.a((fu7) style, color, fontSize, (ql2) fontWeight, (es2) fontFamily, letterSpacing, lineHeight, textAlign, textDecoration, defaults);
   }

   // TextStyle.copy$default(style, color, fontSize, fontWeight, fontFamily, letterSpacing, ..., mask): bit n of
   // mask leaves argument n + 1 as the style has it
   static TextStyleSpec copy(TextStyleSpec style, long color, long fontSize, Weights fontWeight, Object fontFamily, long letterSpacing,
         long lineHeight, Object textAlign, Object textDecoration, int mask) {
      fu7 base = (fu7) style;
      return new fu7((mask & 1) != 0 ? base.getColor() : color, (mask & 2) != 0 ? base.getFontSize() : fontSize,
            (mask & 4) != 0 ? base.getFontWeight() : (ql2) fontWeight, (mask & 8) != 0 ? base.getFontFamily() : (es2) fontFamily,
            (mask & 16) != 0 ? base.getLetterSpacing() : letterSpacing);
   }

   // TextStyle.copy$default(style, color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, ..., mask): the same as fu7.a
   static fu7 copyWith(TextStyleSpec style, long color, long fontSize, ql2 fontWeight, Object fontFamily, long letterSpacing,
         long lineHeight, Object textAlign, Object textDecoration, int mask) {
      return fu7.a((fu7) style, color, fontSize, fontWeight, (es2) fontFamily, letterSpacing, lineHeight, textAlign, textDecoration, mask);
   }

   // TextStyle.copy$default with R8's shorter list (fontStyle and fontSynthesis dropped, their mask bits kept):
   // the values given are the ones not 0 or null
   static TextStyleSpec copy$default(TextStyleSpec style, long color, long fontSize, Object fontWeight, Object fontFamily,
         long letterSpacing, long lineHeight, Object textAlign, Object textDecoration, int mask) {
      return fu7.a((fu7) style, color, fontSize, (ql2) fontWeight, (es2) fontFamily, letterSpacing, lineHeight, textAlign, textDecoration, mask);
   }

   // TextStyle.copy$default with R8's shorter list, under the name ComposeScreenLambda calls: the same as fu7.a
   static TextStyleSpec copyOf(TextStyleSpec style, long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing,
         long lineHeight, Object textAlign, Object textDecoration, int mask) {
      return fu7.a((fu7) style, color, fontSize, (ql2) fontWeight, (es2) fontFamily, letterSpacing, lineHeight, textAlign, textDecoration, mask);
   }

   // WorkspaceContentLambda: the vendor menu's icon (a ComposableSingletons content R8 merged here)
   Object menuIcon = new IconContent(RefreshKind.ChevronDown);
}
