package unnamed;

/** Stand-in for kotlin-reflect's KotlinClassFinder.Result under its obfuscated name: a the binary class found. */
public final class fx5 {
   public final Object a;

   public fx5(Object binaryClass) {
      this.a = binaryClass;
   }
}
