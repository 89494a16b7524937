package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;

/** Stand-in for kotlin-reflect's KotlinBuiltIns as a module holds it; its members hand on to the served kotlin-reflect. */
public final class BuiltInsTypes {
   public final KotlinBuiltIns builtIns;

   public BuiltInsTypes(KotlinBuiltIns builtIns) {
      this.builtIns = builtIns;
   }

   // getAnyType()
   public Object e() {
      return this.builtIns.getAnyType();
   }
}
