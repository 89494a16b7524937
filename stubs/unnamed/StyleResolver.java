package unnamed;

/** Stand-in for Compose text's resolveDefaults under a renamed name (UI host): host styles keep what they set and the host's text views fill the rest. */
public final class StyleResolver {
   private StyleResolver() {
   }

   public static TextStyleSpec resolve(TextStyleSpec style, MeasureInfo layoutDirection) {
      return style;
   }
}
