package unnamed;

/** Stand-in for Compose's Color members under a renamed name (UI host); colours are Compose colour longs. */
public final class ColorUtils {
   private ColorUtils() {
   }

   // Color.copy(alpha)
   public static long withAlpha(float alpha, long color) {
      return s31.b(alpha, color);
   }
}
