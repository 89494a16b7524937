package unnamed;

/** Stand-in for Material3's Icon under a renamed holder (UI host); see IconView. */
public final class IconDrawer {
   private IconDrawer() {
   }

   public static void icon(IconGlyph icon, UiModifier modifier, long tint, UiComposer composer, int changed, int mask) {
      IconView.show(icon, modifier, tint, composer, changed, mask);
   }
}
