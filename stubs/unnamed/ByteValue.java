package unnamed;

/** Stand-in for kotlin metadata's annotation argument under a renamed name: a byte constant. */
public final class ByteValue implements ConstantValue {
   public final byte value;

   public ByteValue(byte value) {
      this.value = value;
   }
}
