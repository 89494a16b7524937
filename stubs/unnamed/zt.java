package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationUtilKt;

/** Stand-in for kotlin-reflect's AnnotationUtilKt under its obfuscated name. */
public final class zt {
   private zt() {
   }

   // createDeprecatedAnnotation(builtIns, message, replaceWith, level)
   public static Object a(BuiltInsTypes builtIns, String message, String replaceWith, String level) {
      return AnnotationUtilKt.createDeprecatedAnnotation(builtIns.builtIns, message, replaceWith, level, false);
   }
}
