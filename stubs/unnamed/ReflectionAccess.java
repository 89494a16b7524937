package unnamed;

import kotlin.jvm.internal.Reflection;

/** Stand-in for kotlin.jvm.internal.Reflection's factory under a renamed name. */
public final class ReflectionAccess {
   public static final ReflectionAccess factory = new ReflectionAccess();

   public KClassRef kotlinClass(Class javaClass) {
      return new KClassRef(Reflection.getOrCreateKotlinClass(javaClass));
   }
}
