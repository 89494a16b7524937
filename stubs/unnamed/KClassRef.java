package unnamed;

import kotlin.reflect.KClass;

/** Stand-in for kotlin.reflect.KClass under a renamed name (the database builder's class references). */
public final class KClassRef {
   public final KClass kclass;

   public KClassRef(KClass kclass) {
      this.kclass = kclass;
   }

   public boolean isInstance(Object value) {
      return this.kclass.isInstance(value);
   }

   public String simpleName() {
      return this.kclass.getSimpleName();
   }
}
