package unnamed;

/** Stand-in for kotlin metadata's annotation argument under a renamed name: a boolean constant. */
public final class BooleanValue implements ConstantValue {
   public final boolean value;

   public BooleanValue(boolean value) {
      this.value = value;
   }
}
