package unnamed;

/** Stand-in for kotlin metadata's annotation argument under a renamed name: a float constant. */
public final class FloatValue implements ConstantValue {
   public final float value;

   public FloatValue(float value) {
      this.value = value;
   }
}
