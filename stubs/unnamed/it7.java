package unnamed;

import uihost.Colors;
import uihost.TextUnits;
import uihost.Ui;

/** Stand-in for Material3's TextKt under its obfuscated name (UI host). */
public final class it7 {
   private it7() {
   }

   // Text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
   // lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style): unspecified values come from style.
   public static void b(String text, so4 modifier, long color, long fontSize, ql2 fontWeight, es2 fontFamily, long letterSpacing,
         Object decoration, wn7 textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout,
         fu7 style, gr2 composer, int changed, int changed1, int defaults) {
      fu7 merged = fu7.a(style != null ? style : new fu7(Colors.UNSPECIFIED, 0L, null, null, 0L), color, fontSize, fontWeight, fontFamily,
            letterSpacing, 0L, null, null, 0);
      Float size = TextUnits.value(merged.getFontSize());
      Float spacing = TextUnits.value(merged.getLetterSpacing());
      ql2 weight = merged.getFontWeight();
      es2 family = merged.getFontFamily();
      Ui.INSTANCE.text(composer, text, modifier != null ? modifier : po4.e, merged.getColor(), size != null ? size : 14.0F,
            weight != null && weight.weight >= 600, family != null && family.getMonospace(), spacing != null ? spacing : 0.0F,
            textAlign != null && textAlign.getValue() == 3, maxLines > 0 ? maxLines : Integer.MAX_VALUE);
   }
}
