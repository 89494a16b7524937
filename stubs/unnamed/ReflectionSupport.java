package unnamed;

/** Stand-in for kotlin.jvm.internal.Reflection's factory under a renamed name: a class's KClass. */
public final class ReflectionSupport {
   public static final ReflectionSupport factory = new ReflectionSupport();

   private ReflectionSupport() {
   }

   public kotlin.reflect.KClass getKotlinClass(Class javaClass) {
      return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
   }
}
