package unnamed;

/** Stand-in for kotlin metadata's ArrayValue under a renamed name: an array of constants. */
public final class ArrayValue implements ConstantValue {
   public final java.util.List elements;

   public ArrayValue(java.util.List elements) {
      this.elements = elements;
   }
}
