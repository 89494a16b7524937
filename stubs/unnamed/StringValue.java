package unnamed;

/** Stand-in for kotlin metadata's annotation argument under a renamed name: a String constant. */
public final class StringValue implements ConstantValue {
   public final String value;

   public StringValue(String value) {
      this.value = value;
   }
}
