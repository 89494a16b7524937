package unnamed;

/** Stand-in for an R8-merged holder under its obfuscated name: kotlin-reflect's type-constructor debug text; Material3's Text. */
public final class q15 {
   private q15() {
   }

   // the constructor's debug text
   public static String z(c58 constructor) {
      return String.valueOf(constructor);
   }

   // Text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textDecoration, lineHeight, overflow,
   // softWrap, maxLines, minLines, onTextLayout, style): the 19-argument form, handed to it7.b
   public static void d(String text, so4 modifier, long color, long fontSize, Object fontStyle, ql2 fontWeight, long letterSpacing,
         Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout, fu7 style,
         gr2 composer, int changed, int changed1, int defaults) {
      it7.b(text, modifier, color, fontSize, fontWeight, null, letterSpacing, decoration, null, lineHeight, overflow, softWrap, maxLines,
            minLines, onTextLayout, style, composer, changed, changed1, defaults);
   }

   // kotlin-reflect's ReflectClassStructure.processAnnotationArguments; never reached (see kt)
   public static void j0(oa0 visitor, java.lang.annotation.Annotation annotation, Class annotationClass) {
      throw new UnsupportedOperationException("kotlin-reflect's binary class loading is not built in this app");
   }

   // SwitchDefaults.colors(checkedThumbColor, checkedTrackColor): the colours (the host's switch draws with the theme's)
   public static Object x(long checkedThumbColor, long checkedTrackColor, gr2 composer) {
      return new long[] {checkedThumbColor, checkedTrackColor};
   }
}
