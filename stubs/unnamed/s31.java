package unnamed;

import uihost.Colors;

/** Stand-in for Compose's Color members under its obfuscated name (UI host); colours are Compose colour longs. */
public final class s31 {
   // Color.Transparent
   public static final long f = 0L;

   // Color.copy(alpha)
   public static long b(float alpha, long color) {
      return Colors.copy(alpha, color);
   }

   // Color.Black
   public static final long b = 0xff000000L << 32;

   // read (and dropped) where R8 left Color's class initialisation check
   public static final int h = 0;

   // Color.toString (sRGB colours)
   public static String h(long color) {
      int argb = Colors.argb(color);
      return "Color(" + ((argb >> 16) & 0xff) / 255.0F + ", " + ((argb >> 8) & 0xff) / 255.0F + ", " + (argb & 0xff) / 255.0F + ", "
            + ((argb >>> 24) & 0xff) / 255.0F + ", sRGB IEC61966-2.1)";
   }

   // Color.White
   public static final long c = 0xffffffffL << 32;

   // Color.Unspecified
   public static final long g = 16L;

   // a boxed Color (value class): its value
   public final long a;

   public s31(long value) {
      this.a = value;
   }

   // Color.red, green, blue and alpha of a packed colour
   public static float g(long color) {
      return PackedColor.red(color);
   }

   public static float f(long color) {
      return PackedColor.green(color);
   }

   public static float d(long color) {
      return PackedColor.blue(color);
   }

   public static float c(long color) {
      return PackedColor.alpha(color);
   }
}
