package unnamed;

import kotlin.jvm.JvmClassMappingKt;

/** Stand-in for kotlin.jvm.JvmClassMappingKt under a renamed name. */
public final class KClassConversions {
   private KClassConversions() {
   }

   public static Class toJavaClass(KClassRef kclass) {
      return JvmClassMappingKt.getJavaClass(kclass.kclass);
   }
}
