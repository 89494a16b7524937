package unnamed;

/** Stand-in for Material3's Text under a renamed holder (UI host): [it7]'s Text. */
public final class BasicTexts {
   private BasicTexts() {
   }

   // Text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textDecoration, lineHeight, overflow,
   // softWrap, maxLines, minLines, onTextLayout, style); bit 2 of mask: no color, bit 2048: no line limit
   public static void text(String text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight, long letterSpacing,
         Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style,
         gr2 composer, int changed, int changed1, int mask) {
      it7.b(text, (so4) modifier, (mask & 4) != 0 ? uihost.Colors.UNSPECIFIED : color, 0L, null, null, 0L, null, null, 0L, overflow, true,
            (mask & 2048) != 0 ? 0 : maxLines, minLines, null, (fu7) style, composer, 0, 0, 0);
   }
}
