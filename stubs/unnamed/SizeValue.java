package unnamed;

/** Stand-in for Compose's Offset boxed under a renamed name: x in the high 32 bits and y in the low, as float bits. */
public final class SizeValue {
   public final long packed;

   public SizeValue(long packed) {
      this.packed = packed;
   }

   // LambdaDispatcher's name for the packed value
   public long getPackedValue() {
      return packed;
   }

   // Offset.times(operand): both halves scaled
   public static long times(float operand, long packed) {
      float x = Float.intBitsToFloat((int) (packed >> 32)) * operand;
      float y = Float.intBitsToFloat((int) packed) * operand;
      return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
   }
}
