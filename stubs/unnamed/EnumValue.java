package unnamed;

/** Stand-in for kotlin metadata's EnumValue under a renamed name: an enum entry. */
public final class EnumValue implements ConstantValue {
   public final String className;
   public final String entryName;

   public EnumValue(String className, String entryName) {
      this.className = className;
      this.entryName = entryName;
   }
}
