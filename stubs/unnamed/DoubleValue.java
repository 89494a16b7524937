package unnamed;

/** Stand-in for kotlin metadata's annotation argument under a renamed name: a double constant. */
public final class DoubleValue implements ConstantValue {
   public final double value;

   public DoubleValue(double value) {
      this.value = value;
   }
}
