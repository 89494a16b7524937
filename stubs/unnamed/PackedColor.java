package unnamed;

import android.util.Half;

/**
 * Stand-in for Compose graphics' Color packing under a renamed name: an sRGB colour (id 0) holds ARGB in its high 32
 * bits; another space's colour holds red, green and blue as half floats, alpha in 10 bits and the space's id in 6.
 */
public final class PackedColor {
   private PackedColor() {
   }

   public static float red(long value) {
      return (value & 0x3fL) == 0L ? ((value >>> 48) & 0xffL) / 255.0F : Half.toFloat((short) ((value >>> 48) & 0xffffL));
   }

   public static float green(long value) {
      return (value & 0x3fL) == 0L ? ((value >>> 40) & 0xffL) / 255.0F : Half.toFloat((short) ((value >>> 32) & 0xffffL));
   }

   public static float blue(long value) {
      return (value & 0x3fL) == 0L ? ((value >>> 32) & 0xffL) / 255.0F : Half.toFloat((short) ((value >>> 16) & 0xffffL));
   }

   public static float alpha(long value) {
      return (value & 0x3fL) == 0L ? ((value >>> 56) & 0xffL) / 255.0F : ((value >>> 6) & 0x3ffL) / 1023.0F;
   }

   // Color(red, green, blue, alpha, colorSpace)
   public static long pack(float red, float green, float blue, float alpha, ColorSpaceDef colorSpace) {
      if (colorSpace == null || colorSpace.id == 0) {
         long argb = ((long) (alpha * 255.0F + 0.5F) << 24) | ((long) (red * 255.0F + 0.5F) << 16) | ((long) (green * 255.0F + 0.5F) << 8) | (long) (blue * 255.0F + 0.5F);
         return (argb & 0xffffffffL) << 32;
      }
      long r = Half.toHalf(red) & 0xffffL;
      long g = Half.toHalf(green) & 0xffffL;
      long b = Half.toHalf(blue) & 0xffffL;
      long a = (long) (Math.max(0.0F, Math.min(alpha, 1.0F)) * 1023.0F + 0.5F);
      return (r << 48) | (g << 32) | (b << 16) | (a << 6) | (colorSpace.id & 0x3fL);
   }
}
