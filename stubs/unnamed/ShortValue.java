package unnamed;

/** Stand-in for kotlin metadata's annotation argument under a renamed name: a short constant. */
public final class ShortValue implements ConstantValue {
   public final short value;

   public ShortValue(short value) {
      this.value = value;
   }
}
