package unnamed;

/** Stand-in for an R8-merged holder under its obfuscated name: kotlin-reflect's type-constructor debug text. */
public final class q15 {
   private q15() {
   }

   // the constructor's debug text
   public static String z(c58 constructor) {
      return String.valueOf(constructor);
   }

   // kotlin-reflect's ReflectClassStructure.processAnnotationArguments; never reached (see kt)
   public static void j0(oa0 visitor, java.lang.annotation.Annotation annotation, Class annotationClass) {
      throw new UnsupportedOperationException("kotlin-reflect's binary class loading is not built in this app");
   }
}
