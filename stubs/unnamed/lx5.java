package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Stand-in for kotlin.jvm.internal.Reflection under its obfuscated name: a.b(class) = getOrCreateKotlinClass. */
public final class lx5 {
   public static final lx5 a = new lx5();

   private lx5() {
   }

   public KClass b(Class javaClass) {
      return Reflection.getOrCreateKotlinClass(javaClass);
   }
}
