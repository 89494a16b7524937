package unnamed;

/** Stand-in for Compose's Color.copy(alpha) under a renamed holder (UI host). */
public final class ColorUtils {
   private ColorUtils() {
   }

   public static long withAlpha(float alpha, long color) {
      return uihost.Colors.copy(alpha, color);
   }
}
