package unnamed;

/** Stand-in for Compose's TextStyle under a renamed name (UI host): [fu7] under a further name. */
public interface TextStyleSpec {
   // TextStyle.copy(color, fontSize, fontWeight, fontFamily, letterSpacing, ...) with Kotlin's default mask
   static TextStyleSpec copyDefault(TextStyleSpec style, long color, long fontSize, FontWeight fontWeight, Object fontFamily, long letterSpacing,
         long lineHeight, Object textAlign, Object textDecoration, int defaults) {
      return fu7.a((fu7) style, color, fontSize, (ql2) fontWeight, (es2) fontFamily, letterSpacing, lineHeight, textAlign, textDecoration, defaults);
   }
}
