package unnamed;

/** Stand-in for kotlin-reflect's ReflectAnnotationSource under its obfuscated name; never reached (see kt). */
public final class uv5 implements r67 {
   public final java.lang.annotation.Annotation a;

   public uv5(java.lang.annotation.Annotation annotation) {
      this.a = annotation;
   }
}
