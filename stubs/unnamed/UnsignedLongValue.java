package unnamed;

/** Stand-in for kotlin metadata's annotation argument under a renamed name: a long constant. */
public final class UnsignedLongValue implements ConstantValue {
   public final long value;

   public UnsignedLongValue(long value) {
      this.value = value;
   }
}
