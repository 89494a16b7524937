package unnamed;

/** Stand-in for kotlin-reflect's AnnotationDeserializer under its obfuscated name; never reached (see kt). */
public final class qx {
   public qx(cp4 module, s0 notFoundClasses) {
   }

   // deserializeAnnotation
   public Object M(Object proto, jt4 nameResolver) {
      throw new UnsupportedOperationException("kotlin-reflect's binary class loading is not built in this app");
   }
}
