package unnamed;

/** Stand-in for kotlin metadata's annotation argument under a renamed name: a long constant. */
public final class LongValue implements ConstantValue {
   public final long value;

   public LongValue(long value) {
      this.value = value;
   }
}
