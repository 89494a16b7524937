package unnamed;

/** Stand-in for kotlin metadata's annotation argument under a renamed name: a char constant. */
public final class CharValue implements ConstantValue {
   public final char value;

   public CharValue(char value) {
      this.value = value;
   }
}
