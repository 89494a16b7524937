package unnamed;

/** Stand-in for kotlin metadata's KClassValue under a renamed name: a class literal. */
public final class ClassValue implements ConstantValue {
   public final String className;

   public ClassValue(String className) {
      this.className = className;
   }
}
