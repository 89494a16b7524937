package unnamed;

/** Stand-in for Compose UI's Offset under its obfuscated name: x and y as float bits, x in the high 32 bits. */
public final class h05 extends PointOffset {
   public final long a;

   public h05(long packed) {
      super(packed);
      this.a = packed;
   }

   private static float x(long offset) {
      return Float.intBitsToFloat((int) (offset >> 32));
   }

   private static float y(long offset) {
      return Float.intBitsToFloat((int) offset);
   }

   private static long pack(float x, float y) {
      return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
   }

   // plus
   public static long g(long first, long second) {
      return pack(x(first) + x(second), y(first) + y(second));
   }

   // minus
   public static long f(long first, long second) {
      return pack(x(first) - x(second), y(first) - y(second));
   }

   // div(offset, operand): R8 put the operand first
   public static long b(float operand, long offset) {
      return pack(x(offset) / operand, y(offset) / operand);
   }

   // equals
   public static boolean c(long first, long second) {
      return first == second;
   }

   // getDistance
   public static float d(long offset) {
      return (float) Math.sqrt(x(offset) * x(offset) + y(offset) * y(offset));
   }

   // times(offset, operand): R8 put the operand first
   public static long h(float operand, long offset) {
      return pack(x(offset) * operand, y(offset) * operand);
   }

   // The packed value, as the canvas's drag (PackedOffset) reads it.
   public final long getValue() {
      return this.a;
   }

   // equals, under the canvas's name
   public static boolean isEqual(long first, long second) {
      return c(first, second);
   }

   // plus, under the canvas's name
   public static long sum(long first, long second) {
      return g(first, second);
   }

   // div(offset, operand) under the canvas's name; R8 put the operand first
   public static long div(float operand, long offset) {
      return b(operand, offset);
   }

   // toString
   public static String i(long offset) {
      return "Offset(" + String.format(java.util.Locale.ROOT, "%.1f", x(offset)) + ", " + String.format(java.util.Locale.ROOT, "%.1f", y(offset)) + ")";
   }
}
