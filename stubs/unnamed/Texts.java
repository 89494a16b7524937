package unnamed;

/** R8 outlines of kotlin string helpers: a random UUID string, and string concatenation. */
public final class Texts {
   private Texts() {
   }

   public static String randomId() {
      return java.util.UUID.randomUUID().toString();
   }

   public static String concat(String first, String second) {
      return first + second;
   }

   // Material3's Text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration,
   // textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, mask)
   public static void text(String text, Object modifier, long color, long fontSize, FontWeight fontWeight, Object fontFamily, long letterSpacing,
         Object textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout,
         TextStyle style, gr2 composer, int changed, int changed1, int mask) {
      AppText.text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap,
            maxLines, minLines, onTextLayout, style, composer, changed, changed1, mask);
   }

   // Text as above, with a style read as a TextStyleSpec (the connection panel's typography): the host's styles are TextStyles
   public static void text(String text, Object modifier, long color, long fontSize, FontWeight fontWeight, Object fontFamily, long letterSpacing,
         Object textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout,
         TextStyleSpec style, gr2 composer, int changed, int changed1, int mask) {
      text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap,
            maxLines, minLines, onTextLayout, (TextStyle) style, composer, changed, changed1, mask);
   }
}
