package unnamed;

import uihost.Colors;

/** Stand-in for Compose's Color members under its obfuscated name (UI host); colours are Compose colour longs. */
public final class s31 {
   // Color.Transparent
   public static final long f = 0L;

   private s31() {
   }

   // Color.copy(alpha)
   public static long b(float alpha, long color) {
      return Colors.copy(alpha, color);
   }
}
