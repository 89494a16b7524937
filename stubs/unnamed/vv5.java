package unnamed;

/** Stand-in for kotlin-reflect's ReflectClassUtil under its obfuscated name; never reached (see kt). */
public final class vv5 {
   private vv5() {
   }

   // classId of a Java class
   public static t01 a(Class klass) {
      throw new UnsupportedOperationException("kotlin-reflect's binary class loading is not built in this app");
   }
}
