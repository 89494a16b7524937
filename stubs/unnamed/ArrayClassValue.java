package unnamed;

/** Stand-in for kotlin metadata's ArrayKClassValue under a renamed name: an array class literal. */
public final class ArrayClassValue implements ConstantValue {
   public final String className;
   public final int dimensions;

   public ArrayClassValue(String className, int dimensions) {
      this.className = className;
      this.dimensions = dimensions;
   }
}
