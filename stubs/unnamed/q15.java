package unnamed;

/** Stand-in for an R8-merged holder under its obfuscated name: kotlin-reflect's type-constructor debug text; Material3's Text. */
public final class q15 {
   private q15() {
   }

   // the constructor's debug text
   public static String z(c58 constructor) {
      return String.valueOf(constructor);
   }

   // kotlin-reflect's replace(type, arguments, annotations) with its default mask
   public static b17 s0(b17 type, java.util.List arguments, Object annotations, int defaults) {
      throw new UnsupportedOperationException("kotlin-reflect descriptors are not built in this app");
   }

   // BouncyCastle's Pack.longToBigEndian(value, bytes, offset): R8 put the offset first
   public static void e0(int offset, long value, byte[] bytes) {
      org.bouncycastle.util.Pack.longToBigEndian(value, bytes, offset);
   }

   // Text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, lineHeight, overflow,
   // softWrap, maxLines, minLines, onTextLayout, style): the 19-argument form (its mask counts Text's 17 parameters: the
   // weight is bit 5, the family bit 6), handed to it7.b
   public static void d(String text, so4 modifier, long color, long fontSize, ql2 fontWeight, es2 fontFamily, long letterSpacing,
         Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout, fu7 style,
         gr2 composer, int changed, int changed1, int defaults) {
      it7.b(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, decoration, null, lineHeight, overflow, softWrap, maxLines,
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
