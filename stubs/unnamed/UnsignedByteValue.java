package unnamed;

/** Stand-in for kotlin metadata's annotation argument under a renamed name: a byte constant. */
public final class UnsignedByteValue implements ConstantValue {
   public final byte value;

   public UnsignedByteValue(byte value) {
      this.value = value;
   }
}
