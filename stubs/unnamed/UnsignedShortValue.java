package unnamed;

/** Stand-in for kotlin metadata's annotation argument under a renamed name: a short constant. */
public final class UnsignedShortValue implements ConstantValue {
   public final short value;

   public UnsignedShortValue(short value) {
      this.value = value;
   }
}
