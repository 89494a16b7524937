package unnamed;

/** Stand-in for kotlin-reflect's DescriptorVisibility under a renamed name. */
public final class PrimitiveType {
   public final String name;

   PrimitiveType(String name) {
      this.name = name;
   }

   @Override
   public String toString() {
      return name;
   }
}
