package unnamed;

/** Stand-in for kotlin-reflect's JvmClassName under its obfuscated name: a its internal name (slashes between packages). */
public final class qk3 {
   public final String a;

   public qk3(String internalName) {
      this.a = internalName;
   }

   // byInternalName(name)
   public static qk3 c(String internalName) {
      return new qk3(internalName);
   }

   // internalNameByClassId(classId): the package with slashes, then the class with dollars
   public static String e(t01 classId) {
      String name = classId.b();
      int slash = name.lastIndexOf('/');
      return slash < 0 ? name.replace('.', '$') : name.substring(0, slash + 1) + name.substring(slash + 1).replace('.', '$');
   }

   // getInternalName()
   public String d() {
      return this.a;
   }

   // the outline of a null check's failure
   public static void a(int argument) {
      throw new IllegalStateException("@NotNull method kotlin/reflect/jvm/internal/impl/resolve/jvm/JvmClassName must not return null (" + argument + ")");
   }

   @Override
   public String toString() {
      return this.a;
   }
}
