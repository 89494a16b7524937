package unnamed;

/** Stand-in for kotlin metadata's annotation argument under a renamed name: a int constant. */
public final class UnsignedIntValue implements ConstantValue {
   public final int value;

   public UnsignedIntValue(int value) {
      this.value = value;
   }
}
