package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** Stand-in for kotlin's lazy(initializer) under a renamed name. */
public final class LazyFactory {
   private LazyFactory() {
   }

   public static Lazy create(Function0 initializer) {
      return LazyKt.lazy(initializer);
   }
}
