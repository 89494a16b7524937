package unnamed;

/**
 * Stand-in for an R8-merged holder under its obfuscated name: an app-side Material3 Text (the
 * 17-argument form, handed to it7.b) and kotlin-reflect's KotlinClassFinder lookup (never reached, see kt).
 */
public final class mn0 {
   private mn0() {
   }

   // Text(text, modifier, color, fontSize, fontFamily, letterSpacing, lineHeight, overflow, softWrap, maxLines, minLines,
   // onTextLayout, style): a maxLines of 0 is no limit
   public static void e(String text, so4 modifier, long color, long fontSize, es2 fontFamily, long letterSpacing, long lineHeight,
         int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout, fu7 style, gr2 composer, int changed,
         int changed1, int defaults) {
      it7.b(text, modifier, color, fontSize, null, fontFamily, letterSpacing, null, null, lineHeight, overflow, softWrap, maxLines,
            minLines, onTextLayout, style, composer, changed, changed1, defaults);
   }

   // findKotlinClass
   public static fx5 D(hw5 finder, t01 classId, yl4 version) {
      throw new UnsupportedOperationException("kotlin-reflect's binary class loading is not built in this app");
   }

   // HorizontalDivider(modifier, thickness, color); bit 1 of defaults: no modifier, bit 2: 1dp
   public static void d(so4 modifier, float thickness, long color, gr2 composer, int changed, int defaults) {
      uihost.Controls.INSTANCE.divider(composer, (defaults & 1) != 0 ? null : modifier, (defaults & 2) != 0 ? 1.0F : thickness, color);
   }

   // VerticalDivider(modifier, thickness, color); bit 2 of defaults: 1 dp
   public static void j(so4 modifier, float thickness, long color, gr2 composer, int changed, int defaults) {
      float width = (defaults & 2) != 0 ? 1.0F : thickness;
      uihost.Ui.INSTANCE.box(composer, modifier.F(new uihost.SizeElement(width, -1.0F)).F(uihost.Ui.INSTANCE.background(color, 0.0F)),
            uihost.Ui.INSTANCE.getTopStart(), () -> kotlin.Unit.INSTANCE);
   }
}
