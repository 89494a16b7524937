package unnamed;

/**
 * Stand-in for a Markdown renderer under its obfuscated name (UI host): the Markdown source shown as its text, as the
 * host draws no rich text.
 */
public final class yd4 {
   private yd4() {
   }

   // Markdown(content, modifier, cacheKey)
   public static void e(String content, so4 modifier, String cacheKey, gr2 composer, int changed, int defaults) {
      uihost.Ui.INSTANCE.text(composer, content, modifier != null ? modifier : po4.e, uihost.Colors.UNSPECIFIED, 15.0F, false, false, 0.0F,
            false, Integer.MAX_VALUE);
   }
}
