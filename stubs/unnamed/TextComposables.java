package unnamed;

import uihost.Colors;
import uihost.Ui;

/** Stand-in for Material3's Text under a renamed name (UI host). */
public final class TextComposables {
   private TextComposables() {
   }

   // Text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textDecoration, textAlign,
   // lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style); the host takes the colour,
   // the style's size and weight, and maxLines.
   public static void text(String text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight, long letterSpacing,
         Object textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout,
         TextStyleSpec style, gr2 composer, int changed, int changed1, int defaults) {
      boolean bold = style.fontWeight != null && style.fontWeight.weight >= 600;
      Ui.INSTANCE.text(composer, text, modifier == null ? po4.e : (so4) modifier, color == 0L ? Colors.UNSPECIFIED : color, style.fontSizeSp, bold, maxLines);
   }
}
